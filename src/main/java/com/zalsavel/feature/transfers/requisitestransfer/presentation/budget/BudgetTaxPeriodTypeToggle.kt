/*
 * Budget-level counterpart of TaxPeriodTypeToggle that hands that stateless transform to
 * copyTaxPeriodState, so one shared object serves every call.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object BudgetTaxPeriodTypeToggle : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) = budget.copyTaxPeriodState(TaxPeriodTypeToggle)
}
