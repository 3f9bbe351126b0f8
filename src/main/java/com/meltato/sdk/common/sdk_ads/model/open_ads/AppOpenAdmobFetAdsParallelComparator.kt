/*
 * Orders open ad details by priority, highest first, because o2 is compared to o1.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails

class AppOpenAdmobFetAdsParallelComparator : Comparator<OpenAdsItemDetails> {
    override fun compare(o1: OpenAdsItemDetails, o2: OpenAdsItemDetails): Int {
        return o2.priority.compareTo(o1.priority);
    }
}
