/*
 * Keeps the session's autopayments in a ReactiveCache taken from SessionMemory, keyed by
 * autopayment id. Reads and live streams pass straight through to that cache. Every write also
 * goes through it, so live observers are fed by the same store that inserts, deletes, clears and
 * reorders change.
 */
package com.zalsavel.feature.data.storage.autopayments

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.autopayment.Autopayment
import io.reactivex.Observable
import javax.inject.Inject

class AutopaymentsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : AutopaymentsStorage {

    private val autopaymentsCache: ReactiveCache<Autopayment> by memory.reactiveCache()

    override val all: List<Autopayment>
        get() = autopaymentsCache.getAll()

    override fun isEmpty(): Boolean = autopaymentsCache.isEmpty()

    override fun get(id: String): Autopayment? = autopaymentsCache[id]

    override fun getAllLive(): Observable<List<Autopayment>> = autopaymentsCache.getAllLive()

    override fun getLive(id: String): Observable<Autopayment> = autopaymentsCache.getLive(id)

    override fun insertOrReplace(autopayments: List<Autopayment>) {
        // associateBy keys each item by id; if the list repeats an id, the later item replaces the
        // earlier one.
        autopaymentsCache.putAll(autopayments.associateBy { it.id })
    }

    override fun delete(id: String) {
        autopaymentsCache.remove(id)
    }

    override fun clearRegular() {
        autopaymentsCache.change { values.removeAll { it is Autopayment.Regular } }
    }

    override fun clearDebtThreshold() {
        // Removes every entry that is not Regular, whatever its other subtype.
        autopaymentsCache.change { values.removeAll { it !is Autopayment.Regular } }
    }

    override fun reorder(fromId: String, toId: String) {
        val items = autopaymentsCache.getAll().toMutableList()
        val from = items.indexOfFirst { it.id == fromId }
        val to = items.indexOfFirst { it.id == toId }
        if (from < 0 || to < 0) return
        // Both indexes come from the list before removal, so the moved item ends at the old index
        // of toId: moving A to C in A,B,C,D gives B,C,A,D, and D to B gives A,D,B,C. Equal ids
        // change nothing.
        items.add(to, items.removeAt(from))
        // associateBy keeps the list order in its map, which is what passes the new order to the
        // cache.
        autopaymentsCache.replaceAll(items.associateBy { it.id })
    }
}
