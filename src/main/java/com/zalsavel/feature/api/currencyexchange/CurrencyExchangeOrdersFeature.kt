/*
 * Declares a stream of all currency exchange orders and a fetch that can skip the cache.
 */
package com.zalsavel.feature.api.currencyexchange

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder

import io.reactivex.Observable
import io.reactivex.Single

interface CurrencyExchangeOrdersFeature {
    val allLive: Observable<List<CurrencyExchangeOrder>>
    /**
     * Unlike the stream above, this call emits the order list once and then finishes.
     */
    fun fetch(skipCache: Boolean): Single<List<CurrencyExchangeOrder>>
}
