/*
 * Keeps short contracts in a session-scoped reactive cache keyed by id: set writes a whole list or
 * one item, getById reads synchronously and live streams the full list.
 */
package com.zalsavel.feature.data.storage.contract

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.contract.ShortContract

import io.reactivex.Observable

import javax.inject.Inject

internal class ContractListInMemoryStorage @Inject constructor(memory: SessionMemory) : ContractListStorage {

    private val contractListCache: ReactiveCache<ShortContract> by memory.reactiveCache()

    override fun set(contracts: List<ShortContract>) {
        // associateBy keeps the last contract when ids repeat, so duplicates collapse into one
        // entry.
        contractListCache.replaceAll(contracts.associateBy { it.id })
    }

    override fun set(contract: ShortContract) {
        contractListCache[contract.id] = contract
    }

    /**
     * checkNotNull throws IllegalStateException when no contract is cached under this id.
     */
    override fun getById(id: String): ShortContract = checkNotNull(contractListCache[id])

    override val live: Observable<List<ShortContract>>
        get() = contractListCache.allLive

    override fun clear() {
        contractListCache.clear()
    }
}
