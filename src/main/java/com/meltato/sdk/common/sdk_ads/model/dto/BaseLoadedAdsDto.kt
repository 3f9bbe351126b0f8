package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A loaded ad object kept with its unit id and priority.
 */
data class BaseLoadedAdsDto<T>(
    val adId: String,
    val isLoaded: Boolean,
    val loadedAd: T?,
    val priority: Int,
)
