/*
 * Produces a copy of the view state in which only the action button's enabled flag changes, set to
 * the value fixed at construction.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Sets the action button enabled state
 * */
internal class ActionButtonEnabledReducer(private val isEnabled: Boolean) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {
    override fun invoke(state: RequisitesTransferAutopaymentViewState): RequisitesTransferAutopaymentViewState {
        // The nested copy keeps every other field of the state and of the action button as it was.
        return state.copy(
            actionButton = state.actionButton.copy(
                isEnabled = isEnabled
            )
        )
    }
}
