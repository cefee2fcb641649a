/*
 * Turns each check analytics event into a button_clicked event on TransferEventSender, tagged with
 * the check screen name and a button name of send or save. invoke is the only entry point; the two
 * private log methods differ only in button_name.
 */
package com.zalsavel.feature.moneyoperations.check.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

internal class MoneyOperationCheckAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender
) : MoneyOperationCheckAnalyticsHandler {

    private fun logSaveButtonClicked() {
        analyticsSender.logEvent(
            "button_clicked",
            mapOf(
                "screen_name" to "operation_successed_check",
                "button_name" to "save"
            )
        )
    }

    private fun logSendButtonClicked() {
        analyticsSender.logEvent(
            "button_clicked",
            mapOf(
                "screen_name" to "operation_successed_check",
                "button_name" to "send"
            )
        )
    }

    override fun invoke(event: MoneyOperationCheckAnalyticsEvent) {
        // SendCheckRequested logs the send button and SaveCheckRequested logs the save button.
        when(event) {
            is MoneyOperationCheckAnalyticsEvent.SendCheckRequested -> logSendButtonClicked()
            is MoneyOperationCheckAnalyticsEvent.SaveCheckRequested -> logSaveButtonClicked()
        }
    }

}
