/*
 * Orders loaded open ads by priority, highest first; the parallel callback uses it to sort
 * mListOpenAd after each load.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem

class AppOpenAdmobFetAdsParallelLoadedComparator : Comparator<OpenAdsLoadedItem<*>> {
    override fun compare(o1: OpenAdsLoadedItem<*>, o2: OpenAdsLoadedItem<*>): Int {
        return o2.priority.compareTo(o1.priority);
    }
}
