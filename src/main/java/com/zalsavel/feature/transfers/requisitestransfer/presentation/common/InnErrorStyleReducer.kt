/*
 * Marks the recipient's INN field as wrong: it stores the given INN text with an error style whose
 * message comes from the delegate's resource reader.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

/**
 * Reducer for setting INN error style.
 */
internal class InnErrorStyleReducer(
    private val inn: String,
    private val delegate: RequisitesTransferViewModelCommonDelegate
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // When the recipient has no INN field it stays null, so neither the text nor the error
        // message is applied and the resource is not read.
        return recipient.copy(
            inn = recipient.inn?.copy(
                text = inn,
                style = TextInputStyle.Error(
                    delegate.resourceReader.getString(R.string.requisites_transfer_inn_invalid_error)
                )
            )
        )
    }
}
