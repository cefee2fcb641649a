package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * Loading state reducer.
 */
internal class LoadingStateReducer(
    private val state: LcenState<MoneyOperationResult>
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
    override fun invoke(viewState: RequisitesTransferViewState): RequisitesTransferViewState {
        // The modal progress follows the operation state. It is shown while loading and hidden for
        // every other state.
        return viewState.copy(showModalProgress = state.isLoading)
    }
}
