/*
 * A Budget-level step for choosing a tax period type: it passes a TaxPeriodTypeOptionPicker built
 * from the option into copyTaxPeriodState, and SchemeBudgetTypeOptionReducer lifts it to the whole
 * scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class BudgetTypeOptionCopier(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    /**
     * The picker is rebuilt on each call from the same stored option.
     */
    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            reducer = TaxPeriodTypeOptionPicker(option),
        )
    }
}
