/*
 * Picks the increase-rate-accumulation load state out of the spend-bonuses view state through the
 * androidx Function interface, returning the stored value itself.
 */
package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState

class IncreaseRateAccumulationViewStateMapper : Function<SpendBonusesViewState, LcenState<IncreaseRateAccumulationViewState>> {

    override fun apply(input: SpendBonusesViewState): LcenState<IncreaseRateAccumulationViewState> {
        return input.increaseRateAccumulationViewState
    }
}
