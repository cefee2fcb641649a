/*
 * Lifts a tax period option choice to the Budget level by wrapping a TaxPeriodOptionCopier in
 * copyTaxPeriodState, so SchemeBudgetOptionReducer can use it as a plain Budget-to-Budget
 * function.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class BudgetOptionCopier(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    /**
     * A new TaxPeriodOptionCopier is built on each call from the same stored option.
     */
    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            reducer = TaxPeriodOptionCopier(option),
        )
    }
}
