/*
 * Routes each metal-operations analytics event to a single TransferEventSender call and tags every
 * call with the same screen name string.
 */
package com.zalsavel.feature.metaloperations.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender

import javax.inject.Inject

internal class MetalOperationsAnalyticsSender @Inject constructor(
    private val transferEventSender: TransferEventSender
) : MetalOperationsAnalyticsHandler {

    override fun invoke(event: MetalOperationsAnalyticsEvent) {
        // All four event subtypes are matched here, so a new subtype needs its own branch and a
        // matching sender method.
        when (event) {
            is MetalOperationsAnalyticsEvent.Opened -> {
                transferEventSender.onTransferScreenView("InternalTransferFragment")
            }
            is MetalOperationsAnalyticsEvent.AmountIncreased -> {
                // The amount is forwarded unchanged as the Long the event was created with.
                transferEventSender.onIncreaseTransferSumButtonClick(
                    "InternalTransferFragment",
                    event.amount
                )
            }
            is MetalOperationsAnalyticsEvent.TransferRequested -> {
                transferEventSender.onTransferButtonClick("InternalTransferFragment")
            }
            is MetalOperationsAnalyticsEvent.TransferConfirmed -> {
                transferEventSender.onTransferConfirmClick("InternalTransferFragment")
            }
        }
    }
}
