/*
 * Wraps the repository's fetch Completable for UI use. The call converts it with
 * toLcenEventObservable into a stream of LcenState<Unit> events, then applies scheduleIoToUi with
 * the injected ThreadScheduler. skipCache is passed to the repository unchanged.
 */
package com.zalsavel.feature.accumulations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

internal class FetchAccumulationsInteractor @Inject constructor(
    private val accumulationsRepository: AccumulationsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> =
        accumulationsRepository.fetchAccumulations(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
