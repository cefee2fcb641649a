/*
 * Keeps refinance offers in a session-memory reactive cache keyed by operationId; setAll replaces
 * the entries, remove and clear edit them, and all, allLive and isEmpty read from the cache.
 */
package com.zalsavel.feature.data.storage.refinance

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.refinance.OfferRefinance

import io.reactivex.Observable

import javax.inject.Inject

internal class RefinanceListInMemoryListStorage @Inject constructor(
    sessionMemory: SessionMemory
) : RefinanceListStorage {

    private val offersRefinanceReactiveCache by sessionMemory.reactiveCache<OfferRefinance>()

    override val all: List<OfferRefinance>
        get() = offersRefinanceReactiveCache.all

    override val allLive: Observable<List<OfferRefinance>>
        get() = offersRefinanceReactiveCache.allLive

    override val isEmpty: Boolean
        get() = all.isEmpty()

    override fun setAll(newOffersRefinance: List<OfferRefinance>) {
        // associateBy keeps the last offer for a repeated operationId, so two offers with the same
        // operationId end up as one entry.
        offersRefinanceReactiveCache.replaceAll(
            newOffersRefinance.associateBy { it.operationId }
        )
    }

    override fun clear() {
        offersRefinanceReactiveCache.clear()
    }

    /**
     * The id is matched against the operationId keys that setAll stored.
     */
    override fun remove(id: String) {
        offersRefinanceReactiveCache.remove(id)
    }
}
