/*
 * Holds two session-scoped reactive caches keyed by order id, one for the paged order list and one
 * for active orders. add, set, update and clear act on the list cache, while setActive replaces
 * the active cache. Both caches expose live streams, and get looks in the list cache before the
 * active one.
 */
package com.zalsavel.feature.currencyexchange.orders.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage

import io.reactivex.Observable

import javax.inject.Inject

class CurrencyExchangeOrdersInMemoryStorage @Inject constructor(
    val memory: SessionMemory
) : CurrencyExchangeOrdersStorage {
    private val currencyExchangeOrdersCache: ReactiveCache<CurrencyExchangeOrder> by memory.reactiveCache()

    private val activeOrdersCache: ReactiveCache<CurrencyExchangeOrder> by memory.reactiveCache()

    override fun update(order: CurrencyExchangeOrder) {
        // Orders whose id is not already cached are ignored rather than inserted.
        if (currencyExchangeOrdersCache.contains(order.id)) {
            currencyExchangeOrdersCache[order.id] = order
        }
    }

    override fun observe(): Observable<List<CurrencyExchangeOrder>> {
        return currencyExchangeOrdersCache.getAllLive()
    }

    override fun add(orders: List<CurrencyExchangeOrder>) {
        currencyExchangeOrdersCache.change { cacheMap ->
            (cacheMap.toList() + orders.map { Pair(it.id, it) }).toMap().also {
                cacheMap.clear()
                // The merged map is written back into the same map the change block was given,
                // after it has been cleared.
                cacheMap += it
            }
        }
    }

    override fun set(orders: List<CurrencyExchangeOrder>) {
        // associateBy keeps the last order when ids repeat.
        currencyExchangeOrdersCache.replaceAll(orders.associateBy { it.id })
    }

    override fun clear() {
        currencyExchangeOrdersCache.clear()
    }

    override fun get(id: String): CurrencyExchangeOrder? {
        // When both caches hold the same id, the list cache's copy wins.
        return currencyExchangeOrdersCache[id] ?: activeOrdersCache[id]
    }

    override fun getActiveOrdersLive(): Observable<List<CurrencyExchangeOrder>> {
        return activeOrdersCache.getAllLive()
    }

    override fun isActiveOrdersEmpty(): Boolean {
        return activeOrdersCache.isEmpty
    }

    override fun setActive(orders: List<CurrencyExchangeOrder>) {
        activeOrdersCache.replaceAll(orders.associateBy { it.id })
    }
}
