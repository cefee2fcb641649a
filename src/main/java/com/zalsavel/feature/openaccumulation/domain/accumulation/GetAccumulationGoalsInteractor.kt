/*
 * Exposes the accumulation goals of InterestRateDataRepository as an LcenState observable
 * scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.data.InterestRateDataRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetAccumulationGoalsInteractor @Inject constructor(
    val repository: InterestRateDataRepository,
    val scheduler: ThreadScheduler
) {

    /**
     * forceUpdate goes straight to getAccumulationGoals; this interactor uses the data-layer
     * InterestRateDataRepository rather than InterestRateRepository, which the details and
     * suggestions interactors use.
     */
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<List<OpenAccumulationGoal>>> =
        repository.getAccumulationGoals(forceUpdate)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
