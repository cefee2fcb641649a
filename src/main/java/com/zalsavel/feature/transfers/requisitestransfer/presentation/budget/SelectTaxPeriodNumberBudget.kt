/*
 * Budget-level step of the tax period number selection: it passes a TaxPeriodNumberToggler built
 * from the option to copyTaxPeriodState, so the Budget's tax period gets the new option.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SelectTaxPeriodNumberBudget(
    private val option: DropdownOptionUiEntity,
) : (Budget) -> Budget {
    override fun invoke(budget: Budget): Budget {
        return budget.copyTaxPeriodState(TaxPeriodNumberToggler(option))
    }
}
