/*
 * Implements CardTransactionsRepository by resolving the card for a bank product id, calling the
 * card transactions API, turning the response into CardTransaction lists and mirroring results
 * into two local storages, one of card transactions and one of product operations. Fetch and
 * search follow the same chain: firstCard, then the API call, then convert, then building the list
 * with bankProductId and resourceReader, then storing it. Fetch picks between the feed endpoint
 * and the dated endpoint; its first page replaces stored data while later pages append. Search
 * results always append, and changing a category only sends a request.
 */
package com.zalsavel.feature.card.transactions.data

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.domain.entity.transactions.toProductOperation
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.transactions.changecategory.data.network.request.CardTransactionChangeCategoryRequest
import com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.toLocalDates
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class CardTransactionsDataRepository @Inject constructor(
    private val cardRepository: CardRepository,
    private val resourceReader: ResourceReader,
    private val api: CardTransactionsApi,
    private val cardTransactionsStorage: CardTransactionsStorage,
    private val productOperationsStorage: ProductOperationsStorage
) : CardTransactionsRepository {

    /**
     * Writes the same transaction to both storages, once as a CardTransaction and once as a
     * product operation, so the two copies stay in step; changeTransactionCategory does not do
     * this itself.
     */
    override fun updateCardTransaction(cardTransaction: CardTransaction) {
        cardTransactionsStorage.update(cardTransaction)
        productOperationsStorage.update(cardTransaction.toProductOperation())
    }

    override fun fetchTransactions(
        bankProductId: String,
        page: Int,
        count: Int,
        dateRange: ClosedRange<DateTime>,
        moneyIncome: Boolean?,
        categories: List<String>
    ): Single<List<CardTransaction>> =
        cardRepository
            .firstCard(bankProductId)
            .flatMap { card -> fetchCardTransactionsSource(dateRange, count, page, moneyIncome, categories, card) }
            .convert()
            .map { it(bankProductId, resourceReader) }
            .doOnSuccess { it.storeFetchedTransactions(page) }

    // The feed endpoint is used when the whole card history is requested
    private fun fetchCardTransactionsSource(
        dateRange: ClosedRange<DateTime>,
        count: Int,
        page: Int,
        income: Boolean?,
        categories: List<String>,
        card: Card
    ) = if (isFullHistoryRange(card, dateRange)) {
        // The feed call takes no dates, so when the range matches the full card history the date
        // filter is dropped entirely.
        api.getCardTransactionsFeed(card.cardId, count, page, income, categories)
    } else {
        // Both ends are cut to calendar dates, so any time of day in the range is not sent.
        api.getCardTransactions(
            card.cardId,
            dateRange.start.toLocalDate(),
            dateRange.endInclusive.toLocalDate(),
            count, page, income, categories
        )
    }

    override fun findTransactions(
        bankProductId: String, searchQuery: String?, page: Int, count: Int, dateRange: ClosedRange<DateTime>,
        moneyIncome: Boolean?, categories: List<String>, amountRange: ClosedRange<Double>?
    ): Single<List<CardTransaction>> =
        cardRepository
            .firstCard(bankProductId)
            .flatMap { card ->
                findCardTransactionsSource(amountRange, dateRange, count, page, moneyIncome, categories, searchQuery, card)
            }
            .convert()
            .map { it(bankProductId, resourceReader) }
            .doOnSuccess { it.addTransactions() }

    private fun findCardTransactionsSource(
        amountRange: ClosedRange<Double>?,
        dateRange: ClosedRange<DateTime>,
        count: Int,
        page: Int,
        income: Boolean?,
        categories: List<String>,
        searchQuery: String?,
        card: Card
    ) =
        api.findCardTransactions(
            cardId = card.cardId,
            amountFrom = amountRange?.start,
            amountTo = amountRange?.endInclusive,
            fromDateWithoutTime = dateRange.start.toLocalDate(),
            toDateWithoutTime = dateRange.endInclusive.toLocalDate(),
            transactionsCount = count,
            page = page,
            moneyIncome = income,
            categories = categories,
            searchQuery = searchQuery
        )

    override fun changeTransactionCategory(
        authDate: String,
        cardId: String,
        categoryCode: String,
        transactionId: String
    ): Completable = api
        .changeCategory(
            CardTransactionChangeCategoryRequest(
                authDate,
                cardId,
                categoryCode,
                transactionId
            )
        )
        .convertOperationResult()

    // The first page replaces the stored transactions, later pages are appended
    private fun List<CardTransaction>.storeFetchedTransactions(page: Int) {
        // For example, loading pages 1, 2 and 3 leaves both storages holding those three pages,
        // and requesting page 1 again clears them down to the new first page.
        when (page) {
            1 -> replaceTransactions()
            else -> addTransactions()
        }
    }

    private fun List<CardTransaction>.replaceTransactions() {
        // Both storages are overwritten from the same list, so they hold the same set of
        // transactions after a refresh.
        productOperationsStorage.set(map { it.toProductOperation() })
        cardTransactionsStorage.set(this)
    }

    private fun List<CardTransaction>.addTransactions() {
        productOperationsStorage.add(map { it.toProductOperation() })
        cardTransactionsStorage.add(this)
    }

    private fun isFullHistoryRange(card: Card, range: ClosedRange<DateTime>): Boolean {
        // The history starts at the account open date when present, otherwise at the card open
        // date, and ends at the current moment.
        val cardHistoryRange = (card.accOpenDate ?: card.openDate)..DateTime.now()
        // Both ranges go through toLocalDates before the comparison, so a requested range that
        // ends today and starts on the card's opening day can match even though its times differ
        // from DateTime.now().
        return range.toLocalDates() == cardHistoryRange.toLocalDates()
    }

}
