/*
 * Lifts the tax period number toggle to the budget level by handing the TaxPeriodNumberToggle
 * transform to copyTaxPeriodState and returning the resulting budget.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object BudgetTaxPeriodNumberToggle : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) = budget.copyTaxPeriodState(TaxPeriodNumberToggle)
}
