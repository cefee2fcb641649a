/*
 * Attaches suggestions to the recipient's account number input, converting them to IME suggestions
 * formatted with that field's mask.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.toImeSuggestions
import com.zalsavel.uicomponent.input.copyWithSuggestions

/**
 * Reducer for updating recipient with suggestions.
 */
internal class SuggestionsRecipientReducer(
    private val suggestions: List<Suggestion>
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // The mask format is read from the current account number; when the field has no mask,
        // null is passed to the conversion, and every other recipient field is kept.
        return recipient.copy(
            accountNumber = recipient.accountNumber.copyWithSuggestions(
                suggestions = suggestions.toImeSuggestions(
                    mask = recipient.accountNumber.properties.mask?.format
                )
            )
        )
    }
}
