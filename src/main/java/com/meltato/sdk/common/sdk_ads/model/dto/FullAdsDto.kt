package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Interstitial config: the start, in-app and custom units and the screens that show one.
 */
data class FullAdsDto(
    val startAdsName: String = AdsName.AD_MOB.value,
    val startId: String = "",
    val inAppAdsName: String = AdsName.AD_MOB.value,
    val inAppId: String = "",
    val customAppAdsName: String = AdsName.AD_MOB.value,
    val customAppId: String = "",
    val fullAdsDetails: ArrayList<FullAdsDetails> = ArrayList(),
)
