/*
 * Writes the content of a scheme load state into the screen's view state and leaves every other
 * view state field untouched.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class ContentStateReducer(
    private val state: LcenState<RequisitesSchemeUiEntity>
) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    /**
     * This takes the content form of the state directly, unlike ViewStateReducer, which uses
     * asContentOrNull and falls back to the existing scheme.
     */
    override fun invoke(reduceState: RequisitesTransferAutopaymentViewState): RequisitesTransferAutopaymentViewState =
        reduceState.copy(scheme = state.asContent())
}
