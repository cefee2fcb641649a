/*
 * Carries a typed year and its validity flag to the budget level by building a TaxPeriodYearInput
 * from them and passing it to copyTaxPeriodState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetTaxPeriodYearInput(
    private val value: String,
    private val valid: Boolean,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyTaxPeriodState(TaxPeriodYearInput(value, valid))
}
