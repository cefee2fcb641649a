/*
 * Immutable screen state, replaced through copy; card stays null until content with a title
 * arrives.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.cardclose.unclosable.presentation.entity.CardClosableConditionUiEntity

data class CardUnclosableViewState(
    val title: String?,
    val card: CardUiEntity?,
    val conditions: List<CardClosableConditionUiEntity>
)
