/*
 * Comparator that orders AdsDetail entries so larger priority values come first.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;


import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;

import java.util.Comparator;

// Orders ad details by descending priority.
public final class ParallelAdsDetailComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Priorities 4 and 7 give compareValues(7, 4) > 0, so the 7 entry sorts ahead.
      return kotlin.comparisons.ComparisonsKt.compareValues(((AdsDetail)second).getPriority(), ((AdsDetail)first).getPriority());
   }
}
