/*
 * Applies a dropdown choice to the tax period type: pick is called with the chosen option, then
 * toggle runs on its result, and that value becomes the new type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.pick
import com.zalsavel.uicomponent.dropdown.toggle

internal class TaxPeriodTypeSelect(
    private val value: DropdownOptionUiEntity,
) : (RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) -> RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod {
    /**
     * Toggle runs on the picked dropdown rather than the original, so both changes land in a
     * single copy.
     */
    override fun invoke(tp: RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod) =
        tp.copy(type = tp.type.pick(value).toggle())
}
