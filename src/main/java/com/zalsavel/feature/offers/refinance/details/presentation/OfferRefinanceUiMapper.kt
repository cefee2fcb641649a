/*
 * Builds the screen state from a loaded refinance offer. It formats the message, turns each param
 * pair into a list item, and copies the operation id and contract URL into the given state.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import com.zalsavel.domain.entity.refinance.OfferRefinance
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.refinance.details.presentation.list.ParamUiEntityItem
import com.zalsavel.library.resources.ResourceReader

internal fun uiMapper(
    refinance: OfferRefinance,
    resourceReader: ResourceReader,
    state: OfferRefinanceViewState
): OfferRefinanceViewState {
    // The contract number and date fill the resource's format arguments in that order.
    val uiMessage = resourceReader.getString(R.string.offer_refinance_message_full, refinance.contractNumber, refinance.contractDate)

    val uiParams = refinance.document.params.map { param ->
        ParamUiEntityItem(param.first, param.second)
    }

    // Fields not named here, such as showModalProgress and showError, keep the values from the
    // passed state.
    return state.copy(
        message = uiMessage,
        operationId = refinance.operationId,
        contractUrl = refinance.contractUrl,
        params = uiParams
    )
}
