/*
 * Stateless singleton reducer that flips a dropdown's state through toggle().
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.toggle

internal object DropdownToggleReducer : (DropdownViewState?) -> DropdownViewState? {

    /**
     * A null state stays null.
     */
    override fun invoke(state: DropdownViewState?): DropdownViewState? = state?.toggle()
}
