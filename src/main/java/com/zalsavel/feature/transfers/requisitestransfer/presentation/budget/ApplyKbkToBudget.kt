/*
 * Re-validates the Kbk input of the budget section against an account number and recipient type.
 * It wraps the budget-level step so it can be applied to a whole scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class ApplyKbkToBudget(
    private val accountNumber: String,
    private val type: RecipientType,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    
    /**
     * The arguments are fixed at construction, so one instance applies the same check to every
     * scheme it is given.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(CopyBudgetKbkState(accountNumber, type))
}
