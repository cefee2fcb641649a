/*
 * Keeps metal accounts in session memory through a reactive cache keyed by bank product id, so
 * writes through set or setAll reach subscribers of the live getters.
 */
package com.zalsavel.feature.metalaccounts.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

import io.reactivex.Observable

import javax.inject.Inject

class MetalAccountsInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : MetalAccountsStorage {

    private val metalAccountsReactiveCache by sessionMemory.reactiveCache<MetalAccount>()

    override fun getAllLive(): Observable<List<MetalAccount>> =
        metalAccountsReactiveCache.getAllLive()

    override fun getLive(bankProductId: String): Observable<MetalAccount> =
        metalAccountsReactiveCache.getLive(bankProductId)

    override fun isEmpty(): Boolean =
        metalAccountsReactiveCache.getAll().isEmpty()

    override fun set(bankProductId: String, accumulation: MetalAccount) =
        metalAccountsReactiveCache.set(bankProductId, accumulation)

    /**
     * replaceAll drops accounts missing from the new list, and with duplicate ids associateBy
     * keeps the last, so ids A, A, B give two entries.
     */
    override fun setAll(newAccounts: List<MetalAccount>) =
        metalAccountsReactiveCache.replaceAll(newAccounts.associateBy { it.bankProductId })

}
