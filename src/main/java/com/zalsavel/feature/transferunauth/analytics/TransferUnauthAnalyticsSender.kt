/*
 * Forwards each unauthorised transfer analytics event to the matching TransferEventSender call.
 * Every call is tagged with the same screen name string, and the sum increase event also passes
 * its amount. Because the event type is sealed, the when must cover all four event types, so
 * adding an event forces a new branch here.
 */
package com.zalsavel.feature.transferunauth.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

internal class TransferUnauthAnalyticsSender @Inject constructor(
    private val transferEventSender: TransferEventSender
) : TransferUnauthAnalyticsHandler {

    override fun invoke(event: TransferUnauthAnalyticsEvent) {
        when (event) {
            TransferUnauthAnalyticsEvent.TransferButtonClicked -> transferEventSender.onTransferButtonClick("TransferUnauthFragment")
            TransferUnauthAnalyticsEvent.TransferScreenViewed -> transferEventSender.onTransferScreenView("TransferUnauthFragment")
            is TransferUnauthAnalyticsEvent.IncreaseTransferSumButtonClicked -> transferEventSender.onIncreaseTransferSumButtonClick("TransferUnauthFragment", event.amount)
            TransferUnauthAnalyticsEvent.TransferConfirmed -> transferEventSender.onTransferConfirmClick("TransferUnauthFragment")
        }
    }
}
