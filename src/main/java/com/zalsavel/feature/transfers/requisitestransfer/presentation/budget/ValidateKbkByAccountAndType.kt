/*
 * Field-level check for the Kbk text input, delegating to
 * copyKbkValidatedByAccountNumberAndRecipientType with the captured account number and recipient
 * type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyKbkValidatedByAccountNumberAndRecipientType
import com.zalsavel.uicomponent.input.TextInputViewState

internal class ValidateKbkByAccountAndType(
    private val accountNumber: String,
    private val type: RecipientType,
) : (TextInputViewState?) -> TextInputViewState? {
    
    /**
     * A null state stays null, so a budget without a Kbk input passes through unchanged.
     */
    override fun invoke(state: TextInputViewState?) =
        state?.copyKbkValidatedByAccountNumberAndRecipientType(accountNumber, type)
}
