/*
 * Drives the transaction history screen. It keeps four pieces of screen state (view, analytics,
 * filters and transactions) in MutableLiveData and exposes combined read-only projections of them.
 * It reacts to user actions, lifecycle events and filter results. Filter results arrive through
 * the mediators observed in subscribeToInputs: each handler stores the choice in the filters
 * cache, compares it with the current filters inside Maybe.defer, writes the paginator parameters,
 * then swaps in new states and starts a reload. Pages come back through observeTransactions, where
 * mapTransactionsState turns each emission into new transactions, analytics and view states.
 * Period statistics are fetched through FetchHistoryAnalyticsInteractor only while the analytics
 * panel is expanded, and viewCreated must run first, since it starts every input subscription.
 */
package com.zalsavel.feature.history.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.combineLatestLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.domain.GetHistoryProductsOpenDateInteractor
import com.zalsavel.feature.history.common.domain.HistoryPaginatorParametersInteractor
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.common.HistoryCommonFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.type.HistoryTypeFilterResultMediator
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.history.list.domain.analytics.HistoryAnalyticsIntroInteractor
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.list.CurrencyPriorityRepository
import com.zalsavel.feature.history.list.domain.list.FetchHistoryAnalyticsInteractor
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor
import com.zalsavel.feature.history.list.domain.list.GetTransactionsHintInteractor
import com.zalsavel.feature.history.list.domain.list.HistoryPaginator
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor
import com.zalsavel.feature.history.list.domain.list.SetTransactionsHintShownInteractor
import com.zalsavel.feature.history.list.domain.list.SubscriptionIntroInteractor
import com.zalsavel.feature.history.list.domain.list.update
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsCategoryUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.feature.history.list.presentation.extensions.generateCustomPeriod
import com.zalsavel.feature.history.list.presentation.extensions.generateMonthPeriods
import com.zalsavel.feature.history.list.presentation.extensions.generateWeekPeriods
import com.zalsavel.feature.history.list.presentation.extensions.generateYearPeriods
import com.zalsavel.feature.history.list.presentation.list.mappers.filterSelectable
import com.zalsavel.feature.history.list.presentation.list.mappers.firstSubscriptionTransaction
import com.zalsavel.feature.history.list.presentation.list.mappers.groupTransactionsByMonths
import com.zalsavel.feature.history.list.presentation.analytics.mappers.fillFrom
import com.zalsavel.feature.history.list.presentation.list.mappers.isClickableElementsEnabled
import com.zalsavel.feature.history.list.presentation.list.mappers.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.date.toLocalDates
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.component1
import com.zalsavel.library.extensions.component2
import com.zalsavel.library.extensions.filterList
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.extensions.mapToUnit
import com.zalsavel.library.extensions.maybe
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.extensions.toMaybe
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Also a lifecycle observer: ON_CREATE starts the input subscriptions and ON_PAUSE collapses
 * analytics. The four underscored state properties are the only source for the exposed LiveData,
 * so every state change is made by assigning a modified copy to one of them.
 */
