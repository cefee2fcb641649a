/*
 * Middle layer of the INN chain: InnInputUpdater hands it the budget inputs, and it hands the INN
 * payer field to InnPayerTextValidator.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class InnPayerBudgetUpdater(
    private val mask: String,
    private val validated: Boolean
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    /**
     * A new validator is built on each call from the same mask and flag, so repeated calls give
     * the same result.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        budget.copyInnPayerState(InnPayerTextValidator(mask, validated))
}
