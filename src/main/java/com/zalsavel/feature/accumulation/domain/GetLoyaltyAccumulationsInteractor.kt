package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import javax.inject.Inject

class GetLoyaltyAccumulationsInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Runs the filter on every emission of normalAccumulations, so each repository update yields a
     * freshly filtered list.
     */
    operator fun invoke(): Observable<LcenState<List<Accumulation>>> = accumulationRepository
        .normalAccumulations
        .map(::filterBuyLoyaltyAccumulations)
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)

    /**
     * Keeps only accumulations whose buyLoyaltyPercent flag is set; an empty input gives an empty
     * list.
     */
    private fun filterBuyLoyaltyAccumulations(list: List<Accumulation>) = list
        .filter { it.buyLoyaltyPercent }
}
