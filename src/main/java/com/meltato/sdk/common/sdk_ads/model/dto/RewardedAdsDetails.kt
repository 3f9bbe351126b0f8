package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A rewarded unit and the screen it serves; adsType tells rewarded from rewarded interstitial.
 */
data class RewardedAdsDetails(
    val adsName: String = "",
    val idAds: String = "",
    val adsType: String = AdsType.REWARD_AD.value,
    val screenName: String = "",
)
