/*
 * Caches investment product lists per code in a reactive cache held in session memory, with
 * indexed get and set passing straight through to that cache.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import javax.inject.Inject

internal class InvestmentRefillInMemoryStorage @Inject constructor(memory: SessionMemory) :
    InvestmentRefillStorage {

    private val investmentCache by memory.reactiveCache<List<InvestmentProduct>>()

    /**
     * The result is nullable, so callers must handle a code that has no cached list.
     */
    override operator fun get(code: String): List<InvestmentProduct>? = investmentCache.get(code)

    override operator fun set(
        code: String,
        operations: List<InvestmentProduct>,
    ) {
        investmentCache.set(code, operations)
    }
}
