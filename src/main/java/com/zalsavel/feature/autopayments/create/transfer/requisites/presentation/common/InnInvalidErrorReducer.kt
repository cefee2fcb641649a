/*
 * Marks the recipient's INN field as invalid. It stores the given text and an error style whose
 * message is read through the delegate's resource reader. InnValidationReducer applies it through
 * copySchemeRecipientState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Sets error state to [TextInputViewState]
 * */
internal class InnInvalidErrorReducer(
    private val text: String,
    private val delegate: RequisitesTransferAutopaymentViewModelCommonDelegate
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(entity: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // If inn is null, the safe call keeps it null, so a recipient without an INN field gets no
        // error.
        return entity.copy(
            inn = entity.inn?.copy(
                text = text,
                style = TextInputStyle.Error(
                    delegate.resourceReader.getString(R.string.requisites_transfer_inn_invalid_error)
                )
            )
        )
    }
}
