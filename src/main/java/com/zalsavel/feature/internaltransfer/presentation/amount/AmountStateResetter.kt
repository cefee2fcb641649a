package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.input.AmountInputViewState

/**
 * Clears only the amount input's error style and description; every other field keeps its value.
 */
object AmountStateResetter : (InternalTransferViewState) -> InternalTransferViewState {
    override fun invoke(state: InternalTransferViewState): InternalTransferViewState =
        state.copy(
            amountState = state.amountState.copy(
                style = AmountInputViewState.Style.DEFAULT,
                description = AmountInputViewState.Description.Hidden
            )
        )
}
