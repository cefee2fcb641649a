/*
 * Turns a recipient into a copy whose BIC input is revalidated with the stored mask and validity
 * flag, leaving the account number and the other fields as they were.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class BicMaskCopier(
    private val mask: String,
    private val isValid: Boolean
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
        recipient.copy(bic = recipient.bic.copyValidatedWithMask(mask, isValid))
}
