/*
 * Marks the recipient's account number input as an error. The message is taken from the throwable
 * held in an LcenState.Error.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal class RecipientAccountNumberErrorReducer(
    private val state: LcenState<RequisitesSchemeUiEntity>,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copy(
        recipient = scheme.recipient.copy(
            accountNumber = scheme.recipient.accountNumber.copy(
                style = TextInputStyle.Error(message = ((state as LcenState.Error).value as? Throwable)?.message),
            ),
        ),
    )
}
