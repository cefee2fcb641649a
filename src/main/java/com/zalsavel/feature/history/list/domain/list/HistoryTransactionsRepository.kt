/*
 * Contract for a paged transaction history source. next and reload return Completables that carry
 * no data, so loaded transactions reach callers only through the observe stream.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import io.reactivex.Completable
import io.reactivex.Observable

interface HistoryTransactionsRepository {

    fun next(force: Boolean = false): Completable

    fun observe(): Observable<LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>>

    fun reload(force: Boolean): Completable

    fun changeQuery(query: String)
}
