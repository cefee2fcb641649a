/*
 * Narrows the slide list state to the single slide at the current position while keeping the load
 * state. States other than Content carry no list to index, so they pass through as they are.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.entity.SpendBonusesSlideUiEntity

class CurrentSlideMapper : Function<SpendBonusesViewState, LcenState<SpendBonusesSlideUiEntity>> {

    override fun apply(input: SpendBonusesViewState): LcenState<SpendBonusesSlideUiEntity> {
        val slides = input.slideState.slides

        return when (slides) {
            is LcenState.Content -> {
                // currentPosition must lie within the list's indices or the access throws; e.g.
                // with 3 slides, position 2 gives the last slide.
                LcenState.Content(
                    value = slides.value[input.slideState.currentPosition]
                )
            }
            is LcenState.None -> slides
            is LcenState.Loading -> slides
            is LcenState.Error -> slides
        }
    }
}
