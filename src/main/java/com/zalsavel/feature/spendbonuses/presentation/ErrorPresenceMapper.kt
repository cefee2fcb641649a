/*
 * Reports whether any of the three load states in the view state, card additional info,
 * compensations or slides, is an error.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState

class ErrorPresenceMapper : Function<SpendBonusesViewState, Boolean> {

    override fun apply(input: SpendBonusesViewState): Boolean {
        // One error is enough for true, even when the other states hold content or are loading.
        return input.cardInfoState.additionalInfo is LcenState.Error
            || input.compensationsViewState is LcenState.Error
            || input.slideState.slides is LcenState.Error
    }
}
