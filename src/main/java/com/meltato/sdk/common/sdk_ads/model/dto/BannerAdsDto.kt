package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Banner config of one placement: its units and how they are loaded.
 */
data class BannerAdsDto(
    val bannerAdsType: String = "",
    val adsDetails: List<AdsDetail> = ArrayList(),
    val loadCustomMode: String = OpenAdsType.NORMAL.value,
    val loadCustomInAppMode: String = OpenAdsType.NORMAL.value,
    val isCollapseBanner: Boolean = false,
)
