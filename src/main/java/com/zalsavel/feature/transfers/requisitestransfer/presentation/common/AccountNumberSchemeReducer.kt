/*
 * Lifts the account number update from the recipient to the whole scheme. Each call builds an
 * AccountNumberRecipientCopy from the same value and validate flag and hands it to
 * copySchemeRecipientState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class AccountNumberSchemeReducer(
    private val value: String,
    private val validate: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeRecipientState(
            AccountNumberRecipientCopy(value = value, validate = validate),
        )
}
