/*
 * Forwards each analytics event to the shared transfer event sender and tags every call with one
 * fixed screen key. It is injected as the handler implementation, and each event type maps to
 * exactly one sender call.
 */
package com.zalsavel.feature.credit.refill.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

/**
 * Fixed screen key passed to every sender call, so all four events report under this one screen
 * name.
 */
private const val DATA_KEY = "InternalTransferFragment"

class CreditRefillAnalyticsSender @Inject constructor(
    private val transferEventSender: TransferEventSender
) : CreditRefillAnalyticsHandler {

    override fun invoke(event: CreditRefillAnalyticsEvent) {
        when (event) {
            is CreditRefillAnalyticsEvent.Opened -> {
                transferEventSender.onTransferScreenView(DATA_KEY)
            }
            is CreditRefillAnalyticsEvent.AmountIncreased -> {
                // This is the only branch that forwards event data: the amount goes out as the
                // sum.
                transferEventSender.onIncreaseTransferSumButtonClick(
                    screen = DATA_KEY,
                    sum = event.amount
                )
            }
            is CreditRefillAnalyticsEvent.TransferRequested -> {
                transferEventSender.onTransferButtonClick(DATA_KEY)
            }
            is CreditRefillAnalyticsEvent.TransferConfirmed -> {
                transferEventSender.onTransferConfirmClick(DATA_KEY)
            }
        }
    }

}
