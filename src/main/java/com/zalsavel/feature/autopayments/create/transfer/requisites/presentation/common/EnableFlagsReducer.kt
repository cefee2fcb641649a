package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Expands the NDS rate selection; copy carries every other view state field over unchanged.
 */
internal object EnableFlagsReducer : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            scheme = reduceState.scheme.copy(nds = reduceState.scheme.nds?.copy(isExpanded = true)),
        )
}
