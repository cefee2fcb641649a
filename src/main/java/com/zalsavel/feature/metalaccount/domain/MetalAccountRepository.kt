/*
 * Declares what the metal account interactors read: a continuous stream of one account, and paged
 * operation history whose from, to and moneyIncome arguments are each nullable.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface MetalAccountRepository {

    fun getMetalAccountLive(bankProductId: String): Observable<MetalAccount>

    fun getTransactions(
        contractNumber: String,
        page: Int,
        count: Int,
        from: DateTime?,
        to: DateTime?,
        moneyIncome: Boolean?
    ): Single<List<ProductOperation>>
}
