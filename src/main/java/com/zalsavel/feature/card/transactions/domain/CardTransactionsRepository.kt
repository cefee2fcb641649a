/*
 * Declares the card transaction data contract: paged listing and text search, both filtered by
 * date range, income flag and categories, plus reassigning a transaction's category and updating
 * one transaction. The fetch and search methods return results as RxJava streams.
 */
package com.zalsavel.feature.card.transactions.domain

import com.zalsavel.domain.entity.transactions.CardTransaction
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

interface CardTransactionsRepository {

    /**
     * Both page and count are passed to the implementation, so paging is offset by page rather
     * than by cursor. The moneyIncome flag is nullable, so callers may leave the direction unset.
     */
    fun fetchTransactions(
        bankProductId: String,
        page: Int,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        moneyIncome: Boolean?,
        categories: List<String>
    ): Single<List<CardTransaction>>

    /**
     * Unlike fetchTransactions, this adds a nullable search query and a nullable amount range.
     */
    fun findTransactions(
        bankProductId: String,
        searchQuery: String?,
        page: Int,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        moneyIncome: Boolean?,
        categories: List<String>,
        amountRange: ClosedRange<Double>?
    ): Single<List<CardTransaction>>

    /**
     * The Completable gives no result, only completion or an error.
     */
    fun changeTransactionCategory(
        authDate: String,
        cardId: String,
        categoryCode: String,
        transactionId: String
    ): Completable

    /**
     * This call is synchronous and returns nothing, unlike the reactive methods above.
     */
    fun updateCardTransaction(cardTransaction: CardTransaction)
}
