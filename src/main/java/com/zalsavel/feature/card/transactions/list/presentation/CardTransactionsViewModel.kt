/*
 * Drives the card transactions screen from a single CardTransactionsViewState held in a
 * MutableLiveData, changed only through updateViewState. Slices of that state with
 * distinctUntilChanged feed internal observers: one copies the shared filters into the list,
 * analytics and paginator sub-states, one restarts paging when the paginator slice changes, and
 * one loads analytics for the current period. The card stream sets the product's date window and
 * applies the first period filter, while the paging stream fills the months list. Public methods
 * turn UI requests into state updates, one-shot events on eventsQueue, or navigation.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.base.presentation.extensions.bufferPair
import com.zalsavel.base.presentation.extensions.bufferTriple
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.analytics.CardTransactionsAnalyticsHandler
import com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsIntroInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.FetchCardAnalyticsInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.SubscriptionIntroInteractor
import com.zalsavel.feature.card.transactions.list.domain.list.AllPagesLoadedError
import com.zalsavel.feature.card.transactions.list.domain.list.FetchCardTransactionsInteractor
import com.zalsavel.feature.card.transactions.list.domain.list.FetchFailedError
import com.zalsavel.feature.card.transactions.list.domain.list.FirstFetchFailedError
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toBaseUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toCategoriesUiEntities
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.extensions.generateCustomPeriod
import com.zalsavel.feature.card.transactions.list.presentation.extensions.generateMonthPeriods
import com.zalsavel.feature.card.transactions.list.presentation.extensions.generateWeekPeriods
import com.zalsavel.feature.card.transactions.list.presentation.extensions.generateYearPeriods
import com.zalsavel.feature.card.transactions.list.presentation.list.mappers.firstSubscriptionTransaction
import com.zalsavel.feature.card.transactions.list.presentation.list.mappers.groupCardTransactions
import com.zalsavel.feature.card.transactions.list.presentation.list.mappers.isFiltersAndExpanderEnabled
import com.zalsavel.feature.card.transactions.presentation.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.card.transactions.presentation.typefilter.mapSelectedCategories
import com.zalsavel.feature.card.transactions.presentation.typefilter.mapSelectedType
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.mapper.toDomainEntity
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.date.toLocalDates
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.component1
import com.zalsavel.library.extensions.component2
import com.zalsavel.library.extensions.modifyAtIndex
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.asErrorOrNull

const val NO_POSITION = -1

internal class CardTransactionsViewModel @Inject constructor(
    getCardLive: GetCardLiveInteractor,
    private val arguments: CardTransactionsFragmentArgs,
    private val navigator: LocalCardTransactionNavigator,
    private val fetchCardAnalytics: FetchCardAnalyticsInteractor,
    private val getCardAnalyticsCategories: GetCardAnalyticsCategoriesInteractor,
    private val fetchCardTransactions: FetchCardTransactionsInteractor,
    private val analyticsHandler: CardTransactionsAnalyticsHandler,
    private val cardAnalyticsIntro: CardAnalyticsIntroInteractor,
    private val subscriptionIntro: SubscriptionIntroInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Built lazily on first access; every date starts as today at midnight, the card stream later
     * replaces only the start with the account open date, and both intro flags are read from their
     * interactors once here. The same filters value seeds all three sub-states so they start in
     * agreement.
     */
    private val defaultViewState by androidLazy {
        val today = DateTime.now().withTimeAtStartOfDay()
        val typeFilter = TransactionsTypeFilterUiEntity.ALL
        val dateFilter = PeriodFilter.All

        val filters = CardFiltersState(
            type = typeFilter,
            period = dateFilter,
            periodStart = today,
            periodEnd = today,
            defaultPeriodStart = today,
            defaultPeriodEnd = today,
            focusedCategory = null,
            selectedCategories = emptyList()
        )

        CardTransactionsViewState(
            analyticsExpanded = false,
            filtersAndExpanderEnabled = false,
            filtersState = filters,
            transactionsState = CardTransactionsState(
                filtersState = filters,
                months = emptyList(),
                lcenState = LcenState.Loading,
                hideRefresher = false,
                showIntro = subscriptionIntro.isShow(),
                subscriptionTransUiEntity = null,
                subscriptionTransIndex = null
            ),
            paginatorState = CardTransactionsPaginatorState(
                card = null,
                filtersState = filters,
                filteredCategories = emptyList()
            ),
            analyticsState = CardAnalyticsState(
                filtersState = filters,
                scrollBeforeSetData = false,
                currencyCode = null,
                periods = emptyList(),
                position = -1,
                expandedCategories = false,
                smoothScroll = false,
                doScroll = false,
                showIntro = cardAnalyticsIntro.isShow()
            )
        )
    }

    private val viewStateLiveData: MutableLiveData<CardTransactionsViewState> =
        MutableLiveData(defaultViewState)

    /**
     * Each slice emits only when its own part of the view state changes, so writes to other parts
     * don't rerun the observers attached to it.
     */
    private val filtersLiveData = viewStateLiveData.map { it.filtersState }.distinctUntilChanged()
    private val paginatorStateLiveData = viewStateLiveData.map { it.paginatorState }.distinctUntilChanged()
    private val analyticsStateLiveData = viewStateLiveData.map { it.analyticsState }.distinctUntilChanged()

    /**
     * Backed by viewStateLiveData through delegate(); updateViewState assigns it and
     * requireViewState reads it.
     */
    private var _viewState: CardTransactionsViewState by viewStateLiveData.delegate()

    private fun requireViewState() = _viewState
    private fun updateViewState(state: CardTransactionsViewState) {
        _viewState = state
    }

    private val transactionsStateOutput: LiveData<CardTransactionsState> =
        viewStateLiveData.map { it.transactionsState }.distinctUntilChanged()
    private val viewStateFlags: LiveData<Pair<Boolean, Boolean>> =
        viewStateLiveData.map { it.analyticsExpanded to it.filtersAndExpanderEnabled }.distinctUntilChanged()
    private val analyticsStateOutput: LiveData<CardAnalyticsState> = analyticsStateLiveData
    private val filtersStateOutput: LiveData<CardFiltersState> = filtersLiveData
    private val periodTitleOutput: LiveData<String> =
        viewStateLiveData.map { it.analyticsState.currentPeriod.title }.distinctUntilChanged()

    /** Filtered transactions. */
    val transactionsState: LiveData<CardTransactionsState> get() = transactionsStateOutput

    /** Analytics data. */
    val analyticsState: LiveData<CardAnalyticsState> get() = analyticsStateOutput

    /** Main filters selection. */
    val filtersState: LiveData<CardFiltersState> get() = filtersStateOutput

    /** Whether the analytics widget is expanded and whether the filters and the expander are enabled. */
    val viewState: LiveData<Pair<Boolean, Boolean>> get() = viewStateFlags

    /** Analytics period title. */
    val periodTitle: LiveData<String> get() = periodTitleOutput

    /**
     * Observers are attached after the card and categories subscriptions; the paginator observer
     * stays idle until the card stream stores a card in paginatorState.
     */
    init {
        getCardLive(arguments.productId)
            .subscribe(
                { card -> updatePeriodFilteringRange(card) },
                { Timber.e(it) }
            ).autoDispose()

        // The fetched categories are discarded here; showTypeFilterPickerRequested requests them
        // again later with skipCache = false.
        getCardAnalyticsCategories(skipCache = true)
            .subscribe(
                {},
                { Timber.e(it) }
            ).autoDispose()

        observePaginator()
        observeFilters()
        observeAnalyticsState()
        observeTransactions()
    }

    /**
     * Requests analytics for the current period's dates and type filter, bypassing the cache when
     * resetMonths is true, and writes the result into that period's entry.
     */
    private fun loadAnalytics(resetMonths: Boolean) {
        val currentPeriodDates = requireViewState().analyticsState.currentPeriod.dates
        // The position is captured before the request, so the result lands in the period it was
        // asked for even if the user moves to another period meanwhile.
        val currentAnalyticsPosition = requireViewState().analyticsState.position

        fetchCardAnalytics(
            bankProductId = arguments.productId,
            dates = currentPeriodDates,
            typeFilter = requireViewState().filtersState.type.toDomainEntity(),
            skipCache = resetMonths
        )
            .subscribe({ content ->
                var creditCategories = emptyList<CardAnalyticsCategoryUiEntity.Detailed>()
                var debitCategories = emptyList<CardAnalyticsCategoryUiEntity.Detailed>()

                // Credit statistics become income categories and debit statistics become expenses;
                // for a non-content result both stay empty.
                if (content.isContent()) {
                    val data = content.asContent()

                    creditCategories = data.creditCategoriesStats.toCategoriesUiEntities()
                    debitCategories = data.debitCategoriesStats.toCategoriesUiEntities()
                }

                val newState = requireViewState()
                val currentPeriod = requireViewState().analyticsState.periods

                // Only the captured index is changed: a content result replaces categories and
                // both chart totals along with the state, while loading or error only updates
                // lcenState.
                val updatedPeriods = currentPeriod.modifyAtIndex(
                    currentAnalyticsPosition
                ) { analyticsPeriod ->
                    if (content.isContent()) {
                        val data = content.asContent()

                        analyticsPeriod.copy(
                            lcenState = content.mapContentUnit(),
                            incomeCategories = creditCategories,
                            expensesCategories = debitCategories,
                            incomeChartTotal = data.creditTotals.toUiEntity(bigNumber = true),
                            expensesChartTotal = data.debitTotals.toUiEntity(bigNumber = true)
                        )
                    } else {
                        analyticsPeriod.copy(lcenState = content.mapContentUnit())
                    }
                }

                updateViewState(
                    newState.copy(
                        analyticsState = requireViewState().analyticsState.copy(
                            periods = updatedPeriods
                        )
                    )
                )
            }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Loads only while the widget is expanded. Without resetMonths it also skips the FAKE period,
     * a period that already has data and one already loading; with resetMonths it always reloads,
     * bypassing the cache.
     */
    private fun refreshAnalytics(resetMonths: Boolean) {
        val currentPeriod = requireViewState().analyticsState.currentPeriod
        val showAsFirst = currentPeriod == CardAnalyticsPeriodUiEntity.FAKE
        val widgetExpanded = requireViewState().analyticsExpanded
        val needToLoadData = currentPeriod.isEmpty()
        val loadingData = currentPeriod.lcenState.isLoading()

        if (!widgetExpanded) {
            return
        }

        if (!resetMonths) {
            if (showAsFirst || !needToLoadData || loadingData) {
                return
            }
        }

        loadAnalytics(resetMonths = resetMonths)
    }

    /**
     * Tries refreshAnalytics on every distinct analytics state, so moving to a period without data
     * starts its load.
     */
    private fun observeAnalyticsState() {
        analyticsStateLiveData
            .bufferTriple()
            .observeForever { (thirdLast, secondLast, last) ->
                // Don't reload when loading the same period failed again after a retry
                val skip = thirdLast.currentPeriod.lcenState.isError() &&
                        secondLast != null &&
                        last != null &&
                        thirdLast.isSamePeriod(last) &&
                        thirdLast.isSamePeriod(secondLast) &&
                        secondLast.currentPeriod.lcenState.isLoading() &&
                        last.currentPeriod.lcenState.isError()

                // The triple destructures as (thirdLast, secondLast, last) and only thirdLast is
                // used without a null check; an error, loading, error run for one period returns
                // here instead of calling refreshAnalytics again.
                if (skip) {
                    return@observeForever
                }
                refreshAnalytics(resetMonths = false)
            }
    }

    /**
     * Copies each new filters value into the list, analytics and paginator sub-states, then
     * recomputes period data when the period changed or the filters were just reset to defaults.
     */
    private fun observeFilters() {
        filtersLiveData
            .bufferPair()
            .observeForever { (newFilters, oldFilters) ->
                updateViewState(
                    requireViewState().copy(
                        transactionsState = requireViewState().transactionsState.copy(
                            filtersState = newFilters
                        )
                    )
                )
                updateViewState(
                    requireViewState().copy(
                        analyticsState = requireViewState().analyticsState.copy(
                            filtersState = newFilters
                        )
                    )
                )

                // The paginator slice is written last and alone, so its observer restarts paging
                // at most once per filters emission, and not at all when filters and categories
                // are unchanged. Example: focused A with selected [B, C] filters by [A]; with no
                // focus it filters by [B, C].
                updateViewState(
                    requireViewState().copy(
                        paginatorState = requireViewState().paginatorState.copy(
                            filtersState = newFilters,
                            // The focused category wins over the selected ones
                            filteredCategories = listOfNotNull(newFilters.focusedCategory)
                                .ifEmpty { newFilters.selectedCategories }
                        )
                    )
                )

                // && binds tighter than ||, so this reads as reset-to-defaults or period-changed;
                // oldFilters is null on the first emission, which skips both. applyPeriodFilter
                // rewrites periodStart and periodEnd and emits filters again, but with the same
                // period, so the period branch doesn't repeat.
                if (
                // Filters were reset to defaults
                    oldFilters != null &&
                    newFilters.isDefault &&
                    !oldFilters.isDefault ||
                    // Period filter changed
                    oldFilters != null && newFilters.period != oldFilters.period
                ) {
                    // Apply changed filters to all widgets
                    applyPeriodFilter(newFilters.period)
                }
            }
    }

    /**
     * Whenever the paginator slice changes and a card is known, clears the months and hands card,
     * date bounds, type and category codes to fetchCardTransactions, whose stream
     * observeTransactions consumes.
     */
    private fun observePaginator() {
        paginatorStateLiveData.observeForever { state ->
            val card = state.card ?: return@observeForever

            // With months cleared, the next Loading emission takes the else branch in
            // observeTransactions instead of the keep-months branch, and rows from the old filters
            // disappear.
            updateViewState(
                requireViewState().copy(
                    transactionsState = requireViewState().transactionsState.copy(months = emptyList())
                )
            )

            fetchCardTransactions.updateParameters(
                bankProduct = card,
                dateFrom = state.filtersState.periodStart,
                dateTo = state.filtersState.periodEnd,
                typeFilter = state.filtersState.type.toDomainEntity(),
                categories = state.filteredCategories.map { it.code }
            ).subscribe(
                {}, { Timber.e(it) }
            ).autoDispose()
        }
    }

    /**
     * Maps every paging emission into transactionsState; each branch sets hideRefresher to true.
     */
    private fun observeTransactions() {
        fetchCardTransactions()
            .subscribe(
                { state ->
                    when {
                        // A failed follow-up fetch posts an error message and switches back to
                        // content without touching months, so already loaded rows stay.
                        state.asErrorOrNull() is FetchFailedError -> {
                            eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                            updateViewState(
                                requireViewState().copy(
                                    transactionsState = requireViewState().transactionsState.copy(
                                        lcenState = LcenState.Content(Unit),
                                        hideRefresher = true
                                    )
                                )
                            )
                        }
                        // When no pages remain the months are kept and loading simply ends.
                        state.asErrorOrNull() is AllPagesLoadedError -> {
                            updateViewState(
                                requireViewState().copy(
                                    transactionsState = requireViewState().transactionsState.copy(
                                        lcenState = LcenState.Content(Unit),
                                        hideRefresher = true
                                    )
                                )
                            )
                        }
                        // Keep already loaded months while following pages are loading
                        state.isLoading() && requireViewState().transactionsState.months.isNotEmpty() -> {
                            updateViewState(
                                requireViewState().copy(
                                    transactionsState = requireViewState().transactionsState
                                        .copy(
                                            lcenState = LcenState.Loading,
                                            hideRefresher = true
                                        )
                                )
                            )
                        }
                        else -> {
                            // This branch covers content, None, errors other than the two above,
                            // and loading with an empty list; with no subscription transaction
                            // both values become null.
                            val (subTransUiEntity, subTransIndex) = firstSubscriptionTransaction(
                                transactions = state.asContentOrNull(),
                                resourceReader = resourceReader
                            ) ?: Pair(null, null)

                            val filtersAndExpanderEnabled = isFiltersAndExpanderEnabled(
                                transactions = state.asContentOrNull(),
                                filtersState = requireViewState().filtersState
                            )

                            // Months are rebuilt from this emission's content with the current
                            // filters; null content is passed when the emission holds none.
                            updateViewState(
                                requireViewState().copy(
                                    filtersAndExpanderEnabled = filtersAndExpanderEnabled,
                                    transactionsState = requireViewState().transactionsState.copy(
                                        months = groupCardTransactions(
                                            transactions = state.asContentOrNull(),
                                            filtersState = requireViewState().filtersState,
                                            resourceReader = resourceReader
                                        ),
                                        lcenState = when (val lcenState = state.mapContentUnit()) {
                                            is LcenState.Content -> lcenState
                                            is LcenState.None -> lcenState
                                            is LcenState.Loading -> lcenState
                                            is LcenState.Error -> LcenState.Error(
                                                lcenState.value.modifyIf(lcenState.value is FirstFetchFailedError) {
                                                    // A FirstFetchFailedError is replaced by its cause,
                                                    // which must be non-null; other errors pass through
                                                    // unchanged.
                                                    requireNotNull((lcenState.value as Throwable).cause)
                                                }
                                            )
                                        },
                                        hideRefresher = true,
                                        subscriptionTransUiEntity = subTransUiEntity,
                                        subscriptionTransIndex = subTransIndex
                                    )
                                )
                            )
                        }
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Turns the second picked date into an Interval filter from startDate to that date; with a
     * null startDate the interval covers only the picked day. The filter then flows through
     * filterByPeriodRequested and observeFilters.
     */
    private fun createDateCallback(startDate: DateTime?): (date: DateTime) -> Unit = { date ->
        filterByPeriodRequested(
            PeriodFilter.Interval(
                rangeOfAscending(startDate ?: date, date)
            )
        )
    }

    /**
     * fromAction defers clearing the months until subscription, and andThen starts the reload only
     * after it, so the reload begins with an empty list.
     */
    private fun refreshTransactions() {
        Completable
            .fromAction { resetTransactionsState() }
            .andThen(fetchCardTransactions.reload())
            .subscribe({}, { Timber.e(it) })
            .autoDispose()
    }

    private fun resetTransactionsState() {
        updateViewState(
            requireViewState().copy(
                transactionsState = requireViewState().transactionsState.copy(months = emptyList())
            )
        )
    }

    /**
     * Second step of the custom period picker: bounded by the product window, opening on the
     * window end, and its result forms the Interval with the start already chosen.
     */
    private fun showPeriodEndDatePicker(startDate: DateTime) {
        eventsQueue.offer(
            CardTransactionsEvent.ShowDatePicker(
                config = DatePickerDialogConfigUiEntity(
                    onDateSetListener = createDateCallback(startDate),
                    startDate = requireViewState().filtersState.defaultPeriodStart,
                    endDate = requireViewState().filtersState.defaultPeriodEnd,
                    defaultDate = requireViewState().filtersState.defaultPeriodEnd,
                    period = DatePickerPeriodUiEntity.PeriodEnd
                )
            )
        )
    }

    /**
     * First step of the same picker, with the same bounds and default date; the caller's callback
     * receives the chosen start.
     */
    private fun showDatePicker(onStartDateChosen: (startDate: DateTime) -> Unit) {
        eventsQueue.offer(
            CardTransactionsEvent.ShowDatePicker(
                config = DatePickerDialogConfigUiEntity(
                    onDateSetListener = onStartDateChosen,
                    startDate = requireViewState().filtersState.defaultPeriodStart,
                    endDate = requireViewState().filtersState.defaultPeriodEnd,
                    defaultDate = requireViewState().filtersState.defaultPeriodEnd,
                    period = DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )
    }

    /**
     * Replaces analytics periods data according to currently selected [filter].
     * If filter is [PeriodFilter.Interval] sets Analytics widget position to the matching
     * period, or to -1 when there is no such period; otherwise moves widget to the last period.
     *
     * Affects [analyticsStateLiveData].
     */
    private fun updatePeriods(filter: PeriodFilter) {
        // All and Month both produce month periods across the product window; an Interval produces
        // the periods from generateCustomPeriod for its bounds.
        val periods = when (filter) {
            is PeriodFilter.All,
            is PeriodFilter.Month -> generateMonthPeriods(
                windowStart = requireViewState().filtersState.defaultPeriodStart,
                windowEnd = requireViewState().filtersState.defaultPeriodEnd
            )
            is PeriodFilter.Week -> generateWeekPeriods(
                windowStart = requireViewState().filtersState.defaultPeriodStart,
                windowEnd = requireViewState().filtersState.defaultPeriodEnd
            )
            is PeriodFilter.Year -> generateYearPeriods(
                windowStart = requireViewState().filtersState.defaultPeriodStart,
                windowEnd = requireViewState().filtersState.defaultPeriodEnd
            )
            is PeriodFilter.Interval -> {
                generateCustomPeriod(
                    windowStart = requireViewState().filtersState.defaultPeriodStart,
                    windowEnd = requireViewState().filtersState.defaultPeriodEnd,
                    periodStart = filter.range.start,
                    periodEnd = filter.range.endInclusive
                )
            }
        }

        val position = when (filter) {
            is PeriodFilter.Interval -> {
                val startLocalDate = filter.range.toLocalDates()
                // Finds index of a period if such period exists among the generated ones
                periods.indexOfFirst { period -> period.dates.toLocalDates() == startLocalDate }
            }
            else -> {
                // Other filters land on the last generated period; an empty list gives lastIndex
                // -1.
                periods.lastIndex
            }
        }

        // doScroll compares with the position held before this update, so the widget scrolls only
        // when the index moved; smoothScroll and scrollBeforeSetData are cleared, unlike in
        // setAnalyticsPositionRequested.
        updateViewState(
            requireViewState().copy(
                analyticsState = requireViewState().analyticsState.copy(
                    periods = periods,
                    position = position,
                    doScroll = requireViewState().analyticsState.position != position,
                    smoothScroll = false,
                    scrollBeforeSetData = false
                )
            )
        )
    }

    /**
     * Sets [CardFiltersState.periodStart] and [CardFiltersState.periodEnd] dates according to
     * passed [filter] and applies those dates to all widgets.
     *
     * In case [filter] is [PeriodFilter.All] is passed sets whole product period.
     * In other cases sets currently selected period in analytics period selector.
     */
    private fun applyPeriodFilter(filter: PeriodFilter) {
        eventsQueue.offer(CardTransactionsEvent.ResetScroll)
        updatePeriods(filter)

        // Read after updatePeriods, so this is the period at the new position; example: Month puts
        // it on the last month, and the filter takes that month's start and end.
        val currentPeriod = requireViewState().analyticsState.currentPeriod

        val newStart: DateTime
        val newEnd: DateTime

        if (filter is PeriodFilter.All) {
            newStart = requireViewState().filtersState.defaultPeriodStart
            newEnd = requireViewState().filtersState.defaultPeriodEnd
        } else {
            newStart = currentPeriod.dates.start
            newEnd = currentPeriod.dates.endInclusive
        }

        // New periodStart and periodEnd re-emit filters, which pushes the dates into
        // paginatorState and restarts paging.
        updateViewState(
            requireViewState().copy(
                filtersState = requireViewState().filtersState.copy(
                    periodStart = newStart,
                    periodEnd = newEnd
                )
            )
        )
    }

    /**
     * Loads currently needed fetching parameters from passed [card], updates [filtersState]
     * and sets corresponding dates for all widgets according to current Analytics period filter.
     */
    private fun updatePeriodFilteringRange(card: Card) {
        // Runs for every card emission, so each card update resets periodStart to the account
        // start and reapplies the current period filter; the account open date wins over the card
        // open date.
        val accountStartDate = card.accOpenDate
            ?: card.openDate

        // Only the start moves to the account date; periodEnd goes back to defaultPeriodEnd, which
        // stays today from the initial state.
        updateViewState(
            requireViewState().copy(
                filtersState = requireViewState().filtersState.copy(
                    defaultPeriodStart = accountStartDate,
                    periodStart = accountStartDate,
                    periodEnd = requireViewState().filtersState.defaultPeriodEnd,
                )
            )
        )

        // Storing the card is what lets observePaginator begin fetching.
        updateViewState(
            requireViewState().copy(
                paginatorState = requireViewState().paginatorState.copy(card = card)
            )
        )

        updateViewState(
            requireViewState().copy(
                analyticsState = requireViewState()
                    .analyticsState
                    .copy(currencyCode = card.currency.name)
            )
        )

        // Apply filter by default
        applyPeriodFilter(requireViewState().filtersState.period)
    }

    /**
     * Moves the analytics widget one period forward as a user action, so the filter dates follow
     * the new period.
     */
    fun incrementAnalyticsPositionRequested() {
        setAnalyticsPositionRequested(requireViewState().analyticsState.position + 1, fromUser = true)
    }

    /**
     * Same as the increment, one period back.
     */
    fun decrementAnalyticsPositionRequested() {
        setAnalyticsPositionRequested(requireViewState().analyticsState.position - 1, fromUser = true)
    }

    /**
     * A null category clears the focus without logging; a focused category takes precedence over
     * the selected ones in paginatorState through observeFilters.
     */
    fun filterByCategoryRequested(category: CardAnalyticsCategoryUiEntity.Base?) {
        if (category != null) {
            analyticsHandler.onClickToChartCategory()
        }
        updateViewState(
            requireViewState().copy(
                filtersState = requireViewState().filtersState.copy(focusedCategory = category)
            )
        )
    }

    /**
     * Only the period changes here; observeFilters then regenerates analytics periods and date
     * bounds via applyPeriodFilter.
     */
    fun filterByPeriodRequested(filter: PeriodFilter) {
        updateViewState(
            requireViewState().copy(
                filtersState = requireViewState().filtersState.copy(period = filter)
            )
        )
    }

    /**
     * Applies the chart's type and narrows the dates to the analytics period on screen; the period
     * filter itself stays, so observeFilters doesn't regenerate the periods.
     */
    fun filterByTypeFromChartRequested(filter: TransactionsTypeFilterUiEntity) {
        analyticsHandler.onClickToChart()

        val (analyticsStart, analyticsEnd) = requireViewState().analyticsState.currentPeriod.dates

        updateViewState(
            requireViewState().copy(
                filtersState = requireViewState().filtersState.copy(
                    type = filter,
                    periodStart = analyticsStart,
                    periodEnd = analyticsEnd
                )
            )
        )
    }

    fun filterByTypeRequested(
        selectedType: TransactionsTypeFilterUiEntity,
        selectedCategories: List<CardAnalyticsCategoryUiEntity.Base>
    ) {
        // A change of type or selected categories collapses the categories list and clears the
        // focused category; resubmitting the same choice keeps both. Example: ALL to EXPENSES
        // drops a focused category, the same type and list again leaves it.
        val hasFiltersChanged = !(
                requireViewState().filtersState.type == selectedType &&
                        requireViewState().filtersState.selectedCategories == selectedCategories
                )

        val currentState = requireViewState()

        val updatedAnalyticsState = currentState.analyticsState.modifyIf(
            condition = hasFiltersChanged
        ) {
            // Collapse the categories list when filters change
            copy(
                expandedCategories = false
            )
        }

        val updatedFilterState = requireViewState().filtersState.copy(
            type = selectedType,
            focusedCategory = requireViewState().filtersState.focusedCategory.modifyIf(
                condition = hasFiltersChanged
            ) { null },
            selectedCategories = selectedCategories
        )

        // Filters and analytics are written in one update from the same snapshot, so observers see
        // both changes together.
        updateViewState(
            currentState.copy(
                filtersState = updatedFilterState,
                analyticsState = updatedAnalyticsState
            )
        )
    }

    fun headerChanged(headerContent: String) {
        if (requireViewState().transactionsState.lcenState.isLoading()) {
            // Ignore header changes while transactions are loading
            return
        }

        // The header text becomes a date and the period containing it becomes current, or index -1
        // when none does; fromUser = false leaves the filter dates alone, so scrolling the list
        // doesn't restart paging.
        with(TransactionsDatesUtil) { headerContent.parseDate() }.also { date ->
            val index = requireViewState().analyticsState.periods.indexOfFirst { period ->
                period.dates.contains(date)
            }

            setAnalyticsPositionRequested(index, fromUser = false)
        }
    }

    /**
     * Asks the paginator for the following page; the result arrives through observeTransactions.
     */
    fun moreTransactionsRequested() {
        fetchCardTransactions
            .next()
            .subscribe(
                {},
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Reloads the list and forces an analytics reload that bypasses the cache, still only while
     * the widget is expanded.
     */
    fun refreshRequested() {
        refreshTransactions()
        refreshAnalytics(resetMonths = true)
    }

    /**
     * observeFilters sees the switch to default filters, unless they already were default, and
     * reapplies the All period.
     */
    fun resetFiltersRequested() {
        updateViewState(requireViewState().copyWithDefaultFilters())
    }

    /**
     * Forces a reload of the current period even if it already has data or is loading.
     */
    fun retryLoadAnalytics() {
        refreshAnalytics(resetMonths = true)
    }

    /**
     * The list reloads, but analytics only retries under refreshAnalytics' usual checks because
     * resetMonths is false.
     */
    fun retryLoadTransactions() {
        refreshTransactions()
        refreshAnalytics(resetMonths = false)
    }

    /**
     * Ignores a position that is already current; otherwise sets the scroll flags so the widget
     * animates to the period. Only user moves copy that period's dates into the filters, which
     * restarts paging for it.
     */
    fun setAnalyticsPositionRequested(
        position: Int,
        fromUser: Boolean,
        doScroll: Boolean = true
    ) {
        if (position == requireViewState().analyticsState.position) {
            return
        }

        updateViewState(
            requireViewState().copy(
                analyticsState = requireViewState().analyticsState.copy(
                    position = position,
                    doScroll = doScroll,
                    smoothScroll = true,
                    scrollBeforeSetData = true
                )
            )
        )

        // Don't update if we update position from code
        if (fromUser) {
            analyticsHandler.onScrollAnalyticsPeriod()

            val (periodStart, periodEnd) = requireViewState().analyticsState.currentPeriod.dates

            updateViewState(
                requireViewState().copy(
                    filtersState = requireViewState().filtersState.copy(
                        periodStart = periodStart,
                        periodEnd = periodEnd
                    )
                )
            )
        }
    }

    /**
     * State is cleared first so the intro hides at once, then the shown flag is stored through the
     * interactor.
     */
    fun setCardAnalyticsIntroShownRequested() {
        updateViewState(
            requireViewState().copy(
                analyticsState = requireViewState().analyticsState.copy(showIntro = false)
            )
        )
        cardAnalyticsIntro.setShown()
    }

    /**
     * Same order as the analytics intro: hide in state, then store the flag.
     */
    fun setSubscriptionIntroShownRequested() {
        updateViewState(
            requireViewState().copy(
                transactionsState = requireViewState().transactionsState.copy(showIntro = false)
            )
        )
        subscriptionIntro.setShown()
    }

    /**
     * Chains the two pickers: the start picker's callback opens the end picker with the chosen
     * start.
     */
    fun showPeriodFilterDatePickerRequested() {
        showDatePicker { startDate ->
            showPeriodEndDatePicker(startDate)
        }
    }

    fun showPeriodFilterPickerRequested() {
        analyticsHandler.onClickToPeriodFilter()
        eventsQueue.offer(CardTransactionsEvent.ShowPeriodFilterSelector)
    }

    fun showSearchTransactionsScreenRequested(extras: FragmentNavigator.Extras) {
        navigator.pushCardTransactionsSearchScreen(
            productId = arguments.productId,
            extras = extras
        )
    }

    /**
     * Opens details for the tapped operation within this screen's product.
     */
    fun showTransactionInfoRequested(transaction: TransactionUiEntity) {
        navigator.pushCardTransactionDetailsScreen(
            operationId = transaction.id,
            productId = arguments.productId
        )
    }

    /**
     * Fetches categories with the cache allowed and, once they arrive, opens the type filter sheet
     * with the current type and selected categories marked; the click is logged only on success.
     */
    fun showTypeFilterPickerRequested() {
        getCardAnalyticsCategories(skipCache = false)
            .map { domainCategories -> domainCategories.map { it.toBaseUiEntity() } }
            .subscribe(
                { categories ->
                    analyticsHandler.onClickToTypeFilter()

                    eventsQueue.offer(
                        CardTransactionsEvent.ShowTypeFilterSelector(
                            dialogState = TypeFilterBottomSheetState(
                                categories = categories.mapSelectedCategories(
                                    selectedCategories = requireViewState().filtersState.selectedCategories
                                ),
                                types = TransactionsTypeFilterUiEntity.values().mapSelectedType(
                                    selectedType = requireViewState().filtersState.type
                                )
                            )
                        )
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Flips the expanded flag, then refreshAnalytics loads the current period only if the widget
     * is now expanded; only opening is logged.
     */
    fun toggleAnalyticsRequested() {
        updateViewState(
            requireViewState().copy(
                analyticsExpanded = !requireViewState().analyticsExpanded
            )
        )

        if (requireViewState().analyticsExpanded) {
            analyticsHandler.onClickToAnalyticsOpen()
        }
        refreshAnalytics(resetMonths = false)
    }

    /**
     * Toggles the widget's categories list; filterByTypeRequested collapses it again when the
     * filters change.
     */
    fun toggleCategoriesRequested() {
        updateViewState(
            requireViewState().copy(
                analyticsState = requireViewState().analyticsState.copy(
                    expandedCategories = !requireViewState().analyticsState.expandedCategories
                )
            )
        )
    }

}
