/*
 * Contract for the orders data source, where every call returns an RxJava stream. It covers paged
 * fetches filtered by a date range and a status string, and a full order list whose cache can be
 * skipped. It also serves FAQ questions and a live feed of active orders.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

interface CurrencyExchangeOrdersRepository {
    fun fetchOrders(
        page: Int,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        statusType: String
    ): Single<List<CurrencyExchangeOrder>>

    fun getCurrencyExchangeOrders(skipCache: Boolean): Single<List<CurrencyExchangeOrder>>

    fun getCurrencyExchangeOrderFAQs(): Single<List<Question>>

    fun getAllActiveLive(): Observable<List<CurrencyExchangeOrder>>
}
