/*
 * A Budget-level step that toggles the tax period number: it hands the shared
 * TaxPeriodNumberToggler to copyTaxPeriodState and returns the resulting Budget, and
 * SchemeBudgetToggleReducer uses it one level higher.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetTaxPeriodToggleCopier private constructor() :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    companion object {
        /**
         * It holds no state, so the private constructor leaves this as the one shared instance,
         * exposed only as a function type.
         */
        val instance: (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget =
            BudgetTaxPeriodToggleCopier()
    }

    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            reducer = TaxPeriodNumberToggler.instance,
        )
    }
}
