/*
 * Sets a chosen dropdown option and then toggles the dropdown, all in one call.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonToggler(private val entity: DropdownOptionUiEntity) : (DropdownViewState?) -> DropdownViewState? {

    /**
     * currentOption is set before toggle runs. A null state returns null and skips both steps.
     */
    override fun invoke(state: DropdownViewState?) =
        state?.copy(currentOption = entity)?.toggle()
}
