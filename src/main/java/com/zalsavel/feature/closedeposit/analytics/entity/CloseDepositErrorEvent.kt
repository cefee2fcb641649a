/*
 * Defines the analytics event sent when closing a deposit fails, under the name
 * deposit_closed_error.
 */
package com.zalsavel.feature.closedeposit.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * The params map is built once from the constructor values and keyed by the shared constants, so
 * the data class fields and the parameters sent always match.
 */
data class CloseDepositErrorEvent(
    val amount: Double,
    val currency: String,
    val term: Int,
    val percent: Double,
    val calculationTypePercent: String,
    val productName: String,
) : AmplitudeEvent(
    name = "deposit_closed_error",
    params = mutableMapOf(
        PARAM_DEPOSIT_AMOUNT to amount,
        PARAM_CURRENCY to currency,
        PARAM_DEPOSIT_TERM to term,
        PARAM_DEPOSIT_PERCENT to percent,
        PARAM_TYPE_CALCULATION_PERCENT to calculationTypePercent,
        PARAM_PRODUCT_NAME to productName,
    )
)
