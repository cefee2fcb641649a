/*
 * Forwards analytics events to the transfer event sender. An accepted transfer is logged as a
 * named event with parameters, then reported again through a dedicated acceptance call carrying
 * amount and commission.
 */
package com.zalsavel.feature.worldwidetransfer.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

class WorldwideTransferAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender
) : WorldwideTransferAnalyticsHandler {

    override fun invoke(event: WorldwideTransferAnalyticsEvent) {
        // The sealed class makes this when exhaustive, so adding an event subtype requires a new
        // branch here.
        when (event) {
            is WorldwideTransferAnalyticsEvent.TransferAccepted -> sendTransferAccepted(event)
        }
    }

    private fun sendTransferAccepted(accepted: WorldwideTransferAnalyticsEvent.TransferAccepted) {
        val map = accepted.buildAnalyticsParams()

        analyticsSender.logEvent(EVENT_TRANSFER_ACCEPTED, map)
        analyticsSender.onTransferAccepted(
            accepted.amount,
            accepted.commission
        )
    }

    private companion object {
        const val EVENT_TRANSFER_ACCEPTED = "transfer_accepted"
    }
}
