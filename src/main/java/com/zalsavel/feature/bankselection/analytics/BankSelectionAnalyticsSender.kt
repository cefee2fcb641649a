/*
 * Turns bank-selection analytics events into transfer analytics calls. invoke dispatches each
 * event type to its own sender method, which names the event and builds parameters through the
 * mapping extension.
 */
package com.zalsavel.feature.bankselection.analytics

import com.zalsavel.feature.bankselection.analytics.BankSelectionAnalyticsEvent.BankChosen
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

internal class BankSelectionAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender
) : BankSelectionAnalyticsHandler {

    override fun invoke(event: BankSelectionAnalyticsEvent) {
        when (event) {
            is BankChosen -> {
                sendBankChosen(event)
            }
        }
    }

    /**
     * Logs under a fixed event name; parameters come from buildAnalyticsParams in the companion
     * mapping file.
     */
    private fun sendBankChosen(event: BankChosen) {
        analyticsSender.logEvent(
            eventName = "transfer_people_bank_chosen",
            eventParams =  event.buildAnalyticsParams()
        )
    }
}
