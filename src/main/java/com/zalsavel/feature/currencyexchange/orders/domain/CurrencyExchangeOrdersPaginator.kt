/*
 * Declares a Paginator of currency exchange orders with no extra parameter; its nullable fetcher
 * returns one page of orders for a page number and size.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Single

interface CurrencyExchangeOrdersPaginator : Paginator<CurrencyExchangeOrder, Nothing?> {
    var fetcher: ((page: Int, pageSize: Int) -> Single<List<CurrencyExchangeOrder>>)?
}
