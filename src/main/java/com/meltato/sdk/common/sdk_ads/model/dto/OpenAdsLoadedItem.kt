package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A loaded open ad with the id of its load, its priority and when it was loaded.
 */
data class OpenAdsLoadedItem<T>(
    val adsId: Long = 0L,
    var loadedAd: T? = null,
    val priority: Int = 0,
    val loadedTime: Long = System.currentTimeMillis(),
)
