/*
 * Keeps full contracts in a session-scoped reactive cache keyed by contract id, and exposes each
 * one as an observable looked up by that id.
 */
package com.zalsavel.feature.data.storage.contract

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.contract.Contract

import io.reactivex.Observable

import javax.inject.Inject

internal class ContractInMemoryStorage @Inject constructor(memory: SessionMemory) : ContractStorage {

    private val contractCache: ReactiveCache<Contract> by memory.reactiveCache()

    override fun put(contract: Contract) {
        // The entry is keyed by contract.id, so getById must be called with that same id.
        contractCache[contract.id] = contract
    }

    override fun getById(id: String): Observable<Contract> = contractCache.getLive(id)
}
