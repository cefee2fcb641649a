/*
 * Declares data access for multi-deposits: a deposit lookup that can bypass the cache, and a paged
 * operations query whose date bounds and income flag may be null.
 */
package com.zalsavel.feature.multideposit.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Single
import org.joda.time.DateTime

interface MultiDepositRepository {
    fun getDeposit(bankProductId: String, skipCache: Boolean): Single<BaseDeposit>
    fun getTransactions(
        contractNum: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>>
}
