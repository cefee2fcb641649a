/*
 * Sets the view state's previous-operation loading flag from a company recipient load state, so
 * the flag is true exactly when isLoading reports that state as loading. Nothing else in the view
 * state changes.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

internal class LoadingStateCopier(
    private val state: LcenState<CompanyRecipient>
) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override fun invoke(reduceState: RequisitesTransferAutopaymentViewState): RequisitesTransferAutopaymentViewState =
        reduceState.copy(isLoadingPreviousOperation = state.isLoading())
}
