/*
 * Drives a transaction-history search screen. Typed text is trimmed and debounced, then handed to
 * the transactions interactor as its query and used to filter transaction categories. Paged
 * results arrive on one observe() stream, subscribed on the first ON_CREATE, and are folded into
 * the same state that query handling writes through _viewState. After a non-blank query,
 * categories are fetched first, and only when that request terminates is the next page requested.
 */
package com.zalsavel.feature.history.search.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.domain.HistoryPaginatorParametersInteractor
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.list.HistoryPaginator
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor
import com.zalsavel.feature.history.search.presentation.mappers.groupTransactionsByDate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.anyWordStartsWith
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.presentation.extensions.Debounce
import com.zalsavel.library.presentation.extensions.debounce
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements LifecycleObserver so that viewCreated runs on the ON_CREATE event of whichever
 * lifecycle it is added to.
 */
internal class HistorySearchViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val args: HistorySearchFragmentArgs,
    private val navigator: LocalHistoryNavigator,
    private val threadScheduler: ThreadScheduler,
    private val getTransactionCategories: GetTransactionCategoriesInteractor,
    private val historyTransactions: HistoryTransactionsInteractor,
    private val historyPaginatorParameters: HistoryPaginatorParametersInteractor,
) : BaseViewModel(),
    LifecycleObserver {

    /**
     * Both queryChanged and categorySelected feed this one 400 ms debounce, so every query change
     * ends up in queryChangedDebounced.
     */
    private val queryDebounce: Debounce<String> = debounce(time = 400, afterDebounce = ::queryChangedDebounced)
    /**
     * Holds the one-shot category and paging requests; applyQuery disposes it when the query
     * becomes blank.
     */
    private val disposables = autoDispose(ContainerDisposable())

    /**
     * Content(Unit) rather than Loading, so an untouched screen shows no loader and no results.
     */
    private val initialState by androidLazy {
        HistorySearchViewState(
            query = "",
            lcenState = LcenState.Content(Unit),
            foundCategories = emptyList(),
            foundTransactions = groupTransactionsByDate(emptyList<HistoryTransaction>(), resourceReader)
        )
    }

    private val mutableViewState = MutableLiveData(initialState)
    /**
     * Reading or assigning this property goes through mutableViewState, so each assignment
     * publishes a new state.
     */
    private var _viewState by delegate(mutableViewState)

    /**
     * The view can be created again while this ViewModel survives, and each new ON_CREATE would
     * otherwise subscribe again.
     */
    private var isFirstCreate = true

    val viewState: LiveData<HistorySearchViewState> = mutableViewState.distinctUntilChanged()
    /**
     * Emits only when the query itself changes, not on every transaction or loader update.
     */
    val queryState: LiveData<String> = mutableViewState.map { it.query }.distinctUntilChanged()

    fun categorySelected(category: String) {
        queryDebounce.onNextASAP(category)
    }

    /**
     * The loaded page is not used here; it reaches the screen through the observe() stream in
     * observeTransactions.
     */
    fun moreTransactionsRequested() {
        historyTransactions
            .next()
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, Timber::e)
            .setTo(disposables)
    }

    fun queryChanged(query: String) {
        // Trimming makes "tax " and "tax" the same query, so trailing spaces do not restart the
        // search.
        queryDebounce.onNext(query.trim())
    }

    private fun queryChangedDebounced(query: String) {
        // An unchanged query returns before the state is set to Loading, which avoids a loader
        // flash and a repeated fetch.
        if (query == _viewState.query) {
            return
        } else {
            _viewState = _viewState.copy(query = query, lcenState = LcenState.Loading)
        }
        applyQuery(query)
    }

    private fun applyQuery(query: String) {
        // Old results are cleared before the interactor switches query, so results for the
        // previous query are not left on screen.
        clearResults()
        historyTransactions.changeQuery(query)

        if (query.isNotBlank()) {
            searchCategories(query)
        } else {
            // A blank query cancels pending category and page requests and leaves an empty,
            // non-loading screen.
            disposables.dispose()

            _viewState = _viewState.copy(lcenState = LcenState.Content(Unit))
        }
    }

    /**
     * The list is emptied and set to Loading, then reloaded with force = true. New items arrive
     * through observe() and mapToViewState.
     */
    fun refreshRequested() {
        _viewState = _viewState.copy(
            lcenState = LcenState.Loading,
            foundTransactions = emptyList()
        )

        historyTransactions
            .reload(force = true)
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, Timber::e)
            .setTo(disposables)
    }

    fun showTransactionInfoRequested(transactionId: String, productId: String) {
        // If the parameters have no CARD entry, orEmpty gives an empty set, so canChangeCategory
        // is false.
        val isCardSelected = historyPaginatorParameters.get().productIds
            .let { it[HistoryProductType.CARD] }
            .orEmpty()
            .contains(productId)

        navigator.pushTransactionDetailsScreen(
            transactionId = transactionId,
            productId = productId,
            changeCategoryRootSingleProductId = args.productId,
            canChangeCategory = isCardSelected
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewCreated() {
        if (isFirstCreate) {
            observeTransactions()

            isFirstCreate = false
        }
    }

    private fun observeTransactions() {
        // Registered with autoDispose directly rather than with the disposables container, so
        // disposing after a blank query does not end this stream.
        autoDispose(
            historyTransactions
                .observe()
                .scheduleIoToUi(threadScheduler)
                .map(::mapToViewState)
                .subscribe(mutableViewState::setValue, Timber::e)
        )
    }

    private fun searchCategories(query: String) {
        getTransactionCategories
            .invoke(skipCache = false)
            .scheduleIoToUi(threadScheduler)
            .doAfterTerminate(::moreTransactionsRequested)
            .subscribe({ filterCategories(it, query) }, Timber::e)
            .setTo(disposables)
    }

    private fun clearResults() {
        _viewState = _viewState.copy(
            foundCategories = emptyList(),
            foundTransactions = emptyList()
        )
    }

    /**
     * A category is kept if its value, or any word in it, starts with the query, ignoring case. A
     * value exactly equal to the query is dropped. For the query "Food", "Fast food" and "food"
     * are kept, because the inequality check is case-sensitive, but "Food" itself is dropped.
     */
    private fun filterCategories(categories: List<HistoryTransactionCategory>, query: String) {
        val viewState = _viewState
        val sortedCategories = categories.mapNotNull { category ->
            val containsAny = category.value.startsWith(query, ignoreCase = true) ||
                category.value.anyWordStartsWith(query, ignoreCase = true)
            val notContained = category.value != query

            if (containsAny && notContained) {
                category
            } else null
        }

        _viewState = viewState.copy(foundCategories = sortedCategories)
    }

    private fun mapToViewState(
        state: LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>
    ): HistorySearchViewState {
        val oldState = _viewState

        // The branches are checked in order. A fetch failure posts an error message and keeps the
        // current results without a loader. The end of paging only clears the loader. Loading
        // shows a loader only while categories are displayed.
        return when {
            state.asErrorOrNull() is HistoryPaginator.FetchFailedError -> {
                eventsQueue.postEvent(
                    event = ErrorMessageEvent(R.string.error_transaction_loading)
                )

                oldState.copy(lcenState = LcenState.Content(Unit))
            }

            state.asErrorOrNull() is HistoryPaginator.AllPagesLoadedError -> {
                oldState.copy(lcenState = LcenState.Content(Unit))
            }

            state.isLoading() && oldState.foundCategories.isNotEmpty() -> {
                oldState.copy(lcenState = LcenState.Loading)
            }

            // An empty page with no matching categories yields None, the nothing-found state. An
            // empty page with categories falls through to the last branch, which keeps the
            // categories and an empty grouping.
            state.asContentOrNull()?.first?.isEmpty() == true && oldState.foundCategories.isEmpty() -> {
                oldState.copy(lcenState = LcenState.None)
            }

            else -> {
                val transactions = state.asContentOrNull()?.first
                val transactionsByDate = groupTransactionsByDate(transactions, resourceReader)
                // Content, None and Loading pass through unchanged. Only errors are rewritten.
                val lcenState = when (val mappedState = state.mapContentUnit()) {
                    is LcenState.Content, is LcenState.None, is LcenState.Loading -> mappedState
                    is LcenState.Error -> {
                        val value = mappedState.value
                        // A failed first page carries the real error as its cause
                        LcenState.Error(
                            value.modifyIf(value is HistoryPaginator.FirstFetchFailedError) {
                                // requireNotNull throws if a FirstFetchFailedError arrives without
                                // a cause.
                                requireNotNull((value as HistoryPaginator.FirstFetchFailedError).cause)
                            }
                        )
                    }
                }

                oldState
                    .copy(lcenState = lcenState)
                    .copy(foundTransactions = transactionsByDate)
            }
        }
    }
}
