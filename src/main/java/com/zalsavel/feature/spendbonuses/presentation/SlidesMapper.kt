/*
 * Picks the whole slide list load state out of the view state, unlike CurrentSlideMapper, which
 * narrows content to the slide at the current position.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity

class SlidesMapper : Function<SpendBonusesViewState, LcenState<List<SpendBonusesSlideUiEntity>>> {

    override fun apply(input: SpendBonusesViewState): LcenState<List<SpendBonusesSlideUiEntity>> {
        return input.slideState.slides
    }
}
