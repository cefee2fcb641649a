/*
 * Declares the data access for metal operations: product lists, relations between sources and
 * destinations, exchange rates, limits, commission and the transfer itself. The interactors in
 * this package take these Rx types and add their own scheduling.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.metaloperations.domain.entity.GetCommissionParameters
import com.zalsavel.feature.metaloperations.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.feature.metaloperations.domain.entity.Limits
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MetalOperationsRepository {
    fun calculateCommission(params: GetCommissionParameters): Single<Money>

    /**
     * skipCache is a plain flag, and the interactors here always pass false.
     */
    fun fetchDestinations(
        sourceId: String,
        operation: MetalOperation,
        skipCache: Boolean
    ): Single<List<BankProduct>>

    /**
     * Returns a Completable, so callers learn only whether the call succeeded.
     */
    fun fetchExchangeRates(): Completable

    fun fetchLimitations(): Completable

    fun fetchSources(operation: MetalOperation, skipCache: Boolean): Single<List<BankProduct>>

    /**
     * Each ProductRelations pairs a sourceId with its destinationIds, and
     * GetSourceContainsDestinationInteractor searches this list.
     */
    fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>>

    fun getExchangeRatesLive(): Observable<List<ExchangeRate>>

    fun getLimitations(): Single<Limits>

    fun isTransferAvailable(): Single<Boolean>

    /**
     * TransferInteractor emits the returned String unchanged.
     */
    fun transfer(
        operationName: String,
        params: GetMetalOperationsTransferParameters,
        operation: MetalOperation
    ): Single<String>
}
