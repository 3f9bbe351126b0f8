package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Backup units per format, read from the "other_ads_config" remote value.
 */
data class OtherAdsDto(
    val otherBanner: BackUpAdsDto? = null,
    val otherNative: BackUpAdsDto? = null,
    val otherNativeBanner: BackUpAdsDto? = null,
    val otherFull: BackUpAdsDto? = null,
    val otherOpen: BackUpAdsDto? = null,
    val otherReward: BackUpAdsDto? = null,
)
