package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Banner slot config of one placement: what the slot shows (an AdsType value), its units, the
 * units used instead when other ads are targeted, and how custom banners are loaded.
 */
data class BannerAdsDto(
    val screenName: String = "",
    val bannerAdsType: String = AdsType.BANNER_AD.value,
    val adsDetails: List<AdsDetail> = ArrayList(),
    val targetOtherAds: Boolean = false,
    val adsDetailsOther: List<AdsDetail> = ArrayList(),
    val loadCustomMode: String = OpenAdsType.NORMAL.value,
    val loadCustomInAppMode: String = OpenAdsType.NORMAL.value,
    val isCollapseBanner: Boolean = false,
)
