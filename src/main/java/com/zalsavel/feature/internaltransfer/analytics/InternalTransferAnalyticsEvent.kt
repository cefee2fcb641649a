/*
 * Models the three analytics events of the internal transfer flow as a sealed hierarchy, so
 * handlers match them exhaustively; only the accepted event carries data.
 */
package com.zalsavel.feature.internaltransfer.analytics

sealed class InternalTransferAnalyticsEvent {
    object TransferRequested : InternalTransferAnalyticsEvent()

    object TransferConfirmed : InternalTransferAnalyticsEvent()

    data class TransferAccepted(
        val isSbp: Boolean,
        val beneficiaryBankName: String?,
        val commission: String,
        val amount: String,
        val isTemplate: Boolean,
        val debitAccount: String,
        val creditAccount: String
    ) : InternalTransferAnalyticsEvent()
}
