/*
 * Reducer that adds a fixed amount to the entered sum by passing a SumAddLambda to
 * copySumValidated on the amount input state.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.input.copySumValidated

internal class AddToSumLambda(
    private val amount: Long
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * SumAddLambda is built from this incoming state, so the addition starts from this state's
     * current sum.
     */
    override fun invoke(state: InternalTransferViewState) =
        state.copy(amountState = state.amountState.copySumValidated(
            sumMapper = SumAddLambda(state = state, amount = amount)))
}
