/*
 * Contract for an id-keyed store of history transactions, with merging add, wholesale set, update,
 * lookups by id or product id, and an observable stream of all entries.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.domain.entity.history.HistoryTransaction
import io.reactivex.Observable

interface HistoryTransactionsStorage {
    fun add(transactions: List<HistoryTransaction>)
    fun clear()
    fun get(id: String): HistoryTransaction?
    fun getByProductId(id: String): List<HistoryTransaction>
    fun observe(): Observable<List<HistoryTransaction>>
    fun set(transactions: List<HistoryTransaction>)
    fun update(transaction: HistoryTransaction)
}
