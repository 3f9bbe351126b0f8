/*
 * Comparator that orders AdsDetail entries so entries with larger priority values come first.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;


import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;

import java.util.Comparator;

// Orders ad details by descending priority.
public final class SequentAdsDetailComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // For priorities 1 and 3, compareValues(3, 1) > 0, so the priority-3 entry is placed first.
      return kotlin.comparisons.ComparisonsKt.compareValues(((AdsDetail)second).getPriority(), ((AdsDetail)first).getPriority());
   }
}
