/*
 * Snapshot grouping the inputs the transfer button state depends on: source lists, the selected
 * source and bank, and the amount, phone and credentials view states.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.PhoneNumberInputViewState

data class ButtonStateChanges(
    val sources: List<BankProduct>,
    val sbpSources: List<BankProduct>?,
    val selectedSourceId: String?,
    val amountState: AmountInputViewState,
    val phoneState: PhoneNumberInputViewState,
    val selectedBank: BeneficiaryBank?,
    val credentialsViewState: CredentialsViewState,
)
