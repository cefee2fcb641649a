/*
 * Exposes the repository's deposit-conditions fetch as a stream of LcenState values, so callers
 * see the outcome as state events rather than a raw result, with scheduling applied through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.depositconditions

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.opendeposit.data.repository.depositconditions.DepositConditionsRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchDepositConditionsInteractor @Inject constructor(
    private val depositConditionsRepository: DepositConditionsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * Each call builds a new chain; the LcenState wrapping is applied before scheduling, so the
     * wrapped events are what the threadScheduler handles.
     */
    operator fun invoke(): Observable<LcenState<DepositConditions>> =
        depositConditionsRepository.fetchDepositConditions()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
