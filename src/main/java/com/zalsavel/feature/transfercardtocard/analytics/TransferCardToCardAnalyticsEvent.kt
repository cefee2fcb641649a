/*
 * A sealed event family for card-to-card transfer analytics; TransferAccepted records the type,
 * the banks, the commission, the amount and the template flag.
 */
package com.zalsavel.feature.transfercardtocard.analytics

sealed class TransferCardToCardAnalyticsEvent {
    data class TransferAccepted(
        val transferType: CardOperationType,
        val sourceBankName: String?,
        val destinationBankName: String?,
        val commission: String,
        val amount: String,
        val isTemplate: Boolean
    ) : TransferCardToCardAnalyticsEvent()
}
