/*
 * Scheme-level entry for toggling the tax period type dropdown, delegating through
 * copySchemeBudgetState to BudgetTaxPeriodTypeToggle and then to TaxPeriodTypeToggle.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal object SchemeTaxPeriodTypeToggle : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copySchemeBudgetState(BudgetTaxPeriodTypeToggle)
}
