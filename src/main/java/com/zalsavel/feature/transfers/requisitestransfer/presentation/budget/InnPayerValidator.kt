/*
 * Last step of the payer INN chain: it revalidates the text input state with
 * copyInnPayerValidatedByRecipientTypeAndSubtype, using the recipient type, the subtype and the
 * nullable isInnPayer flag.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerValidatedByRecipientTypeAndSubtype
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * Вспомогательный редьюсер, нужен для валидации поля "ИНН Плательщика".
 */
internal class InnPayerValidator(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val isInnPayer: Boolean?
) : (TextInputViewState?) -> TextInputViewState? {

    override fun invoke(state: TextInputViewState?): TextInputViewState? {
        // A missing input field stays missing: null in gives null out, and validation is skipped.
        if (state == null) return null
        else return state.copyInnPayerValidatedByRecipientTypeAndSubtype(
            recipientType,
            recipientSubtype,
            isInnPayer
        )
    }
}
