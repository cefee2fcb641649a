/*
 * Pairs the selected slide position with the loading state of the slide list.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity

data class SlideState(
    val currentPosition: Int,
    val slides: LcenState<List<SpendBonusesSlideUiEntity>>
)
