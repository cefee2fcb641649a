package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Collapses the NDS rate selection and leaves every other view state field as it was.
 */
internal object ResetFlagsReducer : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override operator fun invoke(
        reduceState: RequisitesTransferAutopaymentViewState,
    ): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            scheme = reduceState.scheme.copy(nds = reduceState.scheme.nds?.copy(isExpanded = false)),
        )
}
