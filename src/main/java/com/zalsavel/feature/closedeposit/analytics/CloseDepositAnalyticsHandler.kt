/*
 * Declares the callbacks that report how a deposit closing ended. Success and failure take the
 * same six deposit attributes, so both outcomes carry identical data.
 */
package com.zalsavel.feature.closedeposit.analytics

internal interface CloseDepositAnalyticsHandler {
    fun onCloseDepositSuccess(
        amount: Double,
        currency: String,
        term: Int,
        percent: Double,
        calculationTypePercent: String,
        productName: String,
    )

    fun onCloseDepositError(
        amount: Double,
        currency: String,
        term: Int,
        percent: Double,
        calculationTypePercent: String,
        productName: String,
    )
}
