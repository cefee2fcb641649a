package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

/**
 * Sum is read from the state captured here, not from the call argument.
 */
internal class SumAddLambda(
    private val state: InternalTransferViewState,
    private val amount: Long
) : (Long) -> Long {

    // The passed value is ignored; the result is always the state's sum plus [amount].
    override fun invoke(currentSum: Long) = state.amountState.sum.amount + amount
}
