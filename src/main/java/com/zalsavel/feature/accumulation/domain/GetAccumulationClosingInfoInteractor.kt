/*
 * Loads closing info for one contract name and exposes it as an Observable of LcenState values,
 * converting the repository Single with toLcenEventObservable and then applying the thread
 * scheduler.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAccumulationClosingInfoInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: AccumulationRepository
) {

    operator fun invoke(contractName: String): Observable<LcenState<AccumulationClosingInfo>> {
        return repository.getClosingInfo(contractName)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
