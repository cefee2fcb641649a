/*
 * Declares the exchange-rate data source: a one-shot list read, a live stream that wraps the list
 * in Optional so it can emit "no value", a fetch that only signals completion, and cache clearing.
 */
package com.zalsavel.feature.exchangerates.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ExchangeRatesRepository {

    fun getExchangeRates(skipCache: Boolean): Single<List<ExchangeRate>>

    fun getExchangeRatesLive(): @JvmSuppressWildcards Observable<Optional<List<ExchangeRate>>>

    fun fetchExchangeRates(skipCache: Boolean): Completable

    fun clearCache()
}
