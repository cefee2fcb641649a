package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Same result as ResetFlagsReducer: the NDS rate selection collapses and all other fields are
 * kept.
 */
internal object ClearFlagsReducer : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            scheme = reduceState.scheme.copy(nds = reduceState.scheme.nds?.copy(isExpanded = false)),
        )
}
