/*
 * Defines the analytics events of the transfer-by-phone flow as a closed set of subtypes.
 * TransferByPhoneAnalyticsSender turns each one into calls on TransferEventSender. Amounts and
 * commissions arrive as ready-made strings, and bank names are nullable raw names that the sender
 * lowercases.
 */
package com.zalsavel.feature.transferbyphone.analytics

sealed class TransferByPhoneAnalyticsEvent {

    data class ScreenOpened(
        val isPhoneFilled: Boolean,
        val beneficiaryBankName: String?,
    ) : TransferByPhoneAnalyticsEvent()

    data class BankChosen(
        val searchString: String?,
        val beneficiaryBankName: String?,
    ) : TransferByPhoneAnalyticsEvent()

    data class TransferApproved(
        val isSbp: Boolean,
        val isSendToFriend: Boolean,
        val amount: String,
        val beneficiaryBankName: String?,
        val commission: String,
    ) : TransferByPhoneAnalyticsEvent()

    object ConfirmButtonClicked : TransferByPhoneAnalyticsEvent()

    /**
     * Has the same fields as TransferApproved plus isTemplate, and the sender also passes its
     * amount and commission to onTransferAccepted.
     */
    data class TransferAccepted(
        val isSbp: Boolean,
        val isSendToFriend: Boolean,
        val amount: String,
        val beneficiaryBankName: String?,
        val commission: String,
        val isTemplate: Boolean,
    ) : TransferByPhoneAnalyticsEvent()

    data class TransferCancelled(
        val beneficiaryBankName: String?,
        val sourceId: String?,
    ) : TransferByPhoneAnalyticsEvent()

    data class TransferError(
        val errorType: String?,
        val errorCode: String?,
        val errorText: String?,
        val beneficiaryBankName: String?,
    ) : TransferByPhoneAnalyticsEvent()
}
