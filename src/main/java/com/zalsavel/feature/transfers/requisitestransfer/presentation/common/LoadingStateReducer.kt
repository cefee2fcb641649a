/*
 * Copies the loading flag of a company-recipient LcenState into the view state's
 * isLoadingPreviousOperation field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * [ViewState]-reducer, который меняет состояние [isLoadingPreviousOperation] в [viewState]
 * в зависимости от загрузки [state].
 */
internal class LoadingStateReducer(
    private val state: LcenState<CompanyRecipient>
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
    override fun invoke(viewState: RequisitesTransferViewState): RequisitesTransferViewState {
        // Only this flag changes; the loaded recipient and any error are not copied, and any state
        // for which isLoading() is false clears the flag.
        return viewState.copy(isLoadingPreviousOperation = state.isLoading())
    }
}
