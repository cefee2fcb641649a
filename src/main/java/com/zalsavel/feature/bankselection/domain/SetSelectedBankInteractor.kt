/*
 * Saves the user's chosen bank by passing it straight to BankSelectionStorage and returns nothing.
 */
package com.zalsavel.feature.bankselection.domain

import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import javax.inject.Inject

class SetSelectedBankInteractor @Inject constructor(
    private val bankSelectionStorage: BankSelectionStorage
) {
    operator fun invoke(bank: BeneficiaryBank) {
        bankSelectionStorage.updateSelectedBank(bank)
    }
}
