/*
 * Declares internal and external bank selection entry points; both take nullable selected and
 * favorite banks, and the external one adds a phone and two flags.
 */
package com.zalsavel.app.bankselection

interface BankSelectionNavigator {
    fun pushInternalBankSelectionScreen(
            selectedBank: String?,
            favoriteBank: String?
    )

    fun pushExternalBankSelectionScreen(
        selectedBank: String?,
        favoriteBank: String?,
        isAnyBankAvailable: Boolean,
        phone: String,
        hideOtkritieOption: Boolean
    )
}
