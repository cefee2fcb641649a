/*
 * Maps each deposit analytics event onto calls of the two legacy analytics senders, tagging every
 * call with the main-screen name.
 */
package com.zalsavel.feature.deposits.analytics

import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender

import javax.inject.Inject

internal class DepositsAnalyticsSender @Inject constructor(
    private val analyticsSender: AnalyticsSender,
    private val depositsEventSender: DepositsEventSender
) : DepositsAnalyticsHandler {

    /**
     * The when is used as an expression, so it must cover every sealed subclass, and adding an
     * event without a branch fails compilation.
     */
    override fun invoke(event: DepositsAnalyticsEvent) = when (event) {
        is DepositsAnalyticsEvent.Clicked -> {
            analyticsSender.onMainScreenBankProductClick(
                "Deposit",
                ANALYTICS_SCREEN_MAIN
            )
            // Each branch ends in an explicit Unit, so its type is Unit whatever the sender calls
            // return, matching the handler's function type.
            Unit
        }
        DepositsAnalyticsEvent.RefillRequested -> {
            analyticsSender.onDepositRefill(
                ANALYTICS_SCREEN_MAIN
            )
            depositsEventSender.onDepositRefillClick(
                ANALYTICS_SCREEN_MAIN
            )
            Unit
        }
        DepositsAnalyticsEvent.OpenDepositRequested -> {
            depositsEventSender.onNewDepositScreenView(
                ANALYTICS_SCREEN_MAIN
            )
            Unit
        }
    }
}
