package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Open-ad config: the units and the load modes (OpenAdsType values) for the first ad and in-app ads.
 */
data class OpenAdsDetails(
    val idAds: String = "",
    val firstAdsMode: String = OpenAdsType.NORMAL.value,
    val inAppAdsMode: String = OpenAdsType.NORMAL.value,
    val adsBid: List<OpenAdsItemDetails> = ArrayList(),
    val adsBidInApp: List<OpenAdsItemDetails> = ArrayList(),
    val itemAds: List<OpenAdsItemDetails> = ArrayList(),
)
