/*
 * Thin facade over the injected HistoryTransactionsRepository: each call is forwarded unchanged,
 * so paging, reloading, querying and the observed state all come from the repository
 * implementation.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class HistoryTransactionsInteractor @Inject constructor(
    private val repository: HistoryTransactionsRepository
) {

    fun next(force: Boolean = false): Completable = repository.next(force)

    /**
     * The statistics half of each pair may be null while transactions are present.
     */
    fun observe(): Observable<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>> = repository.observe()

    fun reload(force: Boolean): Completable = repository.reload(force)

    fun changeQuery(query: String) = repository.changeQuery(query)
}
