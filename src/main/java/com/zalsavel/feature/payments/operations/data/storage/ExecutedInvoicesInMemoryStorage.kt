/*
 * Keeps money operations in a reactive cache built on the session memory, keyed by operation id,
 * and offers bulk writes, an emptiness check and a live stream of every cached entry.
 */
package com.zalsavel.feature.payments.operations.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.MoneyOperation
import io.reactivex.Observable
import javax.inject.Inject

class ExecutedInvoicesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : ExecutedInvoicesStorage {

    private val executedInvoicesCache by reactiveCache<MoneyOperation>(memory)

    override fun insertOrReplace(executedInvoices: List<MoneyOperation>) {
        // Entries are keyed by id, so a cached operation with the same id is overwritten;
        // duplicate ids within one list keep the last one.
        executedInvoicesCache.putAll(
            executedInvoices.associateBy { it.id }
        )
    }

    override fun isEmpty(): Boolean = executedInvoicesCache.all.isEmpty()

    override fun operationsLive(): Observable<List<MoneyOperation>> = executedInvoicesCache.allLive
}
