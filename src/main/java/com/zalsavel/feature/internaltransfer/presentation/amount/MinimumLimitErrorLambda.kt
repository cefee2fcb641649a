/*
 * Reducer that replaces the amount input with an error-styled copy of an input state captured at
 * construction, with a warning that the sum is below the formatted minimum limit.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.library.money.format
import com.zalsavel.uicomponent.input.AmountInputViewState

internal class MinimumLimitErrorLambda(
    private val state: AmountInputViewState,
    private val delegate: InternalTransferViewModelAmountDelegate,
    private val limit: AmountLowerThenMinimumLimit
) : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * The resource string is fetched with no arguments, and format then fills in the formatted
     * minimumSum. The incoming state's amountState is discarded in favour of the constructor's
     * state, so whatever the incoming amount input held is lost.
     */
    override fun invoke(
        state: InternalTransferViewState
    ) = state.copy(
        amountState =
        this.state.copy(
            style = AmountInputViewState.Style.ERROR,
            description =
            AmountInputViewState.Description.Warning(
                text = delegate.resourceReader
                    .getString(R.string.internal_transfer_not_in_limits_min_sum_error)
                    .format(limit.minimumSum.format())
            ))
    )
}
