package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Interstitial settings of one screen.
 */
data class FullAdsDetails(
    val screenName: String = "",
    val enableAds: Boolean = true,
)
