/*
 * Declares the data operations for accumulation products, covering network, cache and live reads,
 * loyalty, renaming, tariffs, bonuses, closing info and paged transactions. The Single-returning
 * methods emit one value or an error. getAccumulationLive returns an Observable, so it can deliver
 * successive values.
 */
package com.zalsavel.feature.accumulation.domain

import com.zalsavel.domain.entity.accumulation.AccountBonuses
import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.domain.model.accumulation.TariffPercents
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface AccumulationRepository {

    fun getAccumulationFromNetwork(accountNumber: String): Single<Accumulation>

    fun getAccumulationLive(bankProductId: String): Observable<Accumulation>

    fun increaseLoyalty(accNum: String, period: Int): Single<String>

    fun rename(accumulation: Accumulation, newName: String): Single<Accumulation>

    fun getCurrentAccumulationFromCache(accountNumber: String): Single<Accumulation>

    fun getTariffPercents(productCode: String): Single<TariffPercents>

    fun getAccountBonuses(): Single<AccountBonuses>

    fun getAccountLoyaltyInfo(accNum: String): Single<List<AccumulationLoyaltyInfo>>

    fun getClosingInfo(contractName: String): Single<AccumulationClosingInfo>

    /**
     * Pages through a contract's operations; the date bounds and income flag are nullable, so
     * callers may leave any of them unset.
     */
    fun getTransactions(
        contractNumber: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>>
}
