/*
 * Stores accumulations in a reactive cache from SessionMemory keyed by bankProductId, and serves
 * both AccumulationStorage and LegacyAccumulationStorage from that one cache, so writes made on
 * one instance through either interface are seen by both.
 */
package com.zalsavel.feature.data.storage.accumulation

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.data.storage.LegacyAccumulationStorage
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

import io.reactivex.Observable

import javax.inject.Inject

class AccumulationInMemoryStorage
@Inject constructor(memory: SessionMemory) : AccumulationStorage, LegacyAccumulationStorage {
    private val accumulationCache by memory.reactiveCache<Accumulation>()
    override val allLive: Observable<List<Accumulation>> get() = accumulationCache.allLive

    override fun getLive(bankProductId: String): Observable<Accumulation> = accumulationCache.getLive(bankProductId)

    // True when the current snapshot holds no entries.
    override val isEmpty get() = accumulationCache.all.isEmpty()

    override fun set(bankProductId: String, accumulation: Accumulation) {
        accumulationCache.set(bankProductId, accumulation)
    }

    override fun setAll(accumulations: List<Accumulation>) {
        // Duplicate bankProductId values collapse to the last accumulation in the list.
        accumulationCache.replaceAll(accumulations.associateBy(Accumulation::bankProductId))
    }
}
