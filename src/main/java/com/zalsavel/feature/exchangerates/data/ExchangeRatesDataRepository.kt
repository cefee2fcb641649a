/*
 * Serves exchange rates from a storage, filling it from the public API when it is empty or when
 * the caller asks to skip the cache. getExchangeRates runs that fetch first and then reads the
 * first non-empty value from the storage's live stream. Results therefore always come from
 * storage, not straight from the network response, and clearCache forces the next non-skipping
 * call to fetch again.
 */
package com.zalsavel.feature.exchangerates.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.domain.exchangerates.converter.fromLegacyExchangeRateDomainMapper
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesRepository
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

internal class ExchangeRatesDataRepository @Inject constructor(
    private val exchangeRatesStorage: ExchangeRatesStorage,
    private val api: PublicApi
) : ExchangeRatesRepository {

    override fun clearCache() {
        exchangeRatesStorage.clear()
    }

    override fun fetchExchangeRates(skipCache: Boolean): Completable =
        Completable
            .defer {
                when {
                    // The stored list is replaced only after the API result is converted and
                    // mapped; a failing request ends the Completable with its error before
                    // replaceAll is reached.
                    skipCache || exchangeRatesStorage.isEmpty() ->
                        api
                            .getExchangeRates()
                            .convert()
                            .map { list -> list.map { fromLegacyExchangeRateDomainMapper(it) } }
                            .flatMapCompletableAction { exchangeRatesStorage.replaceAll(it) }

                    else -> Completable.complete()
                }
            }

    override fun getExchangeRates(skipCache: Boolean): Single<List<ExchangeRate>> =
        fetchExchangeRates(skipCache)
            .andThen(getExchangeRatesLive())
            .filterSome()
            .firstOrError()

    override fun getExchangeRatesLive(): Observable<Optional<List<ExchangeRate>>> =
        exchangeRatesStorage.exchangeRates
}
