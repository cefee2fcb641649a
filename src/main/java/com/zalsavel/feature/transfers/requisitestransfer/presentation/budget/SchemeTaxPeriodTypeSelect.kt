/*
 * Scheme-level entry for a tax period type selection; the option passes unchanged through
 * BudgetTaxPeriodTypeSelect to TaxPeriodTypeSelect, and each layer hands the next one to its copy
 * helper.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class SchemeTaxPeriodTypeSelect(
    private val entity: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copySchemeBudgetState(BudgetTaxPeriodTypeSelect(entity))
}
