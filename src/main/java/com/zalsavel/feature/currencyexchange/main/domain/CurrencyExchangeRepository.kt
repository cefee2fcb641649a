/*
 * Declares the data source for the currency-exchange interactors: Rx calls that fetch products,
 * rates, limits and operation details, live rate streams, a transfer call and commission
 * calculation. In the interactors shown here, the fetch calls are merged to load data up front.
 * The get and live calls are then combined to compute conversions.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.CurrencyExchangeParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CurrencyExchangeRepository {
    fun getProducts(): Single<List<BankProduct>>

    fun getCurrencies(): Single<List<Money.Currency>>

    fun getSources(): Single<List<BankProduct>>

    fun getDestinations(): Single<List<BankProduct>>

    /**
     * skipCache chooses whether cached data may be reused; FetchExchangeDataInteractor passes true
     * here and false for exchange rates.
     */
    fun fetchSources(skipCache: Boolean): Single<List<BankProduct>>

    fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>>

    fun fetchExchangeRates(skipCache: Boolean): Completable

    fun fetchDetailedOperation(id: String): Single<Optional<DetailedMoneyOperation>>

    /**
     * GetAmountConversionInteractor combines this stream and getExchangeRatesLive with
     * combineLatest, so every emission from either recomputes the conversion.
     */
    fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>>

    fun getExchangeRatesLive(): Observable<List<ExchangeRate>>

    fun fetchLimitations(): Completable

    fun getLimitations(): Single<Limits>

    fun transfer(
        operationName: String,
        params: CurrencyExchangeParameters
    ): Single<String>

    fun calculateCommission(params: CommissionParameters): Single<Money>
}
