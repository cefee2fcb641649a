/*
 * Handles a tax period number choice at the scheme level. It wraps the chosen dropdown option in
 * SelectTaxPeriodNumberBudget and applies it through copySchemeBudgetState; the chain then reaches
 * TaxPeriodNumberToggler through copyTaxPeriodState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SelectTaxPeriodNumber(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(
        state: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return state.copySchemeBudgetState(SelectTaxPeriodNumberBudget(option))
    }
}
