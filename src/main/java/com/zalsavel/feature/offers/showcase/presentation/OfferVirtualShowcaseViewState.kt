/*
 * Immutable state for the virtual showcase: saved card position, fetch status, an optional card
 * list and the selected card.
 */
package com.zalsavel.feature.offers.showcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity

data class OfferVirtualShowcaseViewState(
    val cardSavedPosition: Int?,
    val fetchState: LcenState<Unit>,
    val cards: List<AvailableCardUiEntity>?,
    val selectedCard: AvailableCardUiEntity?
)
