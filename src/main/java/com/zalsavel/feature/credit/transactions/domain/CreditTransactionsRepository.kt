/*
 * Source of an account's card transactions by page and count, optionally narrowed by dates and
 * income direction.
 */
package com.zalsavel.feature.credit.transactions.domain

import com.zalsavel.domain.entity.transactions.CardTransaction
import io.reactivex.Single
import org.joda.time.DateTime

interface CreditTransactionsRepository {

    fun fetchTransactions(accList: String, page: Int, count: Int, from: DateTime?, to: DateTime?, moneyIncome: Boolean?): Single<List<CardTransaction>>
}
