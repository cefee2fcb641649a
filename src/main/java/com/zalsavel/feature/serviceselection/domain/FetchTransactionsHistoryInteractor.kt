/*
 * Wraps the money operations from ServicesRepository in an LcenState Observable and applies the
 * shared ThreadScheduler, in the same shape as the category fetch.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchTransactionsHistoryInteractor @Inject constructor(
    private val repository: ServicesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * This function is not declared operator, so callers must write invoke() explicitly and cannot
     * call the instance directly.
     */
    fun invoke(): Observable<LcenState<List<MoneyOperation>>> {
        return repository
            .operations
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
