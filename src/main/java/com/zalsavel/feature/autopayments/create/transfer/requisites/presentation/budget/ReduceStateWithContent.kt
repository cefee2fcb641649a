/*
 * Replaces the scheme in the autopayment view state with the result of asContent on the captured
 * LcenState. The data class copy keeps every other view state field as it was.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class ReduceStateWithContent(private val state: LcenState<RequisitesSchemeUiEntity>) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    override fun invoke(viewState: RequisitesTransferAutopaymentViewState) =
        viewState.copy(scheme = state.asContent())
}
