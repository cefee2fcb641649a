/*
 * Sets a chosen option as the current option of a TaxPeriod's number dropdown and then toggles
 * that dropdown.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class TaxPeriodNumberToggler(
    private val option: DropdownOptionUiEntity,
) : (TaxPeriod) -> TaxPeriod {
    override fun invoke(taxPeriod: TaxPeriod): TaxPeriod {
        // Order matters here: currentOption is set first and toggle runs on that copy, so the
        // toggle sees the new option. A null number stays null and neither step runs.
        return taxPeriod.copy(
            number = taxPeriod.number
                ?.copy(
                    currentOption = option,
                )
                ?.toggle()
        )
    }
}
