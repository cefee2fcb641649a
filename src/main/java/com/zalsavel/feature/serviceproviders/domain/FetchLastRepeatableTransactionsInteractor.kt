/*
 * Loads the operations of one category from ServiceProvidersRepository, keeps only those whose
 * availableActions mark them repeatable, and returns them as an Observable of LcenState lists
 * scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class FetchLastRepeatableTransactionsInteractor @Inject constructor(
    private val repository: ServiceProvidersRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(categoryId: String): Observable<LcenState<List<MoneyOperation>>> {
        val lastRepeatable = repository.getOperations(categoryId)
            .map { transactions ->
                transactions.filterRepeatable()
            }
        return lastRepeatable.toLcenEventObservable().scheduleIoToUi(scheduler)
    }
}

private fun List<MoneyOperation>.filterRepeatable(): List<MoneyOperation> {
    // The repository's order is kept, and an empty or fully non-repeatable list yields an empty
    // list rather than an error.
    return this.filter { it.availableActions.repeatable }
}
