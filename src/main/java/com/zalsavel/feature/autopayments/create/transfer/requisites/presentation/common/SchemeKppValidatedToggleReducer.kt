/*
 * Re-validates the recipient's kpp with a mask fixed at construction and then toggles it, inside
 * copySchemeRecipientState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import com.zalsavel.uicomponent.input.toggle

internal class SchemeKppValidatedToggleReducer(
    private val mask: String,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * Validation runs first, with the flag fixed to true, so toggle acts on the validated copy; a
     * null kpp skips both and stays null.
     */
    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity,
    ): RequisitesSchemeUiEntity =
        reduceSchemeState.copySchemeRecipientState { copySchemeRecipientState ->
            copySchemeRecipientState.copy(
                kpp = copySchemeRecipientState.kpp
                    ?.copyValidatedWithMask(mask, true)
                    ?.toggle(),
            )
        }
}
