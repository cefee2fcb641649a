/*
 * Holds premium advantages in a session-memory reactive cache keyed by advantage name, exposing
 * live streams of one entry or of the whole set. `setAll` replaces every entry at once.
 */
package com.zalsavel.feature.premiumadvantages.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.premiumadvantages.domain.AdvantagesStorage
import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumAdvantageEntity
import io.reactivex.Observable
import javax.inject.Inject

class AdvantagesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : AdvantagesStorage {

    private val advantagesCache by reactiveCache<PremiumAdvantageEntity>(memory)

    override fun getAdvantageByName(name: String): Observable<PremiumAdvantageEntity> =
        advantagesCache.getLive(name)

    override fun getAllLive(): Observable<List<PremiumAdvantageEntity>> {
        return advantagesCache.getAllLive()
    }

    override fun isEmpty(): Boolean {
        return advantagesCache.getAll().isEmpty()
    }

    override fun setAll(advantages: List<PremiumAdvantageEntity>) {
        advantagesCache.replaceAll(
            advantages.map { it.name to it }.toMap()
        )
    }
}