internal class HistoryViewModel @Inject constructor(
    private val args: HistoryFragmentArgs,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalHistoryNavigator,
    private val currencyPriority: CurrencyPriorityRepository,
    private val subscriptionIntro: SubscriptionIntroInteractor,
    private val fetchAnalytics: FetchHistoryAnalyticsInteractor,
    private val analyticsIntro: HistoryAnalyticsIntroInteractor,
    private val getCategories: GetTransactionCategoriesInteractor,
    private val getProductsLive: GetHistoryProductsLiveInteractor,
    private val filtersCacheInteractor: HistoryFiltersCacheInteractor,
    private val historyTransactions: HistoryTransactionsInteractor,
    private val getProductsOpenDate: GetHistoryProductsOpenDateInteractor,
    private val paginatorParameters: HistoryPaginatorParametersInteractor,
    private val typeFilterResultMediator: HistoryTypeFilterResultMediator,
    private val periodFilterResultMediator: HistoryPeriodFilterResultMediator,
    private val commonFilterResultMediator: HistoryCommonFilterResultMediator,
    private val productsFilterResultMediator: HistoryProductsFilterResultMediator,
    private val getTransactionHint: GetTransactionsHintInteractor,
    private val setTransactionHintShown: SetTransactionsHintShownInteractor,
    private val categoryFilterResultMediator: HistoryCategoryFilterResultMediator,
) : BaseViewModel(), LifecycleEventObserver {

    // Start state has analytics collapsed and the header disabled, and treats products as
    // available until handleProductsList receives an empty list.
    private val defaultViewState by androidLazy {
        HistoryViewState(
            isHeaderEnabled = false,
            isProductFilterVisible = false,
            isAnalyticsExpanded = false,
            isAnyProductsAvailable = true,
        )
    }
    // Position -1 means no period is selected yet. It equals lastIndex of an empty list, so
    // headerChanged on empty periods returns early. showIntro is read from the intro interactor
    // when this lazy value is first used.
    private val defaultAnalyticsState by androidLazy {
        HistoryAnalyticsState(
            periods = emptyList(),
            scrollBeforeSetData = false,
            expandedCategories = false,
            position = -1,
            smoothScroll = false,
            doScroll = false,
            showIntro = analyticsIntro.shouldShow(),
        )
    }
    // Restores the last filter choices from the cache, so a new instance starts from them. The
    // cached period's end date serves both as the default window end and as the current period
    // end.
    private val defaultFiltersState by androidLazy {
        val (period, dates) = filtersCacheInteractor.selectedPeriodFilter
        HistoryFiltersState(
            defaultSelectedProducts = filtersCacheInteractor.defaultSelectedProducts,
            defaultWindowStart = filtersCacheInteractor.defaultPeriodStart,
            defaultWindowEnd = dates.endInclusive,
            selectedProducts = filtersCacheInteractor.selectedProductsFilter,
            isProductFilterAlwaysActive = false,
            isProductFilterVisible = false,
            type = filtersCacheInteractor.selectedTypeFilter,
            selectedCategories = filtersCacheInteractor.selectedCategoriesFilter,
            period = period,
            periodStart = dates.start,
            periodEnd = dates.endInclusive,
        )
    }
    // Starts in Loading with no months, so the list shows progress until the first paginator
    // emission arrives.
    private val defaultTransactionsState by androidLazy {
        HistoryTransactionsState(
            months = emptyList(),
            lcenState = LcenState.Loading,
            showSubIntro = subscriptionIntro.isShow(),
            transactionHistoryHint = null,
            subTransactionUiEntity = null,
            subTransactionIndex = null,
        )
    }

    // Each of these is read and written through the matching delegated property below, and the
    // public LiveData are derived from them.
    private val viewStateLiveData = MutableLiveData(defaultViewState)
    private val analyticsStateLiveData = MutableLiveData(defaultAnalyticsState)
    private val filtersStateLiveData = MutableLiveData(defaultFiltersState)
    private val transactionsStateLiveData = MutableLiveData(defaultTransactionsState)

    // moreTransactionsRequested and reloadTransactions store their subscriptions here with setTo,
    // and analytics fetches go into analyticsDisposables. All other subscriptions use autoDispose
    // on their own.
    private val transactionsDisposables = ContainerDisposable().autoDispose()
    private val analyticsDisposables = ContainerDisposable().autoDispose()

    private var _viewState: HistoryViewState by delegate(viewStateLiveData)
    private var _transactionsState: HistoryTransactionsState by delegate(transactionsStateLiveData)
    private var _filtersState: HistoryFiltersState by delegate(filtersStateLiveData)
    private var _analyticsState: HistoryAnalyticsState by delegate(analyticsStateLiveData)

    // Makes repeated viewCreated calls subscribe to the inputs only once.
    private var needsInitialLoad = true

    val filtersState: LiveData<HistoryFiltersState> = filtersStateLiveData.immutable()

    // Emits the transactions state together with two flags: whether filters are enabled and
    // whether any products exist. distinctUntilChanged drops a triple equal to the previous one,
    // so a filter or view change that leaves all three parts equal does not redraw the list.
    val transactionsState: LiveData<Triple<HistoryTransactionsState, Boolean, Boolean>> = combineLatestLiveData(
        combineLatestLiveData(transactionsStateLiveData, filtersStateLiveData) { transactions: HistoryTransactionsState, filters: HistoryFiltersState ->
            transactions to filters.isEnabled
        },
        viewStateLiveData,
    ) { (transactions, filtersEnabled): Pair<HistoryTransactionsState, Boolean>, view: HistoryViewState ->
        Triple(transactions, filtersEnabled, view.isAnyProductsAvailable)
    }.distinctUntilChanged()

    // Emits only the pair of (analytics expanded, header enabled). A change to
    // isAnyProductsAvailable alone does not emit here.
    val viewState: LiveData<Pair<Boolean, Boolean>> = viewStateLiveData
        .map { it.isAnalyticsExpanded to it.isHeaderEnabled }
        .distinctUntilChanged()

    // Emits the title of the analytics period at the current position, and only when the text
    // changes.
    val periodTitle: LiveData<String> = analyticsStateLiveData
        .map { it.currentPeriod.title }
        .distinctUntilChanged()

    // Emits the type filter's filterName value, and only when it changes.
    val typeTitle: LiveData<Int> = filtersStateLiveData
        .map { it.type.filterName }
        .distinctUntilChanged()

    // Analytics is rendered together with the filters, so a change to either emits a new pair.
    val analyticsState: LiveData<Pair<HistoryAnalyticsState, HistoryFiltersState>> = combineLatestLiveData(
        analyticsStateLiveData,
        filtersStateLiveData,
        zipToPair(),
    ).distinctUntilChanged()

    // Ignored while transactions are loading. The header text is parsed back into a date, and the
    // period containing that date becomes current with fromUser false. The filters and the
    // transaction list therefore stay as they are, and at most analytics is loaded. If no period
    // contains the date, the last period is chosen.
    fun headerChanged(headerContent: String) {
        if (_transactionsState.lcenState.isLoading()) return

        val selectedTime = with(TransactionsDatesUtil) { headerContent.parseDate() }
        val position = indexOfTime(_analyticsState.periods, selectedTime)
        setAnalyticsPositionRequested(position, false, true)
    }

    // Sends the current selection plus this category to the category mediator. That mediator is
    // observed in subscribeToInputs, which leads to handleCategoryFilter and a reload. List plus
    // appends the category even when it is already selected.
    fun addCategoryToFilterRequested(category: HistoryAnalyticsCategoryUiEntity) {
        updateCategories(category.code) {
            _filtersState.selectedCategories + it
        }
    }

    // Only clears the displayed hint. It was already marked as shown when handleProductsList took
    // it.
    fun closeHistoryTransactionsHint() {
        _transactionsState = _transactionsState.copy(
            transactionHistoryHint = null,
        )
    }

    // Steps one period back as a user action, so the period filter and its dates follow the new
    // period and the transactions reload.
    fun decrementAnalyticsPositionRequested() {
        setAnalyticsPositionRequested(_analyticsState.position - 1, true)
    }

    // Routes the chart choice through the same mediator as the type filter screen, so
    // handleTypeFilterResult handles both.
    fun filterByTypeFromChartRequested(filter: TransactionsTypeFilterUiEntity) {
        typeFilterResultMediator.returnResult(filter)
    }

    // Also called on ON_PAUSE, so analytics is collapsed whenever the screen pauses.
    fun hideAnalyticsRequested() {
        _viewState = _viewState.copy(
            isAnalyticsExpanded = false,
        )
    }

    // Steps one period forward as a user action, with the same filter update and reload as the
    // decrement.
    fun incrementAnalyticsPositionRequested() {
        setAnalyticsPositionRequested(_analyticsState.position + 1, true)
    }

    // Asks for the next page. The loaded data arrives through observeTransactions, not through
    // this subscription, which only logs errors.
    fun moreTransactionsRequested() {
        historyTransactions.next(_viewState.isAnalyticsExpanded)
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, Timber::e)
            .setTo(transactionsDisposables)
    }

    // Events other than ON_CREATE and ON_PAUSE are ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewCreated()
            Lifecycle.Event.ON_PAUSE -> hideAnalyticsRequested()
            else -> Unit
        }
    }

    // Clears the shown months first so the list restarts. With forceRefresh true, the analytics
    // fetch runs even when the current period already has content.
    fun refreshRequested(forceRefresh: Boolean = true) {
        _transactionsState = _transactionsState.copy(months = emptyList())

        // Analytics is expanded, so it is loaded before the transactions are reloaded
        if (_viewState.isAnalyticsExpanded) {
            loadAnalyticsIfNeeded(forceRefresh) {
                reloadTransactions(forceRefresh)
            }
        } else {
            // With analytics collapsed, only the transactions are reloaded and no statistics are
            // fetched.
            reloadTransactions(forceRefresh)
        }
    }

    // List minus removes the first equal category. If the category was not selected, the list sent
    // equals the current selection, so handleCategoryFilter skips the reload; only the cache write
    // still happens.
    fun removeCategoryFromFilterRequested(category: HistoryAnalyticsCategoryUiEntity) {
        updateCategories(category.code) {
            _filtersState.selectedCategories - it
        }
    }

    // Kept public as the view's entry point. The work is done in resetFilters.
    fun resetFiltersRequested() {
        resetFilters()
    }

    // Updates the UI state first, then persists the flag through the intro interactor so the intro
    // is not offered again.
    fun setAnalyticsIntroShownRequested() {
        _analyticsState = _analyticsState.copy(
            showIntro = false,
        )
        analyticsIntro.setShown()
    }

    // Selects the analytics period at the given position, and fromUser decides the side effects. A
    // user change moves the period filter onto that period and reloads transactions. A
    // programmatic change only loads analytics, and only when the panel is expanded. doScroll is
    // passed into the state for the view to use.
    fun setAnalyticsPositionRequested(
        position: Int,
        fromUser: Boolean,
        doScroll: Boolean = true,
    ) {
        // Returning early on an unchanged position avoids a state emission, a paginator parameter
        // write and any reload.
        if (position == _analyticsState.position) return
        // Every accepted change asks the view to scroll smoothly before the data is set.
        _analyticsState = _analyticsState.copy(
            scrollBeforeSetData = true,
            position = position,
            smoothScroll = true,
            doScroll = doScroll,
        )

        // Adjust start-end pickers to the selected analytics period
        _filtersState = _filtersState.modifyIf(fromUser) {
            // currentPeriod is read after the analytics state was replaced above, so these are the
            // dates of the newly selected period.
            val (start, end) = _analyticsState.currentPeriod.dates

            // All becomes Month because under All the analytics periods are month periods (see
            // buildPeriods), so the picked period is one month. Other period kinds are kept as
            // they are.
            val periodFilter = period.modifyIf({ it is PeriodFilter.All }) { PeriodFilter.Month }

            // Synchronise 'period selector' value and dates on start-end pickers
            filtersCacheInteractor.selectedPeriodFilter = periodFilter to start..end
            // The cache and the state receive the same period and dates, so a later
            // defaultFiltersState matches what is shown now.
            copy(
                period = periodFilter,
                periodStart = start,
                periodEnd = end,
            )
        }
        // Runs whether or not fromUser is true, so the paginator parameters follow the filters
        // state in both cases.
        writePaginatorParameters(_filtersState)

        // The months are cleared before the reload so rows of the old period are not shown under
        // the new one.
        if (fromUser) {
            _transactionsState = _transactionsState.copy(months = emptyList())
            reloadTransactions(false)
        } else if (_viewState.isAnalyticsExpanded) {
            // Programmatic position changes don't reload the history, only the analytics
            loadAnalyticsIfNeeded()
        }
    }

    // Updates the UI state first, then persists the flag through the subscription intro
    // interactor.
    fun setSubscriptionIntroShownRequested() {
        _transactionsState = _transactionsState.copy(
            showSubIntro = false,
        )
        subscriptionIntro.setShown()
    }

    // The navigation requests below pass the fragment's product id, so each filter screen can
    // relate to the product the history was opened for.
    fun showCategoryFilterRequested() {
        navigator.pushCategoryFilterScreen(args.productId)
    }

    fun showCommonFilterRequested() {
        navigator.pushCommonFilterScreen(args.productId)
    }

    // The picker gets the start of the current window, which handleSelectedProductsList sets from
    // the products' open date.
    fun showPeriodFilterPickerRequested() {
        navigator.pushPeriodFilterScreen(args.productId, _filtersState.defaultWindowStart)
    }

    fun showProductsFilterRequested() {
        navigator.pushProductsFilterScreen(args.productId)
    }

    fun showSearchTransactionsScreenRequested(extras: FragmentNavigator.Extras) {
        navigator.pushSearchScreen(args.productId, extras)
    }

    // isCardTransaction is true only when the product is among the selected products and is a
    // CardInfo. A product that is not found gives null, which is not a CardInfo, so the flag is
    // false.
    fun showTransactionDetailsRequested(transactionId: String, productId: String) {
        val isCardTransaction = _filtersState.selectedProducts.find { productInfo ->
            productInfo.id == productId
        } is CardInfo
        navigator.pushTransactionDetailsScreen(transactionId, productId, args.productId, isCardTransaction)
    }

    fun showTypeFilterRequested() {
        navigator.pushTypeFilterSelectorScreen(args.productId)
    }

    // Opening the panel checks whether the current period needs analytics data; closing it does
    // nothing more.
    fun toggleAnalyticsRequested() {
        _viewState = _viewState.copy(
            isAnalyticsExpanded = !_viewState.isAnalyticsExpanded,
        )

        // After analytics opening, we check data for it
        if (_viewState.isAnalyticsExpanded) {
            loadAnalyticsIfNeeded()
        }
    }

    fun toggleCategoriesRequested() {
        _analyticsState = _analyticsState.copy(
            expandedCategories = !_analyticsState.expandedCategories,
        )
    }

    // Called on ON_CREATE and also callable directly, so it can run more than once.
    fun viewCreated() {
        if (needsInitialLoad) {
            subscribeToInputs()
            needsInitialLoad = false
        }
    }

    // doScroll is set again so a new view gets the scroll request.
    fun viewDestroyed() {
        _analyticsState = _analyticsState.copy(
            scrollBeforeSetData = false,
            smoothScroll = false,
            doScroll = true,
        )
    }

    // Read-modify-write of the shared paginator parameters. The current parameters are updated
    // from the given filters and stored back, so the next reload or next page uses those filters.
    private fun writePaginatorParameters(filters: HistoryFiltersState) {
        val currentParameters = paginatorParameters.get()
        val transactionsFilter = currentParameters.update(filters)
        paginatorParameters.set(transactionsFilter)
    }

    // Builds the analytics periods over the window from startDate to endDate. All produces the
    // same month periods as Month. Interval produces a custom period from its own range inside the
    // window.
    private fun buildPeriods(
        period: PeriodFilter,
        startDate: DateTime,
        endDate: DateTime,
    ): List<HistoryAnalyticsPeriodUiEntity> = when (period) {
        is PeriodFilter.All,
        is PeriodFilter.Month -> generateMonthPeriods(windowStart = startDate, windowEnd = endDate)
        is PeriodFilter.Week -> generateWeekPeriods(windowStart = startDate, windowEnd = endDate)
        is PeriodFilter.Year -> generateYearPeriods(windowStart = startDate, windowEnd = endDate)
        is PeriodFilter.Interval -> generateCustomPeriod(
            windowStart = startDate,
            windowEnd = endDate,
            periodStart = period.range.start,
            periodEnd = period.range.endInclusive,
        )
    }

    // Fetches statistics for the current period unless the period already has them. forceLoad
    // skips every check, including the fake period and a missing currency code. The result is
    // applied to the analytics snapshot taken here, so it lands at the position that was current
    // when the load began. For example, a period already in Content with forceLoad false runs
    // onDone at once with no fetch.
    private fun loadAnalyticsIfNeeded(forceLoad: Boolean = false, onDone: () -> Unit = {}) {
        val analyticsState = _analyticsState
        val period = analyticsState.currentPeriod
        val lcenState = period.lcenState

        // Data is loaded for a real period that has neither content nor a running load
        val shouldLoadAnalytics = period !== HistoryAnalyticsPeriodUiEntity.FAKE &&
                !lcenState.isContent() && !lcenState.isLoading() &&
                _filtersState.currencyCode != null

        // Otherwise, fetching is skipped and the continuation runs at once
        if (!forceLoad && !shouldLoadAnalytics) {
            onDone()
        } else {
            // Each emitted load state, as well as the statistics carried by Content, is merged
            // into the captured period through updateAnalyticsState.
            fetchAnalytics(period.dates)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { state ->
                        _analyticsState = updateAnalyticsState(
                            state.mapContentUnit(),
                            state.asContentOrNull()?.statistics,
                            analyticsState,
                        )

                        // onDone is called from the emission callback after the new state is
                        // assigned, so a continuation such as reloadTransactions follows the
                        // analytics update.
                        onDone()
                    },
                    Timber::e,
                )
                .setTo(analyticsDisposables)
        }
    }

    // Looks up the category with the given code in the list from getCategories(false), builds the
    // new selection with categoriesCreator and sends it to the category mediator. If no category
    // matches, first() on the empty list throws NoSuchElementException; the error goes to
    // Timber::e and nothing is sent.
    private fun updateCategories(
        categoryCode: String,
        categoriesCreator: (HistoryTransactionCategory) -> List<HistoryTransactionCategory>,
    ) {
        getCategories(false)
            .filterList { it.code == categoryCode }
            .map { categoriesCreator(it.first()) }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                categoryFilterResultMediator::returnResult,
                Timber::e,
            )
            .autoDispose()
    }

    // Returns the index of the first period containing time, otherwise the last index. An empty
    // list gives -1.
    private fun indexOfTime(list: List<HistoryAnalyticsPeriodUiEntity>, time: DateTime): Int =
        list.indexOrNull { time in it.dates } ?: list.lastIndex

    // Matches on the exact day range. An interval that fits no single period selects the last
    // period, and an empty list gives -1.
    private fun indexOfRange(list: List<HistoryAnalyticsPeriodUiEntity>, range: ClosedRange<LocalDate>): Int =
        list.indexOrNull { it.dates.toLocalDates() == range } ?: list.lastIndex

    // Only the period at state.position receives the new load state and statistics. For example,
    // with position 2 of 5 periods, indices 0, 1, 3 and 4 come back unchanged. The change is
    // applied through modifyIf, guarded by the statistics being present or a load running.
    private fun updateAnalyticsState(
        lcenState: LcenState<Unit>,
        statistics: HistoryStatistics?,
        state: HistoryAnalyticsState,
    ): HistoryAnalyticsState = state.modifyIf(statistics != null || lcenState.isLoading()) {
        // Applies the load state and statistics to the current period
        state.copy(
            periods = state.periods.mapIndexed { index, period ->
                if (index == state.position) period.fillFrom(lcenState, statistics) else period
            },
        )
    }

    // Writes statistics that arrived with a page of transactions into the current analytics
    // period, guarded by filters.isPeriodEnabled.
    private fun updateAnalyticsForContent(
        newTransactions: LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>,
        filters: HistoryFiltersState,
        analyticsState: HistoryAnalyticsState,
    ): HistoryAnalyticsState {
        val statistics = newTransactions.asContentOrNull()?.second

        return analyticsState.modifyIf(filters.isPeriodEnabled) {
            updateAnalyticsState(newTransactions.mapContentUnit(), statistics, analyticsState)
        }
    }

    // Starts every input stream. Product and common filter results end in refreshRequested(false),
    // which also loads analytics first when the panel is expanded. Period, type and category
    // results only reload transactions. observeTransactions is subscribed first, so the paginator
    // stream is observed before any reload is started.
    private fun subscribeToInputs() {
        observeTransactions()

        // distinctUntilChanged skips a product list equal to the previous one, so the same
        // products do not reset the filters again.
        getProductsLive().distinctUntilChanged()
            .scheduleIoToUi(threadScheduler)
            .subscribe(::handleProductsList, Timber::e)
            .autoDispose()

        // flatMapMaybe lets a handler emit nothing when the selection did not change, in which
        // case no refresh follows.
        productsFilterResultMediator.observe()
            .flatMapMaybe(::handleSelectedProductsList)
            .subscribe({ refreshRequested(false) }, Timber::e)
            .autoDispose()

        periodFilterResultMediator.observe()
            .flatMapMaybe(::handlePeriodFilterResult)
            .subscribe({ reloadTransactions(false) }, Timber::e)
            .autoDispose()

        typeFilterResultMediator.observe()
            .flatMapMaybe(::handleTypeFilterResult)
            .subscribe({ reloadTransactions(false) }, Timber::e)
            .autoDispose()

        categoryFilterResultMediator.observe()
            .flatMapMaybe(::handleCategoryFilter)
            .subscribe({ reloadTransactions(false) }, Timber::e)
            .autoDispose()

        commonFilterResultMediator.observe()
            .flatMapMaybe(::handleCommonFilterResult)
            .subscribe({ refreshRequested(false) }, Timber::e)
            .autoDispose()
    }

    // Applies the four parts of a common filter result (categories, period, products and type),
    // then refreshes once.
    private fun handleCommonFilterResult(
        quad: Quad<List<HistoryTransactionCategory>, Pair<PeriodFilter, ClosedRange<DateTime>>, List<ProductInfo>, TransactionsTypeFilterUiEntity>,
    ): Maybe<Unit> {
        val (categories, period, products, type) = quad

        // All four handlers are called here, so all four cache writes happen before any
        // subscription. concatArrayDelayError subscribes to each handler only after the previous
        // one completes, so each deferred comparison reads the state the previous handler
        // assigned, and an error from one handler is held back until all have run. The successes
        // are collected into a list. If every filter was unchanged, the list is empty, nothing is
        // emitted and no refresh happens; if only the type changed, one success leads to a single
        // refresh.
        return Maybe.concatArrayDelayError(
            handlePeriodFilterResult(period),
            handleTypeFilterResult(type),
            handleCategoryFilter(categories),
            handleSelectedProductsList(products),
        )
            .toList()
            .flatMapMaybe { results -> results.takeIf { it.isNotEmpty() }.toMaybe() }
            .mapToUnit()
    }

    // Stores the choice in the cache right away, even when it equals the current type.
    private fun handleTypeFilterResult(result: TransactionsTypeFilterUiEntity): Maybe<Unit> {
        filtersCacheInteractor.selectedTypeFilter = result

        // The comparison and new states are built inside defer, so they reflect the state at
        // subscription time. The paginator parameters are written in the doOnSuccess before
        // scheduleIoToUi, and the state fields are assigned in the one after it. The unchanged
        // branch produces no success, so neither step runs and the caller does not reload.
        return Maybe.defer<Pair<HistoryFiltersState, HistoryTransactionsState>> {
            val filtersState = _filtersState
            val transactionsState = _transactionsState

            // No need to reload if filter is not really changed
            if (result != filtersState.type) {
                val filters = filtersState.copy(type = result)
                val transactions = transactionsState.copy(months = emptyList(), lcenState = LcenState.Loading)
                // Clearing the months and setting Loading shows progress until the reloaded page
                // arrives.
                maybe { filters to transactions }
            } else {
                maybe<Pair<HistoryFiltersState, HistoryTransactionsState>> { null }
            }
        }
            .doOnSuccess { (filters, _) -> writePaginatorParameters(filters) }
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { (filters, transactions) ->
                _filtersState = filters
                _transactionsState = transactions
            }
            .mapToUnit()
    }

    // Same flow as handleTypeFilterResult: the cache is written at once, and the new states come
    // from comparing the whole category list with the current selection inside defer.
    private fun handleCategoryFilter(result: List<HistoryTransactionCategory>): Maybe<Unit> {
        filtersCacheInteractor.selectedCategoriesFilter = result

        return Maybe.defer<Pair<HistoryFiltersState, HistoryTransactionsState>> {
            val filtersState = _filtersState
            val transactionsState = _transactionsState

            // No need to reload if filter is not really changed
            if (result != filtersState.selectedCategories) {
                val filters = filtersState.copy(selectedCategories = result)
                val transactions = transactionsState.copy(months = emptyList(), lcenState = LcenState.Loading)
                maybe { filters to transactions }
            } else {
                maybe<Pair<HistoryFiltersState, HistoryTransactionsState>> { null }
            }
        }
            .doOnSuccess { (filters, _) -> writePaginatorParameters(filters) }
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { (filters, transactions) ->
                _filtersState = filters
                _transactionsState = transactions
            }
            .mapToUnit()
    }

    // Runs for each distinct product list. An empty list marks products as unavailable and stops,
    // leaving filters and transactions unchanged. Otherwise, the product matching the fragment
    // argument is used alone and makes the product filter always active. If no product has that
    // id, the selectable products ranked by currency priority become the default selection.
    private fun handleProductsList(productsList: List<ProductInfo>) {
        val filters = _filtersState

        if (productsList.isEmpty()) {
            // No products: nothing can be shown
            _viewState = _viewState.copy(
                isAnyProductsAvailable = false,
            )
            return
        }

        val selectedProduct = productsList
            // Select product by fragment argument
            .find { it.id == args.productId }
        val selectedProducts = selectedProduct?.let { listOf(it) }

        val resolvedProducts = selectedProducts ?: productsList.filterSelectable(currencyPriority.currencyPriority)
        // The default selection is also cached, because defaultFiltersState reads it from there.
        filtersCacheInteractor.defaultSelectedProducts = resolvedProducts
        // The product filter is shown only when more than one product exists.
        _filtersState = filters.copy(
            defaultSelectedProducts = resolvedProducts,
            isProductFilterAlwaysActive = selectedProduct != null,
            isProductFilterVisible = productsList.size > 1,
        )

        val transactions = _transactionsState
        val hint = getTransactionHint(productsList)
        // The hint is marked as shown once it is taken for display
        val uiEntity = hint?.let {
            setTransactionHintShown(it)
            it.toUiEntity(resourceReader)
        }
        _transactionsState = transactions.copy(
            transactionHistoryHint = uiEntity,
        )

        // The resolved products go through the same handler as a products filter result. An
        // unchanged selection emits nothing and causes no refresh.
        handleSelectedProductsList(resolvedProducts)
            .subscribe(
                { refreshRequested(false) },
                Timber::e,
            )
            .autoDispose()
    }

    // Stores the selection in the cache. When the selection differs from the current one, the
    // window is rebuilt from the products' open date: periods of the current kind run from that
    // date to the default window end. The position moves to the period with the same days as the
    // current one, otherwise to the last. Under All the filter dates cover the whole window;
    // otherwise they are the dates of the new current period. For example, under Month, if the new
    // open date is later than the current month, no period matches and the last month is selected.
    private fun handleSelectedProductsList(selectedProducts: List<ProductInfo>): Maybe<Unit> {
        filtersCacheInteractor.selectedProductsFilter = selectedProducts

        return Maybe.defer<Triple<HistoryAnalyticsState, HistoryFiltersState, HistoryTransactionsState>> {
            val analyticsState = _analyticsState
            val filtersState = _filtersState
            val transactionsState = _transactionsState

            if (filtersState.selectedProducts != selectedProducts) {
                // Set defaults for filter
                val startDate = getProductsOpenDate(selectedProducts)
                // Cached as the default period start that defaultFiltersState reads.
                filtersCacheInteractor.defaultPeriodStart = startDate

                // The new position is looked up by the dates of the current analytics period
                val analyticsDates = analyticsState.currentPeriod.dates.toLocalDates()

                // Rebuild periods and reset date filters interval
                val newPeriods = buildPeriods(filtersState.period, startDate, filtersState.defaultWindowEnd)
                val newPosition = indexOfRange(newPeriods, analyticsDates)

                // Under All, the filter keeps the full window even though the analytics shows a
                // single month.
                val startEndDates = if (filtersState.period == PeriodFilter.All) {
                    startDate..filtersState.defaultWindowEnd
                } else {
                    newPeriods[newPosition].dates
                }
                val (periodStart, periodEnd) = startEndDates

                val analytics = analyticsState.copy(
                    periods = newPeriods,
                    scrollBeforeSetData = false,
                    position = newPosition,
                    doScroll = true,
                )
                // Adjust dates by appropriate period
                val filters = filtersState.copy(
                    defaultWindowStart = startDate,
                    selectedProducts = selectedProducts,
                    periodStart = periodStart,
                    periodEnd = periodEnd,
                )
                // Clearing the months and setting Loading shows progress until the refresh
                // triggered by the caller delivers a page.
                val transactions = transactionsState.copy(months = emptyList(), lcenState = LcenState.Loading)
                maybe { Triple(analytics, filters, transactions) }
            } else {
                maybe<Triple<HistoryAnalyticsState, HistoryFiltersState, HistoryTransactionsState>> { null }
            }
        }
            .doOnSuccess { (_, filters) -> writePaginatorParameters(filters) }
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { (analytics, filters, transactions) ->
                _analyticsState = analytics
                _filtersState = filters
                _transactionsState = transactions
            }
            .mapToUnit()
    }

    // Stores the result in the cache, then rebuilds the periods only if the period kind or its
    // range differ from the current filters. The periods always span the default window. The
    // position goes to the period whose day range equals the chosen range, otherwise to the last
    // one, while the filter dates are taken from the range as given.
    private fun handlePeriodFilterResult(result: Pair<PeriodFilter, ClosedRange<DateTime>>): Maybe<Unit> {
        filtersCacheInteractor.selectedPeriodFilter = result

        return Maybe.defer<Triple<HistoryAnalyticsState, HistoryFiltersState, HistoryTransactionsState>> {
            val analyticsState = _analyticsState
            val filtersState = _filtersState
            val transactionsState = _transactionsState
            val (period, range) = result

            // No need to reload if filter is not really changed
            if (!(filtersState.period == period && range == filtersState.periodStart..filtersState.periodEnd)) {
                // Rebuild periods and reset date filters interval
                val newPeriods = buildPeriods(period, filtersState.defaultWindowStart, filtersState.defaultWindowEnd)
                // Example: choosing Week with the range of an existing week selects that week,
                // while a range that covers no single week selects the last week.
                val newPosition = indexOfRange(newPeriods, range.toLocalDates())
                val (startDate, endDate) = range

                val analytics = analyticsState.copy(
                    periods = newPeriods,
                    scrollBeforeSetData = false,
                    position = newPosition,
                    doScroll = true,
                )
                val filters = filtersState.copy(
                    period = period,
                    periodStart = startDate,
                    periodEnd = endDate,
                )
                val transactions = transactionsState.copy(months = emptyList(), lcenState = LcenState.Loading)
                maybe { Triple(analytics, filters, transactions) }
            } else {
                maybe<Triple<HistoryAnalyticsState, HistoryFiltersState, HistoryTransactionsState>> { null }
            }
        }
            .doOnSuccess { (_, filters) -> writePaginatorParameters(filters) }
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { (analytics, filters, transactions) ->
                _analyticsState = analytics
                _filtersState = filters
                _transactionsState = transactions
            }
            .mapToUnit()
    }

    // Reloads from the first page. Results arrive through observeTransactions, and this
    // subscription only logs errors.
    private fun reloadTransactions(forceReload: Boolean) {
        historyTransactions.reload(forceReload)
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, Timber::e)
            .setTo(transactionsDisposables)
    }

    // buildDefaultFilters runs when the Single is subscribed. The paginator parameters are written
    // before scheduleIoToUi and the states are assigned after it. refreshRequested(false) then
    // reloads, loading analytics first when the panel is expanded. Unlike the filter handlers, it
    // refreshes even when nothing changed.
    private fun resetFilters() {
        Single.fromCallable { buildDefaultFilters() }
            .doOnSuccess { (_, filters) -> writePaginatorParameters(filters) }
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { (analytics, filters, transactions) ->
                _analyticsState = analytics
                _filtersState = filters
                _transactionsState = transactions
            }
            .subscribe({ refreshRequested(false) }, Timber::e)
            .autoDispose()
    }

    // The cache is reset before the states are rebuilt. The window start and end are kept, while
    // products return to the default selection, the type to ALL and the categories to none.
    private fun buildDefaultFilters(): Triple<HistoryAnalyticsState, HistoryFiltersState, HistoryTransactionsState> {
        filtersCacheInteractor.setDefaults()

        val analytics = _analyticsState
        val filters = _filtersState
        val transactions = _transactionsState

        // The reset period is All, analytics shows the last month period
        val periodFilter: PeriodFilter = PeriodFilter.All
        val newPeriods = buildPeriods(periodFilter, filters.defaultWindowStart, filters.defaultWindowEnd)
        val newPosition = newPeriods.lastIndex

        return Triple(
            analytics.copy(
                periods = newPeriods,
                scrollBeforeSetData = false,
                position = newPosition,
                doScroll = true,
            ),
            filters.copy(
                selectedProducts = filters.defaultSelectedProducts,
                type = TransactionsTypeFilterUiEntity.ALL,
                selectedCategories = emptyList(),
                period = periodFilter,
                periodStart = filters.defaultWindowStart,
                periodEnd = filters.defaultWindowEnd,
            ),
            transactions.copy(
                months = emptyList(),
                lcenState = LcenState.Loading,
            ),
        )
    }

    // Subscribed for the ViewModel's whole life with autoDispose. Every reload or next page
    // requested elsewhere reaches the state through this stream.
    private fun observeTransactions() {
        historyTransactions.observe()
            .scheduleIoToUi(threadScheduler)
            .map(::mapTransactionsState)
            .subscribe(::finishTransactionsMapping, Timber::e)
            .autoDispose()
    }

    // Analytics and view are assigned before transactions, so the transactions state is the last
    // of the three to change.
    private fun finishTransactionsMapping(built: Triple<HistoryTransactionsState, HistoryAnalyticsState, HistoryViewState>) {
        val (transactions, analytics, view) = built
        _analyticsState = analytics
        _viewState = view
        _transactionsState = transactions
    }

    // Maps one paginator emission into new transactions, analytics and view states, starting from
    // the current ones on the UI thread, where the caller assigns them. FetchFailedError also posts an
    // error message. FetchFailedError and AllPagesLoadedError both set Content, so loading stops
    // and the months already shown are kept.
    private fun mapTransactionsState(
        newTransactions: LcenState<Pair<List<HistoryTransaction>, HistoryStatistics?>>,
    ): Triple<HistoryTransactionsState, HistoryAnalyticsState, HistoryViewState> {
        val filterState = _filtersState
        val transactionsState = _transactionsState
        var viewState = _viewState
        var analyticsState = _analyticsState

        // Errors other than the two paginator errors are handled in the else branch together with
        // content and loading.
        val newTransactionsState = when (newTransactions.asErrorOrNull()) {
            is HistoryPaginator.FetchFailedError -> {
                eventsQueue.postEvent(ErrorMessageEvent(R.string.error_transaction_loading))
                transactionsState.copy(lcenState = LcenState.Content(Unit))
            }
            is HistoryPaginator.AllPagesLoadedError -> transactionsState.copy(
                lcenState = LcenState.Content(Unit),
            )
            else -> {
                val transactions = newTransactions.asContentOrNull()?.first
                // An empty page sets None while keeping the months already in the state, and still
                // updates the header flag and the analytics.
                if (newTransactions.isContent() && newTransactions.asContent().first.isEmpty()) {
                    viewState = viewState.copy(
                        isHeaderEnabled = isClickableElementsEnabled(transactions, transactionsState.months, filterState),
                    )
                    val emptyState = transactionsState.copy(
                        lcenState = LcenState.None,
                    )
                    analyticsState = updateAnalyticsForContent(newTransactions, filterState, analyticsState)
                    emptyState
                } else {
                    // Gives the first subscription transaction's UI entity and its index; both
                    // fields become null when there is none.
                    val firstTransaction = firstSubscriptionTransaction(transactions, resourceReader)
                    viewState = viewState.copy(
                        isHeaderEnabled = isClickableElementsEnabled(transactions, transactionsState.months, filterState),
                    )
                    // An Error wrapping FirstFetchFailedError is unwrapped to its cause, so the
                    // view gets the underlying error. Content, None and Loading pass through
                    // unchanged.
                    val lcenState = when (val mappedState = newTransactions.mapContentUnit()) {
                        is LcenState.Content, is LcenState.None, is LcenState.Loading -> mappedState
                        is LcenState.Error -> {
                            val error = mappedState.value
                            LcenState.Error(
                                error.modifyIf(error is HistoryPaginator.FirstFetchFailedError) { (error as HistoryPaginator.FirstFetchFailedError).cause },
                            )
                        }
                    }
                    // When groupTransactionsByMonths returns null, the months already shown are
                    // kept.
                    val contentState = transactionsState.copy(
                        months = groupTransactionsByMonths(transactions, filterState, resourceReader)
                            ?: transactionsState.months,
                        lcenState = lcenState,
                        subTransactionUiEntity = firstTransaction?.first,
                        subTransactionIndex = firstTransaction?.second,
                    )
                    analyticsState = updateAnalyticsForContent(newTransactions, filterState, analyticsState)
                    contentState
                }
            }
        }

        return Triple(newTransactionsState, analyticsState, viewState)
    }
}
