package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Turns isNdsSelectionEnabled off and leaves every other view state field as it was.
 */
internal object ResetFlagsReducer : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override operator fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            isNdsSelectionEnabled = false,
        )
}
