/*
 * Keeps deposits in session memory and exposes them as RxJava streams keyed by bank product id.
 * Writes go into one reactive cache of BaseDeposit values, and every read except getAllLive1
 * observes that same cache, so set and replaceAll feed the live streams handed out earlier. A
 * second cache of Deposit values backs getAllLive1 alone.
 */
package com.zalsavel.feature.data.storage.deposit

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DepositsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DepositsStorage {
    
    /**
     * Backed by the session memory through a property delegate, keyed by bank product id.
     */
    private val depositsCache: ReactiveCache<BaseDeposit> by reactiveCache(memory)
    private val depositsCache1: ReactiveCache<Deposit> by reactiveCache(memory)

    override fun clear() = depositsCache.clear()

    override fun set(bankProductId: String, deposit: BaseDeposit) {
        depositsCache.set(bankProductId, deposit)
    }

    override fun replaceAll(deposits: List<BaseDeposit>) {
        // associateBy keys each deposit by bankProductId, so with duplicate ids only the last
        // deposit in the list is kept.
        depositsCache.replaceAll(deposits.associateBy { it.bankProductId })
    }

    /**
     * Takes the first value the live stream emits and fails if that stream completes without
     * emitting one.
     */
    override fun getById(bankProductId: String): Single<BaseDeposit> =
        depositsCache.getLive(bankProductId).firstOrError()

    override fun getLive(bankProductId: String): Observable<BaseDeposit> =
        depositsCache.getLive(bankProductId)

    override fun getAllLive(): Observable<List<BaseDeposit>> =
        depositsCache.allLive

    override fun has(bankProductId: String): Boolean =
        depositsCache.contains(bankProductId)

    override fun isEmpty(): Boolean =
        depositsCache.all.isEmpty()

    /**
     * Reads the separate Deposit cache, not the BaseDeposit cache that set and replaceAll write.
     */
    override fun getAllLive1(bankProductId: String): Observable<Deposit> =
        depositsCache1.getLive(bankProductId)
}
