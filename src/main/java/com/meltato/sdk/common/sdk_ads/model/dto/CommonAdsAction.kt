package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * Holds the action to run once an ad has closed or could not be shown.
 */
class CommonAdsAction @JvmOverloads constructor(val action: (() -> Unit)? = null)
