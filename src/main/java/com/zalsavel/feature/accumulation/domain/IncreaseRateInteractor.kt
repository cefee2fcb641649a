/*
 * Sends a loyalty increase request for an account and a period, and exposes the repository's
 * String reply as an LcenState stream threaded through scheduleIoToUi.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class IncreaseRateInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * period is forwarded as is; its unit and allowed range are left to the repository.
     */
    operator fun invoke(accNum: String, period: Int): Observable<LcenState<String>> {
        return accumulationRepository
            .increaseLoyalty(accNum, period)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
