package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

/**
 * Clears only the two error fields; every other field keeps its value.
 */
object AmountStateResetter : (InternalTransferViewState) -> InternalTransferViewState {
    override fun invoke(state: InternalTransferViewState): InternalTransferViewState =
        state.copy(
            errorMessage = null,
            needMoneyError = null
        )
}
