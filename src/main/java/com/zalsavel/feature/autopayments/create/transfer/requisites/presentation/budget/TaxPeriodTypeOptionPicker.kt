/*
 * The innermost step for choosing a tax period type: inside one copy of the TaxPeriod, the type
 * dropdown picks the given option and then toggles.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.pick
import com.zalsavel.uicomponent.dropdown.toggle

internal class TaxPeriodTypeOptionPicker(
    private val option: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    override fun invoke(
        taxPeriod: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod,
    ): RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
        // Here toggle is applied to the result of pick, not to the old type. The type field is
        // non-null, so unlike number and year it needs no safe call.
        return taxPeriod.copy(
            type = taxPeriod.type
                .pick(option)
                .toggle(),
        )
    }
}
