/*
 * Defines the closed set of analytics events for the transfer-by-requisites screen, each of which
 * RequisitesTransferAnalyticsSender maps to one reporting path.
 */
package com.zalsavel.feature.transfers.requisitestransfer.analytics

sealed class RequisitesTransferAnalyticsEvent {

    object Opened: RequisitesTransferAnalyticsEvent()

    /**
     * Carries the raw amount as a Long, which is passed to the sender unchanged.
     */
    class AmountIncreased(val amount: Long): RequisitesTransferAnalyticsEvent()

    object TransferRequested: RequisitesTransferAnalyticsEvent()

    object TransferConfirmed: RequisitesTransferAnalyticsEvent()

    data class TransferAccepted(
        val isIndividual: Boolean,
        val isBudget: Boolean,
        val beneficiaryBankName: String?,
        val commission: String,
        val amount: String,
        val isTemplate: Boolean
    ): RequisitesTransferAnalyticsEvent()
}
