/*
 * Loads currency exchange orders from the API and writes each result into the orders storage
 * before passing it downstream. Paged fetches replace the stored list on page 1 and append to it
 * on later pages. Active in-progress orders for the current month are served from storage when
 * present, and otherwise loaded from the API and stored as the active set. FAQ questions are
 * passed straight through from the API.
 */
package com.zalsavel.feature.currencyexchange.orders.data

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrderStatus
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.date.withFirstDayOfMonth

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.ranges.ClosedRange

import org.joda.time.DateTime

class CurrencyExchangeOrdersDataRepository @Inject constructor(
    private val api: CurrencyExchangeOrdersApi,
    private val storage: CurrencyExchangeOrdersStorage
) : CurrencyExchangeOrdersRepository {

    override fun fetchOrders(
        page: Int,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        statusType: String
    ): Single<List<CurrencyExchangeOrder>> {
        return api.getOrders(
            fromDate = dateRange.start.toLocalDate(),
            toDate = dateRange.endInclusive.plusDays(1).toLocalDate(),
            statusType = statusType,
            count = count
        ).convert()
            .doOnSuccess {
                // Runs only when the request succeeds, so a failed page leaves the stored orders
                // unchanged.
                onOrdersFetched(page, it)
            }
    }

    private fun onOrdersFetched(page: Int, orders: List<CurrencyExchangeOrder>) {
        // Page 1 starts a fresh list and drops previously stored orders, while any other page
        // number merges into what is already stored.
        if (page == 1) {
            replaceOrders(orders)
        } else {
            addOrders(orders)
        }
    }

    override fun getCurrencyExchangeOrderFAQs(): Single<List<Question>> {
        return api.getDescriptions().convert()
    }

    private fun addOrders(orders: List<CurrencyExchangeOrder>) {
        storage.add(orders)
    }

    private fun replaceOrders(orders: List<CurrencyExchangeOrder>) {
        storage.set(orders)
    }

    override fun getAllActiveLive(): Observable<List<CurrencyExchangeOrder>> {
        return storage.getActiveOrdersLive()
    }

    override fun getCurrencyExchangeOrders(skipCache: Boolean): Single<List<CurrencyExchangeOrder>> {
        // Deferring makes the cache-or-network choice at each subscription rather than once when
        // this method is called.
        return Single.defer {
            loadOrders(skipCache)
        }
    }

    private fun loadOrders(skipCache: Boolean): Single<List<CurrencyExchangeOrder>> {
        // Storage is used only when it already holds active orders and the caller did not ask to
        // skip it, so an empty active cache always goes to the network.
        return if (!storage.isActiveOrdersEmpty() && !skipCache) {
            // Takes the first snapshot the live stream emits, turning the ongoing stream into a
            // single result.
            storage.getActiveOrdersLive().firstOrError()
        } else {
            api.getOrders(
                fromDate = DateTime.now().withFirstDayOfMonth().toLocalDate(),
                toDate = DateTime.now().plusMonths(1).withFirstDayOfMonth().toLocalDate(),
                statusType = CurrencyExchangeOrderStatus.IN_PROGRESS.name
            )
                .convert()
                .doOnSuccess {
                    // The result replaces the whole active set, so a later call without skipCache
                    // reads it from storage.
                    storeActiveOrders(it)
                }
        }
    }

    private fun storeActiveOrders(orders: List<CurrencyExchangeOrder>) {
        storage.setActive(orders)
    }
}
