/*
 * Puts an error style on the scheme's account number input, using the message of the throwable
 * held by an error state as the error text.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * The held state must be LcenState.Error, because invoke casts it with an unchecked as and any
 * other state throws ClassCastException. An error value that is not a Throwable yields a style
 * with a null message.
 */
internal class ErrorStateReducer(
    private val state: LcenState<RequisitesSchemeUiEntity>
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    // Marks the account number input with the error message of the failed state.
    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copy(
            recipient = scheme.recipient.copy(
                accountNumber = scheme.recipient.accountNumber.copy(
                    style = TextInputStyle.Error(((state as LcenState.Error).value as? Throwable)?.message)
                )
            )
        )
}
