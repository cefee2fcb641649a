/*
 * Implements the history repository by combining network calls with several local storages.
 * Transaction and analytics fetches are zipped with the category list, which comes from the
 * category storage when it holds anything and otherwise is downloaded and saved. Fetched
 * transactions are mirrored into three storages, with the card storage holding only CARD items,
 * and conversions share one lazily read fallback label.
 */
package com.zalsavel.feature.history.common.data

import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.changecategory.data.network.request.HistoryChangeCategoryRequest
import com.zalsavel.feature.history.common.data.network.HistoryApi
import com.zalsavel.feature.history.common.domain.HistoryRepository
import com.zalsavel.feature.history.common.domain.entity.HistoryAnalyticsPage
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsFetchParameters
import com.zalsavel.feature.history.common.domain.entity.HistoryTransactionsPage
import com.zalsavel.feature.history.common.domain.entity.toCardTransaction
import com.zalsavel.feature.history.common.domain.entity.toFeedRequest
import com.zalsavel.feature.history.common.domain.entity.toProductOperation
import com.zalsavel.feature.history.common.domain.entity.toRequest
import com.zalsavel.feature.history.list.data.network.response.HistoryAnalyticsRequest
import com.zalsavel.feature.history.list.domain.analytics.HistoryTransactionCategoriesStorage
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.toMaybe
import com.zalsavel.library.extensions.toSingle
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class HistoryDataRepository @Inject constructor(
    resourceReader: ResourceReader,
    private val api: HistoryApi,
    private val cardTransactionsStorage: CardTransactionsStorage,
    private val productOperationsStorage: ProductOperationsStorage,
    private val historyTransactionsStorage: HistoryTransactionsStorage,
    private val transactionCategoriesStorage: HistoryTransactionCategoriesStorage
) : HistoryRepository {

    /**
     * Read once on first use and passed to every conversion below as the fallback category label.
     */
    private val otherCategoryLabel by androidLazy {
        resourceReader.getString(R.string.transactions_category_other)
    }

    /**
     * Zips categories with the converted analytics response, then invokes that response with the
     * categories to build the page; if either source fails the Single fails. The category storage
     * is read when this method is called, not on subscription.
     */
    override fun fetchAnalytics(
        productIds: Map<HistoryProductType, List<String>>,
        dts: DateTime,
        dtf: DateTime,
        transactionCategories: Map<HistoryProductType, List<String>>?
    ): Single<HistoryAnalyticsPage> =
        getTransactionCategories(false)
            .zipWith(api.getAnalytics(HistoryAnalyticsRequest(productIds, dts, dtf, transactionCategories, true, false, 1, 1)).convert(), zipToPair())
            .map { (categories, historyAnalyticsPage) ->
                historyAnalyticsPage(categories)
            }

    /**
     * Single.defer moves the category lookup to subscription time; feed queries skip categories
     * and hand an empty list to the page builder, and the page endpoint is chosen by the same
     * isFeedQuery test so both sources agree.
     */
    override fun fetchTransactions(
        parameters: HistoryTransactionsFetchParameters
    ): Single<HistoryTransactionsPage> = Single.defer { categoriesOrEmpty(parameters) }
        .zipWith(fetchTransactionsPage(parameters), zipToPair())
        .map { (categories, historyTransactionsPage) ->
            historyTransactionsPage(categories)
        }

    private fun categoriesOrEmpty(
        parameters: HistoryTransactionsFetchParameters
    ) = if (parameters.isFeedQuery()) {
        emptyList<HistoryTransactionCategory>().toSingle()
    } else {
        getTransactionCategories(false)
    }

    private fun fetchTransactionsPage(parameters: HistoryTransactionsFetchParameters) =
        if (parameters.isFeedQuery()) {
            fetchFeedPage(parameters)
        } else {
            fetchPlainPage(parameters)
        }

    private fun fetchFeedPage(
        parameters: HistoryTransactionsFetchParameters
    ) = api.getTransactionsFeed(parameters.toFeedRequest()).convert()

    private fun fetchPlainPage(
        parameters: HistoryTransactionsFetchParameters
    ) = api.getTransactions(parameters.toRequest()).convert()

    /**
     * A query counts as a feed query only when both dts and dtf are null; setting just one of them
     * still uses the plain endpoint and loads categories.
     */
    private fun HistoryTransactionsFetchParameters.isFeedQuery() =
        dts == null && dtf == null

    /**
     * true always downloads and overwrites the stored categories; false prefers the stored list.
     */
    override fun getTransactionCategories(
        skipCache: Boolean
    ): Single<List<HistoryTransactionCategory>> = if (skipCache) {
        downloadCategories()
    } else {
        getCachedTransactionCategories()
    }

    /**
     * A null or empty stored list is turned into nothing by takeIf, so switchIfEmpty subscribes to
     * the download; a non-empty list is emitted without a network call.
     */
    private fun getCachedTransactionCategories() = transactionCategoriesStorage.get()
        .takeIf { it.isNullOrEmpty().not() }
        .toMaybe()
        .switchIfEmpty(downloadCategories())

    /**
     * Saves each successful download into the category storage before emitting it; a failed
     * download leaves the storage as it was.
     */
    private fun downloadCategories() =
        api.getCategories()
            .convert()
            .doOnSuccess { categories ->
                transactionCategoriesStorage.set(categories)
            }

    /**
     * Replaces all three storages; for example three transactions with one CARD item give three
     * history entries, three product operations and one card transaction.
     */
    override fun setTransactions(transactions: List<HistoryTransaction>) {
        historyTransactionsStorage.set(transactions)
        productOperationsStorage.set(
            transactions.map { it.toProductOperation(otherCategoryLabel) }
        )
        cardTransactionsStorage.set(
            transactions
                .filter { it.productType == HistoryProductType.CARD }
                .map { it.toCardTransaction(otherCategoryLabel) }
        )
    }

    /**
     * Same mapping and CARD filter as setTransactions, but appends to each storage instead of
     * replacing it.
     */
    override fun addTransactions(transactions: List<HistoryTransaction>) {
        historyTransactionsStorage.add(transactions)
        productOperationsStorage.add(
            transactions.map { it.toProductOperation(otherCategoryLabel) }
        )
        cardTransactionsStorage.add(
            transactions
                .filter { it.productType == HistoryProductType.CARD }
                .map { it.toCardTransaction(otherCategoryLabel) }
        )
    }

    /**
     * Sends one change request built from the four arguments and converts the API result to a
     * Completable; no storage is changed here.
     */
    override fun changeTransactionCategory(
        authDate: String,
        cardId: String,
        categoryCode: String,
        transactionId: String
    ): Completable = HistoryChangeCategoryRequest(authDate, cardId, categoryCode, transactionId)
        .run { api.changeCategory(this) }
        .convertOperationResult()

    /**
     * Updates history and product operations for every product type, but the card storage only for
     * CARD transactions, matching the filter used when lists are stored.
     */
    override fun updateTransaction(transaction: HistoryTransaction) {
        historyTransactionsStorage.update(transaction)
        productOperationsStorage.update(transaction.toProductOperation(otherCategoryLabel))
        if (transaction.productType == HistoryProductType.CARD) {
            cardTransactionsStorage.update(transaction.toCardTransaction(otherCategoryLabel))
        }
    }
}
