/*
 * A Budget-level step that toggles the tax period type: it passes the shared TaxPeriodTypeToggler
 * to copyTaxPeriodState, and SchemeBudgetTypeToggleReducer wraps it for the whole scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetTypeToggleCopier private constructor() :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    companion object {
        /**
         * This class is stateless, so its private constructor allows only this single instance,
         * which callers see only as a function.
         */
        val instance: (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget =
            BudgetTypeToggleCopier()
    }

    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            reducer = TaxPeriodTypeToggler.instance,
        )
    }
}
