/*
 * Immutable snapshot of the showcase screen: load statuses for cards and phone, the card list, the
 * current card, and the saved pager position.
 */
package com.zalsavel.feature.cardshowcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity

internal data class CardShowcaseViewState(
    val fetchCardsState: LcenState<Unit>,
    val cards: List<PromoCardUiEntity>,
    val selectedCard: PromoCardUiEntity?,
    val cardSavedPosition: Int?,
    val fetchPhoneNumberState: LcenState<Unit>
)
