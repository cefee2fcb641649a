/*
 * Innermost payment reason step: stores the chosen option in the dropdown state and toggles that
 * dropdown.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal class PaymentReasonDropdownUpdater(
    private val option: DropdownOptionUiEntity
) : (DropdownViewState?) -> DropdownViewState? {
    /**
     * The option is set before toggle(), so the toggled state keeps it; a null dropdown stays
     * null.
     */
    override fun invoke(state: DropdownViewState?) = state?.copy(currentOption = option)?.toggle()
}
