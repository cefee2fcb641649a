/*
 * Stores a new year entry on the tax period by calling copyValidatedWithMask with the typed value
 * and its validity flag.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class TaxPeriodYearInput(
    private val value: String,
    private val valid: Boolean,
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    /**
     * When year is null the safe call keeps it null, so the typed value is dropped.
     */
    override fun invoke(tp: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) =
        tp.copy(year = tp.year?.copyValidatedWithMask(value, valid))
}
