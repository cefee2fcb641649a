/*
 * Turns each code scan event into one parameter map and logs it under a single event name through
 * the transfer event sender. Shared parameters come first, then the variant-specific ones.
 */
package com.zalsavel.feature.codescan.analytics

import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import javax.inject.Inject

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

/**
 * Success variants put payee data under beneficiary_name: the list of service names, or the single
 * name with the fallback text empty when it is null. They set lib_code to 0 for ML Kit and 1
 * otherwise, and failures add nothing.
 */
private fun CodeScanAnalyticsEvent.toAnalyticsParams(): Map<String, Any> = when (this) {
    is CodeScanAnalyticsEvent.ServiceListScanned -> mapOf(
        "beneficiary_name" to paymentServiceNames,
        "lib_code" to if (isMlKitLibrary) "0" else "1"
    )
    is CodeScanAnalyticsEvent.ProviderScanned -> mapOf(
        "beneficiary_name" to (paymentProviderName ?: "empty"),
        "lib_code" to if (isMlKitLibrary) "0" else "1"
    )
    is CodeScanAnalyticsEvent.RequisitesScanned -> mapOf(
        "beneficiary_name" to (beneficiaryName ?: "empty"),
        "lib_code" to if (isMlKitLibrary) "0" else "1"
    )
    is CodeScanAnalyticsEvent.CodeScanFailed -> emptyMap()
}

internal fun CodeScanAnalyticsEvent.buildAnalyticsEvent(): Map<String, Any> {
    val commonParams = mapOf(
        "element_name" to if (isFromGallery) {
            "gallery"
        } else {
            "camera"
        },
        "element_location" to if (scannedFromProducts) {
            "my_products"
        } else {
            "transfers_and_payments_pays"
        },
        "status" to if (isScanSuccessful) {
            "success"
        } else {
            "fail"
        }
    )
    // Variant keys never overlap the common ones, so a failed scan yields exactly the three common
    // entries.
    return commonParams + toAnalyticsParams()
}
