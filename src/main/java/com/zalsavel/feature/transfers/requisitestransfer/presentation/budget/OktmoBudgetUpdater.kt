/*
 * Middle layer of the OKTMO chain: OktmoUpdater passes it the budget inputs, and it passes the
 * OKTMO field to OktmoTextValidator.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyOktmoState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class OktmoBudgetUpdater(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * Only the OKTMO state is rebuilt here; the other budget fields are left to copyOktmoState.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        budget.copyOktmoState(OktmoTextValidator(mask, validated))
}
