/*
 * Keeps money operation types in a session-scoped reactive cache keyed by each type's code. setAll
 * replaces the whole cache, getAllLive re-emits every cached value as a set whenever the cache
 * changes, and getOperation looks up one entry by code.
 */
package com.zalsavel.feature.data.storage.autopayments

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.MoneyOperationType
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MoneyOperationTypeInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : MoneyOperationTypeStorage {

    private val moneyOperationTypeCache: ReactiveCache<MoneyOperationType> by sessionMemory.reactiveCache()

    override fun getAllLive(): Observable<Set<MoneyOperationType>> {
        return moneyOperationTypeCache
            .getAllLive()
            .map { it.toSet() }
    }

    /**
     * The lookup runs only when the Single is subscribed; if the code is not in the cache, the
     * Single ends with an error instead of emitting a value.
     */
    override fun getOperation(operationTypeCode: String): Single<MoneyOperationType> =
        Single.fromCallable {
            moneyOperationTypeCache[operationTypeCode]
        }

    override fun setAll(operationTypes: Set<MoneyOperationType>) {
        // associateBy keeps the last type for any repeated code, so duplicate codes leave only one
        // entry in the cache.
        moneyOperationTypeCache.replaceAll(operationTypes.associateBy { it.code })
    }
}
