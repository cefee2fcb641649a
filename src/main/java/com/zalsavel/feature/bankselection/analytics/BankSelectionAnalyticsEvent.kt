/*
 * Defines bank-selection analytics events; BankChosen carries optional search text and bank name.
 */
package com.zalsavel.feature.bankselection.analytics

sealed class BankSelectionAnalyticsEvent {
    data class BankChosen(
        val searchString: String?,
        val beneficiaryBankName: String?
    ) : BankSelectionAnalyticsEvent()
}
