/*
 * A singleton predicate over LcenState<Unit> that returns isLoading(); FetchCardInteractor passes
 * it to lceFilterDelay.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading

internal object IsLoadingFilter : (LcenState<Unit>) -> Boolean {
    override fun invoke(state: LcenState<Unit>): Boolean {
        return state.isLoading()
    }
}
