/*
 * Top of the number-toggle chain: the scheme goes to copySchemeBudgetState with
 * BudgetTaxPeriodNumberToggle, which in turn reaches TaxPeriodNumberToggle through
 * copyTaxPeriodState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object SchemeTaxPeriodNumberToggle : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copySchemeBudgetState(BudgetTaxPeriodNumberToggle)
}
