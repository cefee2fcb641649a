/*
 * Analytics event sent as "account_closed"; its four constructor values go into the parent event's
 * property map under fixed snake_case keys.
 */
package com.zalsavel.feature.closeaccount.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

data class CloseAccumulationSuccessEvent(
    val amount: Double,
    val currency: String,
    val currentPercent: Double,
    val productName: String
) : AmplitudeEvent("account_closed", mutableMapOf(
    "account_amount" to amount,
    "currency" to currency,
    "account_current_percent" to currentPercent,
    "product_name" to productName
))
