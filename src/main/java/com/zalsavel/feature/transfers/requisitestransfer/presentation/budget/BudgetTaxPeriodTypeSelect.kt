/*
 * Budget-level step for choosing a tax period type from a dropdown: it wraps the chosen option in
 * TaxPeriodTypeSelect and passes that transform to copyTaxPeriodState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Holds a single option, so each selection needs a new instance.
 */
internal class BudgetTaxPeriodTypeSelect(
    private val entity: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) = budget.copyTaxPeriodState(TaxPeriodTypeSelect(entity))
}
