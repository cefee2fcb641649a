/*
 * Reducer that puts the maximum withdrawal money from a too-big error into the amount input's sum.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.domain.WithdrawalSumTooBig
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

internal class WithdrawalMaxMoneyReducer(
    private val big: WithdrawalSumTooBig
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * Only sum changes; the other input fields come from the state passed in.
     */
    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState = viewState.copy(
        amountState = viewState.amountState.copy(
            sum = big.maxWithdrawalMoney
        )
    )
}
