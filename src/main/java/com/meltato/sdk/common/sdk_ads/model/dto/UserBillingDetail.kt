package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * A stored purchase of the user.
 */
data class UserBillingDetail(
    val orderId: String = "",
    val productId: String = "",
    val endDate: String = "",
)
