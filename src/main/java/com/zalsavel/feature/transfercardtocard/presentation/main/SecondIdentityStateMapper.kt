/*
 * Returns the transfer view state it receives, unchanged, as an androidx Function from the state
 * to itself.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import androidx.arch.core.util.Function

private class SecondIdentityStateMapper : Function<TransferCardToCardViewState, TransferCardToCardViewState> {

    override fun apply(state: TransferCardToCardViewState): TransferCardToCardViewState = state
}
