package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * One open-ad unit from the config: which network, which unit id, and the screen it serves.
 */
data class OpenAdsItemDetails(
    val enableAds: Boolean = true,
    val adsName: String = "",
    val idAds: String = "",
    val screenName: String = "",
    val priority: Int = 0,
)
