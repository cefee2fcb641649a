/*
 * Wraps a reactive Paginator set up with a transaction limit of 10 and an unlimited window, and
 * passes each control call straight to it. Page requests go through the settable fetcher, and any
 * request made while it is null fails with NotImplementedError. Every state from observe is copied
 * with its data list re-sorted by expirationThenIdComparator.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.library.pagination.PaginationState
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Implementation of [CurrencyExchangeOrdersPaginator] backed by a [Paginator] without an orders window.
 * Emitted orders are sorted with [expirationThenIdComparator].
 */
class UnlimitedOrdersPaginator(
) : CurrencyExchangeOrdersPaginator {

    /**
     * The paginator reads this at request time, so it must be assigned before the first load, and
     * a new value applies to later requests.
     */
    override var fetcher: ((offset: Int, limit: Int) -> Single<List<CurrencyExchangeOrder>>)? = null

    private val paginator = Paginator.createReactive<CurrencyExchangeOrder, Nothing?> {
        // The first and last lambda parameters are ignored; only offset and limit reach the
        // fetcher.
        fetcher { _, offset, limit, _ ->
            fetcher?.invoke(offset, limit) ?: Single.error(NotImplementedError())
        }
        transactionLimit { 10 }
        windowUnlimited()
    }

    /**
     * The whole dataList of each state is re-sorted, so the order of pages as they arrive does not
     * affect the emitted order.
     */
    override fun observe(): Observable<PaginationState<CurrencyExchangeOrder, Nothing?>> = paginator.observe().map { unlimitedPaginationState ->
        unlimitedPaginationState.sortByDate()
    }

    override fun loadNext() {
        paginator.loadNext()
    }

    override val hasNext: Boolean
        get() = paginator.hasNext

    override fun loadPrev() {
        paginator.loadPrev()
    }

    override fun reset() {
        paginator.reset()
    }

    override fun reload(reloadConditionData: Nothing?) {
        paginator.reload(reloadConditionData)
    }

    override fun finish() {
        paginator.finish()
    }

    /**
     * Sorts orders with [expirationThenIdComparator], keeping all other parameters of [PaginationState].
     */
    private fun PaginationState<CurrencyExchangeOrder, Nothing?>.sortByDate(): PaginationState<CurrencyExchangeOrder, Nothing?> = copy(
        dataList = dataList.sortedWith(expirationThenIdComparator)
    )

}
