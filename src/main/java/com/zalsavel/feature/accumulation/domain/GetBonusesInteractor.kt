/*
 * Fetches account bonuses, which take no argument, and converts the repository Single into an
 * Observable of LcenState with toLcenEventObservable. The thread scheduler is applied last.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.AccountBonuses
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetBonusesInteractor @Inject constructor(
    private val accumulationRepository: AccumulationRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<AccountBonuses>> {
        return accumulationRepository.getAccountBonuses()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
