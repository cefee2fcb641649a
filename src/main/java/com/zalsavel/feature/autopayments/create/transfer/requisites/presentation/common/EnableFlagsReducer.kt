package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Turns isNdsSelectionEnabled on; copy carries every other view state field over unchanged.
 */
internal object EnableFlagsReducer : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            isNdsSelectionEnabled = true,
        )
}
