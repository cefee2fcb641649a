/*
 * Defines the analytics event sent after a deposit closes successfully, under the name
 * deposit_closed.
 */
package com.zalsavel.feature.closedeposit.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Uses the same keys and parameter order as the error event, so the two events differ only in
 * their name.
 */
data class CloseDepositSuccessEvent(
    val amount: Double,
    val currency: String,
    val term: Int,
    val percent: Double,
    val calculationTypePercent: String,
    val productName: String,
) : AmplitudeEvent(
    name = "deposit_closed",
    params = mutableMapOf(
        PARAM_DEPOSIT_AMOUNT to amount,
        PARAM_CURRENCY to currency,
        PARAM_DEPOSIT_TERM to term,
        PARAM_DEPOSIT_PERCENT to percent,
        PARAM_TYPE_CALCULATION_PERCENT to calculationTypePercent,
        PARAM_PRODUCT_NAME to productName,
    )
)
