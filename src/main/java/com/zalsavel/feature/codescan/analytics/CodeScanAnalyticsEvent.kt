/*
 * Models code scan outcomes as events that share source, entry-point and success flags. Successful
 * variants add the recognized payee data and a scanning-library flag, while the failure variant
 * carries only the shared flags.
 */
package com.zalsavel.feature.codescan.analytics

/**
 * Analytics events for code scan.
 */
sealed class CodeScanAnalyticsEvent {
    abstract val isFromGallery: Boolean
    abstract val scannedFromProducts: Boolean
    abstract val isScanSuccessful: Boolean

    data class RequisitesScanned(
        override val isFromGallery: Boolean,
        override val scannedFromProducts: Boolean,
        override val isScanSuccessful: Boolean = true,
        val beneficiaryName: String?,
        val isMlKitLibrary: Boolean
    ) : CodeScanAnalyticsEvent()

    data class ProviderScanned(
        override val isFromGallery: Boolean,
        override val scannedFromProducts: Boolean,
        override val isScanSuccessful: Boolean = true,
        val paymentProviderName: String?,
        val isMlKitLibrary: Boolean
    ) : CodeScanAnalyticsEvent()

    data class ServiceListScanned(
        override val isFromGallery: Boolean,
        override val scannedFromProducts: Boolean,
        override val isScanSuccessful: Boolean = true,
        val paymentServiceNames: List<String>,
        val isMlKitLibrary: Boolean
    ) : CodeScanAnalyticsEvent()

    data class CodeScanFailed(
        override val isFromGallery: Boolean,
        override val scannedFromProducts: Boolean,
        override val isScanSuccessful: Boolean = false
    ) : CodeScanAnalyticsEvent()
}
