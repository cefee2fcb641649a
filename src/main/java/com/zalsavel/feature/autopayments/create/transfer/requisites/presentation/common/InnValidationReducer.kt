/*
 * Scheme-level wrapper that passes an InnInvalidErrorReducer, built from the same text and
 * delegate, to copySchemeRecipientState so the INN error lands in the recipient state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Sets error state to INN TextInputViewState
 * */
internal class InnValidationReducer(
    private val text: String,
    private val delegate: RequisitesTransferAutopaymentViewModelCommonDelegate
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // A new inner reducer is built on each call, so the error message is read only when the
        // reducer is applied.
        return entity.copySchemeRecipientState(
            InnInvalidErrorReducer(text, delegate)
        )
    }
}
