/*
 * Declares the data operations the account domain needs: a stream of one account's updates, a
 * one-shot list of source mappings, and one page of operations for an account.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface AccountRepository {

    fun getAccountLive(bankProductId: String): Observable<Account>

    fun getSourcesMappings(): Single<List<Source>>

    /**
     * Only from, to and moneyIncome may be null; FetchAccountTransactionsInteractor always passes
     * both dates and a moneyIncome value derived from its filter.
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
