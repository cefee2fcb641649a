/*
 * Sends card-to-card analytics events to TransferEventSender. An accepted transfer is reported
 * twice: once as a generic event with mapped parameters, then through onTransferAccepted with the
 * raw amount and commission.
 */
package com.zalsavel.feature.transfercardtocard.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender

import javax.inject.Inject

class TransferCardToCardAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender
) : TransferCardToCardAnalyticsHandler {

    override fun invoke(event: TransferCardToCardAnalyticsEvent) {
        // This when covers every subclass of the sealed class, so adding an event breaks
        // compilation until a branch is added here.
        when (event) {
            is TransferCardToCardAnalyticsEvent.TransferAccepted -> sendTransferAccepted(event)
        }
    }

    private fun sendTransferAccepted(accepted: TransferCardToCardAnalyticsEvent.TransferAccepted) {
        analyticsSender.logEvent("transfer_accepted", accepted.buildEventParams())
        analyticsSender.onTransferAccepted(accepted.amount, accepted.commission)
    }
}
