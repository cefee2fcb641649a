package com.zalsavel.feature.cardorderv2.showcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.showcase.presentation.view.CardTypeSwitcherViewState
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity

/**
 * Both LcenState fields carry Unit, so they track only the progress of fetching cards and checking
 * the client. The card lists and selection are held in their own nullable fields.
 */
data class CardShowcaseViewState(
    val fetchCardsState: LcenState<Unit>,
    val checkClientState: LcenState<Unit>,
    val cardTypeSwitcher: CardTypeSwitcherViewState,
    /**
     * Current card list
     */
    val currentCards: List<AvailableCardUiEntity>?,
    /**
     * Debit card list
     */
    val debitCards: List<AvailableCardUiEntity>?,
    /**
     * Credit card list
     */
    val creditCards: List<AvailableCardUiEntity>?,
    /**
     * Currently selected card
     */
    val selectedCard: AvailableCardUiEntity?,
    /**
     * Keeps the saved position of a card
     */
    val cardSavedPosition: Int?
)
