package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import io.reactivex.Observable

/**
 * Keeps stored orders and active orders as separate collections: set, add and update act on stored
 * orders, setActive, isActiveOrdersEmpty and getActiveOrdersLive on active ones. get returns null
 * for an unknown id.
 */
interface CurrencyExchangeOrdersStorage {

    /**
     * Set or replace the stored exchange orders
     */
    fun set(orders: List<CurrencyExchangeOrder>)

    /**
     * Update the exchange order in storage
     */
    fun update(order: CurrencyExchangeOrder)

    /**
     * Replace the active exchange orders in storage
     */
    fun setActive(orders: List<CurrencyExchangeOrder>)

    /**
     * Add exchange orders to the stored orders
     */
    fun add(orders: List<CurrencyExchangeOrder>)

    /**
     * Clear the currency exchange orders
     */
    fun clear()

    /**
     * Observe the stored active currency exchange orders
     */
    fun getActiveOrdersLive(): Observable<List<CurrencyExchangeOrder>>

    /**
     * Whether the stored active currency orders collection is empty
     */
    fun isActiveOrdersEmpty(): Boolean

    /**
     * Observe the stored currency exchange orders
     */
    fun observe(): Observable<List<CurrencyExchangeOrder>>

    /**
     * Get the order with the given id
     */
    fun get(id: String): CurrencyExchangeOrder?
}
