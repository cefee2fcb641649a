/*
 * Turns each deposit-closing outcome into an analytics event and passes it to the injected
 * Analytics sender, one event per call, with no filtering or batching. Success and error differ
 * only in which event class wraps the six values.
 */
package com.zalsavel.feature.closedeposit.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.closedeposit.analytics.entity.CloseDepositErrorEvent
import com.zalsavel.feature.closedeposit.analytics.entity.CloseDepositSuccessEvent
import javax.inject.Inject

internal class CloseDepositAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics,
) : CloseDepositAnalyticsHandler {

    override fun onCloseDepositError(
        amount: Double,
        currency: String,
        term: Int,
        percent: Double,
        calculationTypePercent: String,
        productName: String,
    ) {
        // Arguments go through unchanged; the event class, not this method, decides the event name
        // and the parameter keys.
        analytics.sendEvent(
            CloseDepositErrorEvent(
                amount = amount,
                currency = currency,
                term = term,
                percent = percent,
                calculationTypePercent = calculationTypePercent,
                productName = productName,
            )
        )
    }

    override fun onCloseDepositSuccess(
        amount: Double,
        currency: String,
        term: Int,
        percent: Double,
        calculationTypePercent: String,
        productName: String,
    ) {
        // Mirrors the error path, but wraps the same arguments in the success event instead.
        analytics.sendEvent(
            CloseDepositSuccessEvent(
                amount = amount,
                currency = currency,
                term = term,
                percent = percent,
                calculationTypePercent = calculationTypePercent,
                productName = productName,
            )
        )
    }
}
