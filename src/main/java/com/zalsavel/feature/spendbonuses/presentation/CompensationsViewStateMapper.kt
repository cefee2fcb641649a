package com.zalsavel.feature.spendbonuses.presentation

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions

class CompensationsViewStateMapper :
    Function<SpendBonusesViewState, LcenState<CompensationTransactions?>> {

    override fun apply(input: SpendBonusesViewState): LcenState<CompensationTransactions?> {
        // Returns the compensations state unchanged; its content value may be null.
        return input.compensationsViewState
    }
}
