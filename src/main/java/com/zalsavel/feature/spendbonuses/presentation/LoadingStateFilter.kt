/*
 * Predicate over compensation transaction load states that accepts only Loading, rejecting None,
 * Content and Error alike.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions

internal object LoadingStateFilter : (LcenState<CompensationTransactions?>) -> Boolean {

    override fun invoke(state: LcenState<CompensationTransactions?>): Boolean {
        return state is LcenState.Loading
    }
}
