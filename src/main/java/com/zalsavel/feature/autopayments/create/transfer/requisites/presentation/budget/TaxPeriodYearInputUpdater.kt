/*
 * The innermost step for the year input: it replaces year with the result of copyValidatedWithMask
 * and passes the typed value and flag through untouched.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class TaxPeriodYearInputUpdater(
    private val value: String,
    private val flag: Boolean,
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    override fun invoke(
        taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    ): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
        // If year is null, the safe call skips validation and year stays null.
        return taxPeriod.copy(
            year = taxPeriod.year?.copyValidatedWithMask(value, flag),
        )
    }
}
