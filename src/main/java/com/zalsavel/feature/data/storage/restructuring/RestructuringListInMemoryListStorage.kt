/*
 * Stores offer restructurings in a SessionMemory reactive cache keyed by id. It serves both
 * snapshot reads and an Observable of the whole list.
 */
package com.zalsavel.feature.data.storage.restructuring

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.restructuring.OfferRestructuring
import io.reactivex.Observable
import javax.inject.Inject

class RestructuringListInMemoryListStorage @Inject constructor(
    sessionMemory: SessionMemory
) : RestructuringListStorage {

    private val restructuringReactiveCache by sessionMemory.reactiveCache<OfferRestructuring>()

    override fun setAll(newRestructurings: List<OfferRestructuring>) {
        // associateBy keys each item by its id, and on duplicate ids the later item wins, so
        // [A(id=1), B(id=1)] stores only B.
        restructuringReactiveCache.replaceAll(newRestructurings.associateBy { it.id })
    }

    override fun getAll(): List<OfferRestructuring> =
        restructuringReactiveCache.all

    override fun getAllLive(): Observable<List<OfferRestructuring>> =
        restructuringReactiveCache.allLive

    override fun remove(id: String) {
        restructuringReactiveCache.remove(id)
    }

    override fun clear() {
        restructuringReactiveCache.clear()
    }

    override fun isEmpty(): Boolean =
        restructuringReactiveCache.all.isEmpty()

}
