/*
 * Comparator that puts loaded-ad entries with larger priority values first.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;


import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

// Orders loaded ads by descending priority.
public final class BaseLoadedAdsComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // The arguments are swapped, so priorities 5 and 2 give compareValues(2, 5) < 0 and the 5
      // entry sorts first.
      return kotlin.comparisons.ComparisonsKt.compareValues(((BaseLoadedAdsDto)second).getPriority(), ((BaseLoadedAdsDto)first).getPriority());
   }
}
