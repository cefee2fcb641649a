/*
 * Middle step of the KBK path: KbkMaskReducer passes this to copySchemeBudgetState, and it hands
 * copyKbkState a KbkMaskCopier built from the same mask and flag.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyKbkState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetKbkCopier(private val mask: String, private val validated: Boolean) :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyKbkState(KbkMaskCopier(mask, validated))
}
