/*
 * Declares the deposit data contract: a Completable refresh of the deposit list, a live Observable
 * of that list, single-deposit lookup, paged transaction queries with an optional date range and
 * income filter, and cache clearing.
 */
package com.zalsavel.feature.deposit.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface DepositRepository {

    /**
     * skipCache defaults to false, so a plain call can be answered from a cache.
     */
    fun fetchDeposits(skipCache: Boolean = false): Completable

    fun getDepositsLive(): Observable<List<BaseDeposit>>

    fun getDeposit(
        bankProductId: String,
        skipCache: Boolean
    ): Single<BaseDeposit>

    fun getTransactions(
        contractNum: String,
        productId: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>>

    fun clearCache()
}
