/*
 * Puts a commission error on the view state's amount input. The throwable is turned into text by
 * commissionErrorMapper, using the delegate's resourceReader, and is shown as a Warning
 * description.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.commissionErrorMapper
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.uicomponent.input.AmountInputViewState.Description

internal class CommissionErrorReducer(
    private val error: Throwable,
    private val delegate: RequisitesTransferViewModelCommonDelegate,
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    override fun invoke(viewState: RequisitesTransferViewState) = viewState.copy(
        scheme = viewState.scheme.run {
            copy(
                amount = amount.copy(
                    description = Description.Warning(
                        text = commissionErrorMapper(
                            error = error,
                            resourceReader = delegate.resourceReader,
                        ),
                    ),
                ),
            )
        },
    )
}
