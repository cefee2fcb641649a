/*
 * Domain contract for history data: fetching transaction pages and analytics, loading transaction
 * categories, changing a transaction's category, and writing transactions locally through add, set
 * and update.
 */
package com.zalsavel.feature.history.common.domain

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.history.common.domain.entity.HistoryAnalyticsPage
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsFetchParameters
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsPage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

interface HistoryRepository {

    fun addTransactions(transactions: List<HistoryTransaction>)

    /**
     * Returns Completable, so callers learn only success or failure, not a changed transaction.
     */
    fun changeTransactionCategory(
        authDate: String,
        cardId: String,
        categoryCode: String,
        transactionId: String
    ): Completable

    /**
     * Product ids and category codes are grouped by HistoryProductType, dts and dtf bound the
     * period, and the category map may be null.
     */
    fun fetchAnalytics(
        productIds: Map<HistoryProductType, List<String>>,
        dts: DateTime,
        dtf: DateTime,
        transactionCategories: Map<HistoryProductType, List<String>>?
    ): Single<HistoryAnalyticsPage>

    fun fetchTransactions(parameters: HistoryTransactionsFetchParameters): Single<HistoryTransactionsPage>

    /**
     * The flag is passed through to the implementation, which decides whether a stored category
     * list may be reused.
     */
    fun getTransactionCategories(skipCache: Boolean): Single<List<HistoryTransactionCategory>>

    fun setTransactions(transactions: List<HistoryTransaction>)

    fun updateTransaction(transaction: HistoryTransaction)

}
