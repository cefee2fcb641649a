/*
 * Routes each requisites-transfer analytics event to the legacy TransferEventSender. Screen,
 * amount and button events each become a single call tagged with one fixed screen name. An
 * accepted transfer produces two reports: a generic named event carrying a parameter map, and a
 * dedicated accepted call.
 */
package com.zalsavel.feature.transfers.requisitestransfer.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

class RequisitesTransferAnalyticsSender @Inject constructor(
    private val transferEventSender: TransferEventSender
) : RequisitesTransferAnalyticsHandler {

    override fun invoke(event: RequisitesTransferAnalyticsEvent) {
        // Every branch passes the same FRAGMENT_NAME, so all events from this screen are
        // attributed to one name.
        when (event) {
            is RequisitesTransferAnalyticsEvent.Opened -> transferEventSender.onTransferScreenView( FRAGMENT_NAME)
            is RequisitesTransferAnalyticsEvent.AmountIncreased -> transferEventSender.onIncreaseTransferSumButtonClick( FRAGMENT_NAME, event.amount)
            is RequisitesTransferAnalyticsEvent.TransferConfirmed -> transferEventSender.onTransferConfirmClick( FRAGMENT_NAME)
            is RequisitesTransferAnalyticsEvent.TransferRequested -> transferEventSender.onTransferButtonClick( FRAGMENT_NAME)
            is RequisitesTransferAnalyticsEvent.TransferAccepted -> sendTransferAccepted(event)
        }
    }

    private fun sendTransferAccepted(
        accepted: RequisitesTransferAnalyticsEvent.TransferAccepted
    ) {
        // The event is logged first under the fixed event name with the map from
        // buildAnalyticsParams. It is then reported again through onTransferAccepted with the
        // amount and commission strings.
        transferEventSender.logEvent(
            EVENT_NAME_TRANSFER_ACCEPTED,
            accepted.buildAnalyticsParams()
        )
        transferEventSender.onTransferAccepted(accepted.amount, accepted.commission)
    }

    companion object {
        private const val FRAGMENT_NAME = "TransferByRequisitesFragment"
        private const val EVENT_NAME_TRANSFER_ACCEPTED = "transfer_accepted"
    }
}
