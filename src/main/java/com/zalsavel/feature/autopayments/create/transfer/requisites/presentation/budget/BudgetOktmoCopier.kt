/*
 * Middle step of the OKTMO path: OktmoMaskReducer passes this to copySchemeBudgetState, and it
 * hands copyOktmoState an OktmoMaskCopier built from the same mask and flag.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetOktmoCopier(private val mask: String, private val validated: Boolean) :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyOktmoState(OktmoMaskCopier(mask, validated))
}
