/*
 * Middle layer of the KBK chain: KbkUpdater passes it the budget inputs, and it passes the KBK
 * field to KbkTextValidator.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyKbkState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class KbkBudgetUpdater(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * Only the KBK state is rebuilt here; the other budget fields are left to copyKbkState.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        budget.copyKbkState(KbkTextValidator(mask, validated))
}
