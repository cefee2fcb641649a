/*
 * Stateless scheme reducer that applies toggle to the recipient's kpp input through
 * copySchemeRecipientState, with no mask validation.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.toggle

internal object SchemeKppToggleReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * A null kpp stays null, and the recipient's other fields carry over through copy.
     */
    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity,
    ): RequisitesSchemeUiEntity =
        reduceSchemeState.copySchemeRecipientState { copySchemeRecipientState ->
            copySchemeRecipientState.copy(
                kpp = copySchemeRecipientState.kpp?.toggle(),
            )
        }
}
