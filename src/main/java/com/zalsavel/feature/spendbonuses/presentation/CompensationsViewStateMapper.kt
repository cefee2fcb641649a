/*
 * Picks the compensations load state out of the spend-bonuses view state through the androidx
 * Function interface, so callers can map whole view states.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState

class CompensationsViewStateMapper :
    Function<SpendBonusesViewState, LcenState<CompensationsViewState>> {

    override fun apply(input: SpendBonusesViewState): LcenState<CompensationsViewState> {
        // Returns the compensations state unchanged.
        return input.compensationsViewState
    }
}
