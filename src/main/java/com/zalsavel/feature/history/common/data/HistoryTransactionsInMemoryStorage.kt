/*
 * Keeps history transactions in a reactive cache keyed by transaction id and backed by the
 * injected UnboundMemory, and serves them through HistoryTransactionsStorage. Writes go through
 * change, replaceAll, the indexed set and clear. Reads go through get, getAll and getAllLive, so
 * observe hands out the cache's live list stream.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.domain.entity.history.HistoryTransaction
import io.reactivex.Observable
import javax.inject.Inject

class HistoryTransactionsInMemoryStorage @Inject constructor(
    unboundMemory: UnboundMemory
) : HistoryTransactionsStorage {

    private val historyTransactionsCache: ReactiveCache<HistoryTransaction> by reactiveCache(unboundMemory)

    override fun add(transactions: List<HistoryTransaction>) {
        historyTransactionsCache.change {
            // Copies the current entries into a fresh map and then puts the incoming ones over
            // them, so an incoming id replaces the stored transaction and all other entries stay;
            // e.g. stored {a, b} plus incoming {b', c} gives {a, b', c}.
            val entries = it.toList().toMap().toMutableMap().apply {
                putAll(transactions.map { it.id to it })
            }
            it.clear()
            it.putAll(entries)
        }
    }

    override fun clear() {
        historyTransactionsCache.clear()
    }

    override fun get(id: String): HistoryTransaction? = historyTransactionsCache.get(id)

    override fun getByProductId(id: String): List<HistoryTransaction> = historyTransactionsCache.getAll().filter { it.productId == id }

    override fun observe(): Observable<List<HistoryTransaction>> = historyTransactionsCache.getAllLive()

    override fun set(transactions: List<HistoryTransaction>) {
        // Drops every earlier entry; if two incoming transactions share an id, associateBy keeps
        // the later one.
        historyTransactionsCache.replaceAll(transactions.associateBy { it.id })
    }

    override fun update(transaction: HistoryTransaction) {
        // Only overwrites an entry that already exists; a transaction with an unknown id is
        // ignored, unlike add.
        if (historyTransactionsCache.contains(transaction.id)) historyTransactionsCache[transaction.id] = transaction
    }
}
