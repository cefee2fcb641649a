/*
 * Flips the tax period number dropdown with toggle and returns a TaxPeriod copy in which only
 * number is replaced.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal object TaxPeriodNumberToggle : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    /**
     * A null number stays null through the safe call, so the copy keeps every field as it was.
     */
    override fun invoke(tp: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) = tp.copy(number = tp.number?.toggle())
}
