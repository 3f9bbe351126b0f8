package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * How long, in seconds, a cached ads config stays valid.
 */
data class CacheDto(
    val cacheTime: Long = 0L,
)
