/*
 * Budget-level step that replaces the Kbk text input state with a copy re-validated against the
 * captured account number and recipient type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyKbkState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Built by ApplyKbkToBudget; each invoke creates a fresh ValidateKbkByAccountAndType from the same
 * two values.
 */
internal class CopyBudgetKbkState(
    private val accountNumber: String,
    private val type: RecipientType,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyKbkState(ValidateKbkByAccountAndType(accountNumber, type))
}
