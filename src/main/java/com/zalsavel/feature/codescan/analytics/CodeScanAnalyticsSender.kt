package com.zalsavel.feature.codescan.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

/**
 * Every code scan event, success or failure, is logged under this one name.
 */
private const val EVENT_NAME = "qr_used"

internal class CodeScanAnalyticsSender @Inject constructor(
    private val analyticsSender: TransferEventSender
) : CodeScanAnalyticsHandler {

    private fun sendEvent(event: CodeScanAnalyticsEvent) {
        analyticsSender.logEvent(EVENT_NAME, event.buildAnalyticsEvent())
    }

    override fun invoke(event: CodeScanAnalyticsEvent) {
        sendEvent(event)
    }
}
