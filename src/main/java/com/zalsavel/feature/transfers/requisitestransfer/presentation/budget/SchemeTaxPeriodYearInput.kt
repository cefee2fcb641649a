/*
 * Scheme-level entry for year input: value and valid travel unchanged through
 * BudgetTaxPeriodYearInput to TaxPeriodYearInput, where they reach copyValidatedWithMask on the
 * year field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SchemeTaxPeriodYearInput(
    private val value: String,
    private val valid: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetTaxPeriodYearInput(value, valid))
}
