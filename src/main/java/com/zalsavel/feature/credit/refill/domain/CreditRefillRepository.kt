/*
 * Contract for the credit refill data: source and destination products, limits, exchange rates,
 * commission calculation and the transfer call. Fetch methods returning Completable load data
 * without handing it back; limitations and exchangeRatesLive expose values as streams. The
 * interactors here always pass true for skipCache.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.credit.refill.domain.entity.GetCommissionParameters
import com.zalsavel.feature.credit.refill.domain.entity.GetCreditRefillParameters
import com.zalsavel.feature.credit.refill.domain.entity.Limits
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CreditRefillRepository {

    val limitations: Single<Limits>
    /**
     * Consumed through combineLatest, so each emission triggers a new conversion result.
     */
    val exchangeRatesLive: Observable<List<ExchangeRate>>

    fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>>

    fun fetchSources(
        skipCache: Boolean
    ): Single<List<BankProduct>>

    fun fetchExchangeRates(): Completable

    fun fetchDestinations(
        sourceId: String,
        skipCache: Boolean
    ): Single<List<BankProduct>>

    fun fetchLimitations(): Completable

    fun isTransferAvailable(): Single<Boolean>

    fun transfer(
        operationName: String,
        params: GetCreditRefillParameters
    ): Single<String>

    fun calculateCommission(params: GetCommissionParameters): Single<Money>
}
