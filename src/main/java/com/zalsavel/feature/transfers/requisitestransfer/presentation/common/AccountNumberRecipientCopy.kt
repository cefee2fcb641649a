/*
 * Builds a recipient mapper that passes the stored value and validate flag to
 * copyValidatedWithMask on the account number input and returns a recipient copy with only that
 * field changed.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class AccountNumberRecipientCopy(
    private val value: String,
    private val validate: Boolean,
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient) = recipient.copy(
        accountNumber = recipient.accountNumber.copyValidatedWithMask(value, validate),
    )
}
