/*
 * Routes internal transfer analytics events to the shared TransferEventSender. The two click
 * events become click calls tagged with a fixed screen name, while an accepted transfer is
 * reported twice: once as a logged event with a parameter map and once through the dedicated
 * accepted callback.
 */
package com.zalsavel.feature.internaltransfer.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

class InternalTransferAnalyticsSender @Inject constructor(private val eventSender: TransferEventSender) :
    InternalTransferAnalyticsHandler {

    override fun invoke(event: InternalTransferAnalyticsEvent) {
        // The when covers the sealed class exhaustively, so adding an event subtype breaks
        // compilation here until it is handled.
        when (event) {
            is InternalTransferAnalyticsEvent.TransferConfirmed ->
                eventSender.onTransferConfirmClick("InternalTransferFragment")
            is InternalTransferAnalyticsEvent.TransferRequested ->
                eventSender.onTransferButtonClick("InternalTransferFragment")
            is InternalTransferAnalyticsEvent.TransferAccepted ->
                sendTransferAccepted(event)
        }
    }

    private fun sendTransferAccepted(accepted: InternalTransferAnalyticsEvent.TransferAccepted) {
        eventSender.logEvent(
            "transfer_accepted",
            buildAnalyticsParams(accepted)
        )
        eventSender.onTransferAccepted(
            accepted.amount,
            accepted.commission
        )
    }
}
