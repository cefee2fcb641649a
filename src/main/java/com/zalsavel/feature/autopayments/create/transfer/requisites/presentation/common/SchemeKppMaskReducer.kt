/*
 * Builds a scheme reducer that re-validates the recipient's kpp with a mask and flag fixed at
 * construction, handing the edit to copySchemeRecipientState as a recipient-to-recipient lambda.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class SchemeKppMaskReducer(
    private val mask: String,
    private val flag: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * A null kpp stays null; the recipient's other fields are copied unchanged.
     */
    override fun invoke(
        reduceSchemeState: RequisitesSchemeUiEntity,
    ): RequisitesSchemeUiEntity =
        reduceSchemeState.copySchemeRecipientState { copySchemeRecipientState ->
            copySchemeRecipientState.copy(
                kpp = copySchemeRecipientState.kpp?.copyValidatedWithMask(mask, flag),
            )
        }
}
