/*
 * Reducer that sets only the subtitle of the currency switcher and leaves the rest of the view
 * state as it is.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState

internal class CurrencySwitcherSubtitleReducer(
    private val subtitle: String
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * When the switcher state is null, it stays null and the subtitle is dropped.
     */
    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState = viewState.copy(
        currencySwitcherState = viewState.currencySwitcherState?.copy(
            subtitle = subtitle
        )
    )
}
