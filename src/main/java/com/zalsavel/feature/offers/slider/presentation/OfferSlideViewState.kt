/*
 * Immutable state for one offer slide. The view draws only offerState, and when it is null the
 * slide shows its empty reset look.
 */
package com.zalsavel.feature.offers.slider.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer

data class OfferSlideViewState(
    val id: String,
    val type: Type,
    val isCard: Boolean,
    val isVisible: Boolean,
    val offerState: OfferSlideUiEntity?,
    val actionType: DetailedOffer.ActionType?,
    val status: DetailedOffer.GroupStatusOffer?,
) {
    enum class Type {
        OFFER, RESTRUCTURING, REFINANCE
    }
}
