/*
 * Reducer that shows the eskrou-forbidden warning under the amount input and styles the input as
 * an error.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.uicomponent.input.AmountInputViewState

internal class EskrouForbiddenErrorReducer(
    private val amountInput: AmountInputViewState,
    private val delegate: InternalTransferViewModelAmountDelegate
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * The new amountState is built from the input passed in, not from viewState.amountState, so
     * that snapshot replaces the current input; the text is read through the delegate's resource
     * reader.
     */
    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState = viewState.copy(
        amountState = amountInput.copy(
            style = AmountInputViewState.Style.ERROR,
            description = AmountInputViewState.Description.Warning(
                text = delegate.resourceReader.getString(
                    R.string.internal_transfer_eskrou_forbidden_error
                )
            )
        )
    )
}
