/*
 * Puts the view state into its loading state. The amount description becomes Loading and the
 * commission is set to null, until InfoStateReducer stores a new commission.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.uicomponent.input.AmountInputViewState.Description

internal object LoadingAmountReducer : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    override fun invoke(viewState: RequisitesTransferViewState) = viewState.copy(
        scheme = viewState.scheme.run {
            copy(amount = amount.copy(description = Description.Loading))
        },
        commission = null,
    )
}
