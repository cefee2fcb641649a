package com.zalsavel.feature.cardorderv2.showcase.presentation.view

/**
 * View state for [CardTypeSwitcherView]
 */
data class CardTypeSwitcherViewState(
    val cardType: CardType
)
