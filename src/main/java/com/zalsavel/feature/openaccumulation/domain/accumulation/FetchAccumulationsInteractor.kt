/*
 * Triggers a refresh of the accumulations held by AccumulationsRepository, passing true to
 * fetchAccumulations, and returns the resulting Completable scheduled through scheduleIoToUi with
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class FetchAccumulationsInteractor @Inject constructor(
    private val accumulationsRepository: AccumulationsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Completable =
        accumulationsRepository.fetchAccumulations(true)
            .scheduleIoToUi(scheduler)
}
