package com.zalsavel.feature.transferbyphone.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

/**
 * Turns each event into TransferEventSender calls. It keeps no state between events.
 */
class TransferByPhoneAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender,
) : TransferByPhoneAnalyticsHandler {

    override fun invoke(event: TransferByPhoneAnalyticsEvent) {
        // One branch per event subtype. A new subtype with no branch here is never reported.
        when (event) {
            is TransferByPhoneAnalyticsEvent.ScreenOpened -> sendScreenOpened(event)
            is TransferByPhoneAnalyticsEvent.BankChosen -> sendBankChosen(event)
            is TransferByPhoneAnalyticsEvent.TransferApproved -> sendTransferApproved(event)
            is TransferByPhoneAnalyticsEvent.ConfirmButtonClicked -> sendConfirmClick()
            is TransferByPhoneAnalyticsEvent.TransferAccepted -> sendTransferAccepted(event)
            is TransferByPhoneAnalyticsEvent.TransferError -> sendTransferError(event)
        }
    }

    private fun sendScreenOpened(event: TransferByPhoneAnalyticsEvent.ScreenOpened) {
        analyticsSender.logEvent(
            event = "transfer_people_screen_viewed",
            screenOpenedParams(event),
        )
    }

    private fun sendBankChosen(event: TransferByPhoneAnalyticsEvent.BankChosen) {
        analyticsSender.logEvent(
            event = "transfer_people_bank_chosen",
            bankChosenParams(event),
        )
    }

    private fun sendTransferApproved(event: TransferByPhoneAnalyticsEvent.TransferApproved) {
        analyticsSender.logEvent(
            event = "transfer_people_approved",
            transferApprovedParams(event),
        )
    }

    private fun sendConfirmClick() {
        // The screen name is fixed because this event carries no payload.
        analyticsSender.onTransferConfirmClick("TransferByPhoneFragment")
    }

    /**
     * The accepted transfer is reported twice: first as the named event with its params, then
     * through onTransferAccepted with amount and commission.
     */
    private fun sendTransferAccepted(event: TransferByPhoneAnalyticsEvent.TransferAccepted) {
        analyticsSender.logEvent(
            event = "transfer_accepted",
            transferAcceptedParams(event),
        )
        analyticsSender.onTransferAccepted(event.amount, event.commission)
    }

    private fun sendTransferError(event: TransferByPhoneAnalyticsEvent.TransferError) {
        analyticsSender.logEvent(
            event = "transfer_people_error",
            transferErrorParams(event),
        )
    }
}
