/*
 * Defines the data contract for the exchange-order feature. It covers creating, editing and
 * deleting orders; reading currencies, bank products and limits; and streaming exchange rates.
 * One-shot reads return Single, and live rates return Observable. Writes and refreshes with no
 * payload return Completable.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.Limits
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CurrencyExchangeCreateOrderRepository {
    /**
     * desiredRate is non-null here, so callers must supply a value; CreateOrderInteractor
     * substitutes 0.0 for a missing rate.
     */
    fun createOrder(
        sourceId: String,
        destinationId: String,
        directionType: DirectionType,
        payerAmount: Money,
        beneficiaryAmount: Money,
        desiredRate: Double,
        commissionAmount: Money
    ): Completable

    /**
     * Takes the same order fields as createOrder plus the identifier of the order to change.
     */
    fun editOrder(
        orderId: String,
        sourceId: String,
        destinationId: String,
        directionType: DirectionType,
        payerAmount: Money,
        beneficiaryAmount: Money,
        desiredRate: Double,
        commissionAmount: Money
    ): Completable

    fun getCurrencies(): Single<List<Money.Currency>>
    fun getDestinations(): Single<List<BankProduct>>

    /**
     * Unlike the Single-based reads, this stream can emit repeatedly as rates change.
     */
    fun getExchangeRatesLive(): Observable<List<ExchangeRate>>

    fun getLimitations(): Single<Limits>

    fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>>

    fun getProducts(): Single<List<BankProduct>>

    fun getSources(): Single<List<BankProduct>>

    fun checkPreferentialRates(): Completable

    /**
     * skipCache lets the caller ask for sources without using any cached result.
     */
    fun fetchSources(skipCache: Boolean): Single<List<BankProduct>>

    fun fetchLimitations(): Completable

    /**
     * Takes a default refresh interval in milliseconds and returns an Optional Long, which may be
     * empty.
     */
    fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>>

    fun deleteOrder(orderId: String): Completable
}
