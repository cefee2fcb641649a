/*
 * Keeps offers in a session reactive cache keyed by offer id. setAll swaps the whole contents at
 * once, while readers look up one offer, test for emptiness, or subscribe to a live list that is
 * re-sorted on every emission by each entry's stored index.
 */
package com.zalsavel.feature.rubbles.data.storage

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.rubbles.data.storage.entity.RubblesOfferStorageEntity
import io.reactivex.Observable
import javax.inject.Inject

internal class RubblesOffersDataStorage @Inject constructor(
        memory: SessionMemory
) : RubblesOffersStorage {

    private val rubblesOffersCache: ReactiveCache<RubblesOfferStorageEntity> by memory.reactiveCache<RubblesOfferStorageEntity>()

    /**
     * sortedBy is stable, so entries with an equal index keep the cache's order.
     */
    override fun getAllLive(): Observable<List<RubblesOfferStorageEntity>> =
            rubblesOffersCache.getAllLive()
                    .map { list -> list.sortedBy { it.index } }

    override fun getOffer(id: String): RubblesOfferStorageEntity? =
            rubblesOffersCache.get(id)

    override fun isEmpty() =
            rubblesOffersCache.getAll().isEmpty()

    /**
     * If two offers share an id, associateBy keeps only the last one.
     */
    override fun setAll(offers: List<RubblesOfferStorageEntity>) =
            rubblesOffersCache.replaceAll(
                    offers.associateBy(RubblesOfferStorageEntity::id)
            )

}
