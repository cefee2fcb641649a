/*
 * Holds the screen state for adding a card: an optional name, the card field mode, the action
 * button state and the load state of access to transfers from another card. DEFAULT gives the
 * state the screen starts from before any data arrives.
 */
package com.zalsavel.feature.attached.card.add.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardFieldState
import com.zalsavel.uicomponent.button.ActionButtonViewState

data class AttachCardContent(
    val name: String?,
    val source: FullCardFieldState,
    val button: ActionButtonViewState,
    val transferFromAnotherCardAccessState: LcenState<Unit>
) {
    companion object {
        /**
         * Starts with no name and shows only the number and validity fields. The button, labelled
         * Добавить, is disabled and uses default margins. Access stays Loading until it is
         * replaced.
         */
        val DEFAULT =
            AttachCardContent(
                null,
                FullCardFieldState.ONLY_NUMBER_AND_VALIDITY,
                ActionButtonViewState(
                    text = "Добавить",
                    isEnabled = false,
                    margins = ActionButtonViewState.Margins()
                ),
                LcenState.Loading
            )
    }
}
