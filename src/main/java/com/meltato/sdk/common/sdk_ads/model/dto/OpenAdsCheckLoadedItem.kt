package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Load state of one unit in a parallel open-ad load.
 */
data class OpenAdsCheckLoadedItem(
    val openAdId: String,
    var isLoaded: Boolean = false,
    var isLoadedSuccess: Boolean = false,
)
