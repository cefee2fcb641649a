/*
 * Holds the card-loading state that the view model exposes as cardsState.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity

data class SelectCompensationCardViewState(
    val cardsState: LcenState<List<CardInfoUiEntity>>,
)
