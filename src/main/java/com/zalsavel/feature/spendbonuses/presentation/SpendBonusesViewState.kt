/*
 * Bundles the screen's card info, slide state and two independently loaded sections, each carrying
 * its own LcenState.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class SpendBonusesViewState(
    val cardInfoState: CardInfoUiEntity,
    val slideState: SlideState,
    val compensationsViewState: LcenState<CompensationsViewState>,
    val increaseRateAccumulationViewState: LcenState<IncreaseRateAccumulationViewState>
)
