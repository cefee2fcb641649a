/*
 * Reducer that replaces the amount input with an error-styled copy of an input state captured at
 * construction, with a warning that shows the formatted amount from a balance-too-low result.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.library.money.format
import com.zalsavel.uicomponent.input.AmountInputViewState

internal class BalanceTooLowLambda(
    private val state: AmountInputViewState,
    private val delegate: InternalTransferViewModelAmountDelegate,
    private val transfer: BalanceTooLowForTransfer
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * The new amountState is built from the constructor's state, not from the incoming state's
     * amountState. The formatted transfer amount goes in as the string resource's format argument.
     */
    override fun invoke(
        state: InternalTransferViewState
    ) = state.copy(
        amountState =
        this.state.copy(
            style = AmountInputViewState.Style.ERROR,
            description = AmountInputViewState.Description.Warning(
                text = delegate.resourceReader.getString(
                    R.string.internal_transfer_source_balance_too_low_error,
                    transfer.amount.format()
                )))
    )
}
