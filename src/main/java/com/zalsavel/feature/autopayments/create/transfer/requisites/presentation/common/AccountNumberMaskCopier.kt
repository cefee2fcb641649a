/*
 * Turns a recipient into a copy whose account number input is revalidated with the stored mask and
 * validity flag, while every other recipient field is copied unchanged.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class AccountNumberMaskCopier(
    private val mask: String,
    private val isValid: Boolean
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
        recipient.copy(accountNumber = recipient.accountNumber.copyValidatedWithMask(mask, isValid))
}
