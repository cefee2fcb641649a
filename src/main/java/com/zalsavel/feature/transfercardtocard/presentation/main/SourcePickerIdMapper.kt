package com.zalsavel.feature.transfercardtocard.presentation.main

import androidx.arch.core.util.Function
import com.zalsavel.uicomponent.selector.getCurrentItemId

private class SourcePickerIdMapper : Function<TransferCardToCardViewState, Long> {

    /**
     * Reads the currently selected item id from the source picker's state.
     */
    override fun apply(x: TransferCardToCardViewState): Long = x.sourcePickerState.getCurrentItemId()
}
