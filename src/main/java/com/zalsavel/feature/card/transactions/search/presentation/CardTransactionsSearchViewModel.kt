/*
 * Drives a card transaction search screen. The card stream, typed queries and search results all
 * feed one CardTransactionsSearchViewState held in a MutableLiveData. Card and query changes
 * update the paginator part of that state. Two derived, deduplicated streams (the whole paginator
 * state and the query alone) are observed forever and turn each change into new parameters for
 * FindCardTransactionsInteractor. A non-blank query also starts a category lookup. Pages come back
 * through the interactor's single result stream and are written into the state as an LCEN value
 * plus date-grouped transactions.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toBaseUiEntity
import com.zalsavel.feature.card.transactions.search.domain.AllPagesLoadedError
import com.zalsavel.feature.card.transactions.search.domain.FetchFailedError
import com.zalsavel.feature.card.transactions.search.domain.FindCardTransactionsInteractor
import com.zalsavel.feature.card.transactions.search.domain.FindCardTransactionsParameters
import com.zalsavel.feature.card.transactions.search.domain.FirstFetchFailedError
import com.zalsavel.feature.card.transactions.search.presentation.mappers.groupTransactionsByDate
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import javax.inject.Inject
import kotlin.text.MatchGroup
import kotlin.text.Regex
import org.joda.time.DateTime
import timber.log.Timber
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.asErrorOrNull

/**
 * The card stream, the result stream and both forever-observers are all started in init, so the
 * first screen state comes from that setup.
 */
