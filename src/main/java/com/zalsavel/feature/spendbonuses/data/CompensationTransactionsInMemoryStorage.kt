/*
 * Keeps compensation transactions in a session-scoped reactive cache keyed by transaction id.
 * Lookups by id and full listings read the same set, which set writes in one step.
 */
package com.zalsavel.feature.spendbonuses.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction

import javax.inject.Inject

class CompensationTransactionsInMemoryStorage @Inject constructor(
    val sessionMemory: SessionMemory
) : CompensationTransactionsStorage {

    private val compensationTransactionsCache: ReactiveCache<CompensationTransaction> by reactiveCache(sessionMemory)

    override fun getAll(): List<CompensationTransaction> {
        return compensationTransactionsCache.getAll()
    }

    override fun getById(transactionId: String): CompensationTransaction? {
        return compensationTransactionsCache.get(transactionId)
    }

    override fun isEmpty(): Boolean = getAll().isEmpty()

    override fun set(transactions: List<CompensationTransaction>) {
        // associateBy keeps the last transaction among any that share an id, so duplicates
        // collapse into one cached entry.
        compensationTransactionsCache.replaceAll(transactions.associateBy { it.id })
    }
}
