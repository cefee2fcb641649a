/*
 * Defines the analytics events the worldwide transfer feature reports; currently only transfer
 * acceptance.
 */
package com.zalsavel.feature.worldwidetransfer.analytics

sealed class WorldwideTransferAnalyticsEvent {

    data class TransferAccepted(
        val destinationCountry: String?,
        val commission: String,
        val amount: String,
        val isTemplate: Boolean
    ) : WorldwideTransferAnalyticsEvent()
}
