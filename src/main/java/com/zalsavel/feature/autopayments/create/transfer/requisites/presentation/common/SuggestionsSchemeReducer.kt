/*
 * Lifts SuggestionsRecipientReducer to scheme level so that a suggestion list can be applied to a
 * whole RequisitesSchemeUiEntity.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Receves list of suggestions and sets them to proper [RequisitesSchemeUiEntity.Recipient] state
 * */
internal class SuggestionsSchemeReducer(
    private val suggestions: List<Suggestion>
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // A new recipient reducer is built on each call, and it holds the same list reference that
        // this reducer received.
        return entity.copySchemeRecipientState(SuggestionsRecipientReducer(suggestions))
    }
}
