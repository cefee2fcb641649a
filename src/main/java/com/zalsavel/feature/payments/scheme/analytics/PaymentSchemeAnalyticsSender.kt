/*
 * Turns payment scheme analytics events into calls on PaymentEventSender. Each view, exit or click
 * event goes to its own sender method, together with a fixed screen name and the possibly null
 * provider title. An accepted payment produces two calls: a generic logged event and then a
 * callback that carries only the amount.
 */
package com.zalsavel.feature.payments.scheme.analytics

import com.zalsavel.legacy.app.analytics.payment.PaymentEventSender
import javax.inject.Inject

class PaymentSchemeAnalyticsSender @Inject constructor(
    private val eventSender: PaymentEventSender,
) : PaymentSchemeAnalyticsHandler {

    override fun invoke(event: PaymentSchemeAnalyticsEvent) {
        // The when covers every subtype of the sealed class, so adding a new event without a
        // branch here makes compilation fail.
        when (event) {
            is PaymentSchemeAnalyticsEvent.ScreenView -> eventSender.onPaymentScreenView(
                SCREEN_NAME,
                event.providerTitle
            )
            is PaymentSchemeAnalyticsEvent.ScreenExit -> eventSender.onPaymentScreenExit(
                SCREEN_NAME,
                event.providerTitle
            )
            is PaymentSchemeAnalyticsEvent.PaymentButtonClick -> eventSender.onPaymentButtonClick(
                SCREEN_NAME,
                event.providerTitle
            )
            is PaymentSchemeAnalyticsEvent.TransferConfirmClick -> eventSender.onTransferConfirmClick(
                SCREEN_NAME,
                event.providerTitle
            )
            is PaymentSchemeAnalyticsEvent.PaymentAccepted -> sendPaymentAccepted(event)
        }
    }

    private fun sendPaymentAccepted(accepted: PaymentSchemeAnalyticsEvent.PaymentAccepted) {
        eventSender.logEvent(
            "payment_accepted",
            accepted.buildAnalyticsParams()
        )
        // This runs after logEvent, so each accepted payment is reported twice: once with the full
        // parameter map and once with only the amount.
        eventSender.onPaymentAccepted(accepted.amount)
    }

    companion object {
        private const val SCREEN_NAME = "PaymentSchemeFragment"
    }
}
