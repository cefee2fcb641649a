/*
 * Applies account-number suggestions to a whole scheme by handing the recipient part to
 * SuggestionsRecipientReducer through copySchemeRecipientState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Reducer for updating transfer scheme with suggestions.
 */
internal class SuggestionsSchemeReducer(
    private val suggestions: List<Suggestion>
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The list is forwarded unchanged, and the mask-based conversion happens only in the
        // recipient reducer.
        return entity.copySchemeRecipientState(SuggestionsRecipientReducer(suggestions))
    }
}
