/*
 * Sets the view state's errorMessage to the given message, which may be null, and keeps every
 * other field unchanged.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal class ErrorMessageReducer(
    private val message: String?,
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    override fun invoke(viewState: RequisitesTransferViewState) = viewState.copy(
        errorMessage = message,
    )
}
