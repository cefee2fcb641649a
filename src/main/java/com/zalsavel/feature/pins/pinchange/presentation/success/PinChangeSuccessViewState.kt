/*
 * Holds the card theme for the success screen, null until a card loads.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success

import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity

data class PinChangeSuccessViewState(
    val theme: CardThemeUiEntity?
)
