/*
 * Loads the state employee statement and returns a copy whose periods are sorted by year. The copy
 * is then wrapped in LcenState events and passed through scheduleIoToUi.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetStateEmployeeStatementInteractor @Inject constructor(
    val repository: StateEmployeeStatementRepository,
    val threadScheduler: ThreadScheduler
) {

    /**
     * sortedBy is stable and ascending, so years 2021, 2019, 2020 become 2019, 2020, 2021, and
     * periods sharing a year keep their original order. copy leaves every other field unchanged.
     */
    private fun StateEmployeeStatement.sortPeriods(): StateEmployeeStatement =
        copy(periods = periods.sortedBy { it.year })

    /**
     * Sorting happens in map before toLcenEventObservable, so every loaded value the caller sees
     * is already ordered.
     */
    operator fun invoke(): Observable<LcenState<StateEmployeeStatement>> = repository.getReference()
            .map { it.sortPeriods() }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
