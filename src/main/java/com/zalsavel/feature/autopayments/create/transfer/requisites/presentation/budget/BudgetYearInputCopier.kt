/*
 * A Budget-level step for typing into the tax period year: value and flag go unchanged into a
 * TaxPeriodYearInputUpdater, which is given to copyTaxPeriodState as its reducer.
 * SchemeBudgetYearInputReducer supplies both from the scheme level.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetYearInputCopier(
    private val value: String,
    private val flag: Boolean,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        return budget.copyTaxPeriodState(
            reducer = TaxPeriodYearInputUpdater(value, flag),
        )
    }
}
