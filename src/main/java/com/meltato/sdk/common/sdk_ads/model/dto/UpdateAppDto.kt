package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The "update_app_config" remote value.
 */
data class UpdateAppDto(
    val minVersionCode: Int = 0,
    val forceUpdateApp: Boolean = false,
    val directLink: String = "",
)
