/*
 * Attaches suggestions to the recipient's account number input. The Suggestion list is converted
 * to IME suggestions using the field's mask format, then stored through copyWithSuggestions.
 * SuggestionsSchemeReducer applies it at scheme level.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.toImeSuggestions
import com.zalsavel.uicomponent.input.copyWithSuggestions

/**
 * Transforms list of suggestions to IME support and sets that IME list
 * */
internal class SuggestionsRecipientReducer(
    private val suggestions: List<Suggestion>
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(entity: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // Only accountNumber is replaced. The mask format is null when the field has no mask, and
        // it is passed to toImeSuggestions as it is.
        return entity.copy(
            accountNumber = entity.accountNumber.copyWithSuggestions(
                suggestions.toImeSuggestions(
                    entity.accountNumber.properties.mask?.format
                )
            )
        )
    }
}
