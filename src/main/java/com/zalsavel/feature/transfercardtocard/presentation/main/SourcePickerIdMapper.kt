/*
 * Extracts the current item id of the source picker from a transfer view state; the id may be
 * null.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import androidx.arch.core.util.Function
import com.zalsavel.uicomponent.selector.currentItemId

private class SourcePickerIdMapper : Function<TransferCardToCardViewState, String?> {

    override fun apply(x: TransferCardToCardViewState): String? = x.sourcePickerState.currentItemId
}
