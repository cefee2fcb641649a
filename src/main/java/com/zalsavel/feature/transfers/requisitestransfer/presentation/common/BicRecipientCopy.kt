/*
 * Builds a recipient mapper that passes the stored value and validate flag to
 * copyValidatedWithMask on the BIC input and returns a recipient copy with only that field
 * changed.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class BicRecipientCopy(
    private val value: String,
    private val validate: Boolean,
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient) = recipient.copy(
        bic = recipient.bic.copyValidatedWithMask(value, validate),
    )
}
