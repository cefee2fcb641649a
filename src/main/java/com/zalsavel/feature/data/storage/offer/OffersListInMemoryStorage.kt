/*
 * Keeps detailed offers in a reactive cache delegated to session memory and keyed by offer id. It
 * exposes them as a snapshot list and as an Observable list.
 */
package com.zalsavel.feature.data.storage.offer

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.offer.DetailedOffer
import io.reactivex.Observable
import javax.inject.Inject

class OffersListInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OffersListStorage {

    private val offersListReactiveCache by reactiveCache<DetailedOffer>(sessionMemory)

    override val all: List<DetailedOffer>
        get() = offersListReactiveCache.getAll()

    override val allLive: Observable<List<DetailedOffer>>
        get() = offersListReactiveCache.getAllLive()

    override val isEmpty: Boolean
        get() = offersListReactiveCache.getAll().isEmpty()

    override fun setAll(newOffers: List<DetailedOffer>) {
        // associateBy keeps the last offer for a repeated id, so duplicates collapse; for example,
        // offers with ids a, b, a become two entries.
        offersListReactiveCache.replaceAll(newOffers.associateBy { it.id })
    }

    override fun remove(offerId: String) {
        offersListReactiveCache.remove(offerId)
    }

    override fun clear() {
        offersListReactiveCache.clear()
    }
}
