/*
 * Scheme-level entry for UIN input, forwarding value and valid through copySchemeBudgetState to
 * BudgetUinInput, then through copyUinState to UinInputState, which edits the text field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeUinInput(
    private val value: String,
    private val valid: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetUinInput(value, valid))
}