internal class CardTransactionsSearchViewModel @Inject constructor(
    getCardLive: GetCardLiveInteractor,
    private val arguments: CardTransactionsSearchFragmentArgs,
    private val navigator: LocalCardTransactionNavigator,
    private val getCardAnalyticsCategories: GetCardAnalyticsCategoriesInteractor,
    private val findCardTransactions: FindCardTransactionsInteractor,
    private val analyticsHandler: CardTransactionsAnalyticsHandler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * The initial state uses an empty period (start and end both equal to creation time) and a
     * null card. No search parameters are sent until updateCard supplies a card.
     */
    private val initialState by androidLazy {
        val now = DateTime.now()
        CardTransactionsSearchViewState(
            lcenState = LcenState.None,
            foundCategories = emptyList(),
            foundTransactions = emptyList<CardTransaction>().groupTransactionsByDate(resourceReader),
            paginatorState = CardTransactionsSearchPaginatorState(
                card = null,
                periodStart = now,
                periodEnd = now,
                query = ""
            ),
            hideRefresher = false
        )
    }

    private val mutableViewState: MutableLiveData<CardTransactionsSearchViewState> = MutableLiveData(
        initialState
    )
    /**
     * distinctUntilChanged lets only real changes to card, period or query reach
     * onPaginatorStateChanged. Changes to results or lcenState alone do not restart the search.
     */
    private val paginatorState: LiveData<CardTransactionsSearchPaginatorState> =
        mutableViewState
            .map { it.paginatorState }
            .distinctUntilChanged()

    /**
     * Every update in this class reads _viewState, copies it with changes and assigns the whole
     * object back. Two updates that interleave can therefore overwrite each other's fields.
     */
    private var _viewState: CardTransactionsSearchViewState by mutableViewState.delegate()
    /**
     * Starts as null, so the first paginator emission never counts as a same-query refresh.
     */
    private var lastPaginatorQuery: String? = null
    val viewState: LiveData<CardTransactionsSearchViewState> = mutableViewState.distinctUntilChanged()
    /**
     * Fires only when the trimmed query text itself changes. Typing "abc " after "abc" emits
     * nothing new.
     */
    val queryState = mutableViewState
        .map { it.paginatorState.query }
        .distinctUntilChanged()

    /**
     * observePaginatorState is registered before observeQuery. Both react to the same state
     * writes.
     */
    init {
        autoDispose(
            getCardLive(arguments.productId).subscribe(
                { updateCard(it) },
                Timber::e
            )
        )

        observeSearchResults()
        observePaginatorState()
        observeQuery()
    }

    /**
     * The period end is never moved here. It stays at the time the initial state was created,
     * while the start moves back to the account or card open date.
     */
    private fun updateCard(card: Card) {
        var newState = _viewState
        newState = newState.copy(
            paginatorState = newState.paginatorState.copy(
                card = card,
                periodStart = card.accOpenDate ?: card.openDate
            )
        )
        _viewState = newState
    }

    /**
     * Trimming here means that changing only leading or trailing whitespace produces no new query
     * emission.
     */
    fun queryChanged(query: String) {
        var newState = _viewState
        newState = newState.copy(paginatorState = newState.paginatorState.copy(query = query.trim()))
        _viewState = newState
    }

    /**
     * Asks the interactor for the next page. The result arrives through the stream that
     * observeSearchResults subscribes to, not through this call.
     */
    fun moreTransactionsRequested() {
        autoDispose(
            findCardTransactions.next()
                .subscribe({}, Timber::e)
        )
    }

    fun showTransactionInfoRequested(transaction: TransactionUiEntity) {
        navigator.pushCardTransactionDetailsScreen(transaction.id, arguments.productId)

    }

    /**
     * Found categories are kept. Only the status and the transaction list are reset before the
     * interactor reloads.
     */
    fun reloadRequested() {
        var newState = _viewState
        newState = _viewState.copy(
            lcenState = LcenState.None,
            foundTransactions = emptyList<CardTransaction>().groupTransactionsByDate(resourceReader)
        )
        _viewState = newState

        autoDispose(
            findCardTransactions.reload()
                .subscribe({}, Timber::e)
        )
    }

    private fun observePaginatorState() {
        paginatorState.observeForever { onPaginatorStateChanged(it) }
    }

    private fun observeQuery() {
        queryState.observeForever { onQueryEmitted(it) }
    }

    /**
     * The branches are checked in order. The two paginator error types end loading without
     * touching the list. A loading emission while results are shown keeps the list visible. Every
     * other emission replaces the list with the grouped content of that emission.
     */
    private fun observeSearchResults() {
        autoDispose(
            findCardTransactions()
                .subscribe(
                    { state ->
                        when {
                            // A failed later page keeps the transactions already shown. It reports
                            // the failure as a one-off message and marks the state as content.
                            state.asErrorOrNull() is FetchFailedError -> {
                                eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                                var newState = _viewState
                                newState = newState.copy(
                                    lcenState = LcenState.Content(Unit),
                                    hideRefresher = true
                                )
                                _viewState = newState
                            }
                            // Reaching the end of the pages is not shown as an error. The state
                            // simply becomes content with the existing list.
                            state.asErrorOrNull() is AllPagesLoadedError -> {
                                var newState = _viewState
                                newState = newState.copy(
                                    lcenState = LcenState.Content(Unit),
                                    hideRefresher = true
                                )
                                _viewState = newState
                            }
                            // When the list is still empty, a loading emission falls through to
                            // the last branch, which stores LcenState.Loading along with an empty
                            // grouping.
                            state.isLoading() && _viewState.foundTransactions.isNotEmpty() -> {
                                var newState = _viewState
                                newState = newState.copy(
                                    lcenState = LcenState.Loading,
                                    hideRefresher = true
                                )
                                _viewState = newState
                            }
                            else -> {
                                var newState = _viewState
                                // asContentOrNull gives null for non-content states, and that null
                                // is grouped as it is.
                                val newTransactions = state.asContentOrNull()
                                    .groupTransactionsByDate(resourceReader)
                                newState = newState.copy(
                                    lcenState = when (val contentState = state.mapContentUnit()) {
                                        is LcenState.Content, is LcenState.None, is LcenState.Loading -> contentState
                                        is LcenState.Error -> {
                                            val error = contentState.value
                                            // A failed first fetch is shown with its underlying cause
                                            LcenState.Error(
                                                error.modifyIf(error is FirstFetchFailedError) {
                                                    // requireNotNull throws IllegalArgumentException if
                                                    // the first-fetch error carries no cause.
                                                    requireNotNull((error as Throwable).cause)
                                                }
                                            )
                                        }
                                    },
                                    foundTransactions = newTransactions,
                                    hideRefresher = true
                                )
                                _viewState = newState
                            }
                        }
                    },
                    Timber::e
                )
        )
    }

    private fun onPaginatorStateChanged(state: CardTransactionsSearchPaginatorState) {
        // Example: the query is "abc" and the card arrives afterwards. The query is unchanged, so
        // this is true and the first page is requested here. Going from "ab" to "abc" makes it
        // false, and onQueryEmitted does the fetch instead.
        val fetchFirstPage = state.query == lastPaginatorQuery && state.query.isNotBlank()
        lastPaginatorQuery = state.query
        // Without a card, no parameters can be built. The query is still recorded above.
        if (state.card != null) {
            clearFoundTransactions()
            // When the query itself did not change, onQueryEmitted does not run, so the search
            // is restarted here.
            if (fetchFirstPage) loadCategories(state.query)
            // A blank query becomes a null search query here, while findTransactions passes the
            // normalized text even when empty.
            val (parsedQuery, parsedAmountFrom, parsedAmountTo) = parseAmountRange(state.query)
            autoDispose(
                findCardTransactions.updateParameters(
                    FindCardTransactionsParameters(
                        card = state.card,
                        dateFrom = state.periodStart,
                        dateTo = state.periodEnd,
                        searchQuery = parsedQuery.normalizeQuery().takeIf { it.isNotBlank() },
                        amountFrom = parsedAmountFrom,
                        amountTo = parsedAmountTo
                    )
                ).subscribe({ if (fetchFirstPage) moreTransactionsRequested() }, Timber::e)
            )
        }
    }

    /**
     * This clears results even for a blank query. An emptied search box then shows nothing and
     * returns to LcenState.None.
     */
    private fun onQueryEmitted(query: String) {
        clearFoundTransactions()

        when {
            // Each distinct non-blank query is reported to analytics, then categories and
            // transactions are fetched side by side.
            query.isNotBlank() -> {
                analyticsHandler.onSearchQueryConfirmed(query)
                loadCategories(query)
                findTransactions(query)
            }
            else -> {
                var newState = _viewState
                newState = newState.copy(
                    lcenState = LcenState.None
                )
                _viewState = newState
            }
        }
    }

    private fun clearFoundTransactions() {
        _viewState = _viewState.copy(
            foundCategories = emptyList(),
            foundTransactions = emptyList<CardTransaction>().groupTransactionsByDate(resourceReader)
        )
    }

    /**
     * The query is captured here. Categories that arrive late are filtered against this query, not
     * against the current one.
     */
    private fun loadCategories(query: String) {
        autoDispose(
            getCardAnalyticsCategories(false)
                .subscribe(
                    { onCategoriesLoaded(it, query) },
                    Timber::e
                )
        )
    }

    private fun findTransactions(query: String) {
        // If no card has arrived yet, the query is dropped. onPaginatorStateChanged picks it up
        // once the card sets fetchFirstPage.
        _viewState.paginatorState.let { state ->
            state.card?.let {
                val (parsedQuery, parsedAmountFrom, parsedAmountTo) = parseAmountRange(query)
                autoDispose(
                    findCardTransactions.updateParameters(
                        FindCardTransactionsParameters(
                            card = state.card,
                            dateFrom = state.periodStart,
                            dateTo = state.periodEnd,
                            searchQuery = parsedQuery.normalizeQuery(),
                            amountFrom = parsedAmountFrom,
                            amountTo = parsedAmountTo
                        )
                    ).andThen(findCardTransactions.next())
                        .subscribe({}, Timber::e)
                )
            }
        }
    }

    /**
     * Parses amount range from query, i.e. "100-200"
     * @return a [Triple] where first value is a query without amount range, second is amount "from", third is amount "to"
     */
    private fun parseAmountRange(query: String): Triple<String, Double?, Double?> {
        // Only the first number-hyphen-number pair is taken. A leading sign is matched but left
        // out of the groups, so "-50 - 20" gives 50.0 and 20.0.
        val matchResult = "[-+]?([0-9]+[.,]?[0-9]*)\\s*-\\s*[-+]?([0-9]+[.,]?[0-9]*)".toRegex().find(query)
        if (matchResult != null) {
            // Example: "coffee 100-200,5" leaves "coffee " (trailing space kept). Its amounts are
            // 100.0 and 200.5. Cutting out a range from the middle joins the gap into one space.
            val updatedQuery = query.removeRange(matchResult.range)
                .replace(Regex("\\s{2,}"), " ")
            // Both groups are required by the pattern, so they are present whenever there is a
            // match.
            val amountFrom = matchResult.groups[1].parseAmount()
            val amountTo = matchResult.groups[2].parseAmount()
            return Triple(updatedQuery, amountFrom, amountTo)
        } else {
            return Triple(query, null, null)
        }
    }

    /**
     * A comma is turned into a dot before parsing, so "12,5" becomes 12.5.
     */
    private fun MatchGroup?.parseAmount(): Double {
        return requireNotNull(this)
            .value
            .trim()
            .replace(',', '.')
            .toDouble()
    }

    /**
     * Example with query "foo": "Fast Food" matches through its word "Food", ignoring case. "foo"
     * is dropped because it equals the query exactly. "Foo" is kept because that equality check is
     * case-sensitive.
     */
    private fun onCategoriesLoaded(categories: List<CardAnalyticsCategory>, query: String) {
        _viewState = _viewState.copy(
            foundCategories = categories
                .mapNotNull {
                    // Words are split on single spaces only, so a word after a double space
                    // becomes an empty string, and an empty string matches only an empty query.
                    val isMatch = it.value.startsWith(query, true) ||
                        it.value.split(" ")
                            .any { it.startsWith(query, true) }
                    if (isMatch && it.value != query) {
                        it.toBaseUiEntity()
                    } else {
                        null
                    }
                }
        )
    }

    /**
     * Straight apostrophes are replaced with the left single quotation mark before the text is
     * sent as the search query.
     */
    private fun String.normalizeQuery() = trim().replace('\'', '‘')

}
