/*
 * Immutable snapshot of the offer screen. Changes are made with copy, so each update is a new
 * value for LiveData to emit.
 */
package com.zalsavel.feature.offers.refinance.details.presentation

import com.zalsavel.feature.offers.refinance.details.presentation.list.ParamUiEntityItem

data class OfferRefinanceViewState(
    val showModalProgress: Boolean,
    val message: String,
    val showError: Boolean,
    val operationId: String,
    val contractUrl: String,
    val params: List<ParamUiEntityItem>
)
