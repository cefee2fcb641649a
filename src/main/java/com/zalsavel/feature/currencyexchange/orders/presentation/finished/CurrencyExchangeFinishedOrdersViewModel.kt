/*
 * Drives the finished currency exchange orders screen from one view state in viewStateLiveData,
 * which holds the filters, the paging parameters and the displayed orders; the public LiveData are
 * distinct slices of it. User actions write only the top-level filtersState. observeFilters then
 * copies it into the orders state and either recomputes the period list and dates or passes it
 * straight to the paginator slice. Each paginator change clears the shown months and sends new
 * dates and type to FetchOrdersInteractor. subscribeOrders turns the interactor's LcenState stream
 * into grouped months, loading and error states.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.bufferPair
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.finished.domain.AllPagesLoadedError
import com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchFailedError
import com.zalsavel.feature.currencyexchange.orders.finished.domain.FetchOrdersInteractor
import com.zalsavel.feature.currencyexchange.orders.finished.domain.FirstFetchFailedError
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersEvent.ShowDatePicker
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersEvent.ShowPeriodFilterSelector
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.CurrencyExchangeFinishedOrdersEvent.ShowStatusFilterSelector
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity.ALL_FINISHED
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrdersPeriodUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions.generateCustomPeriod
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions.generateMonthPeriods
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions.generateWeekPeriods
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions.generateYearPeriods
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.list.mappers.groupOrders
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.mappers.toDomainEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.mapSelectedType
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity.PeriodEnd
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity.PeriodStart
import com.zalsavel.library.date.toLocalDates
import com.zalsavel.library.date.withTimeAtEndOfDay
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter.All
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter.Interval
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter.Month
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import io.reactivex.Completable
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class CurrencyExchangeFinishedOrdersViewModel @Inject constructor(
    private val navigator: LocalCurrencyExchangeFinishedOrdersNavigator,
    private val fetchOrders: FetchOrdersInteractor,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    /**
     * Every state change is a copy of the whole state written here, and each slice below uses
     * distinctUntilChanged, so a write re-emits only the slices whose value actually changed.
     */
    private val viewStateLiveData =
        MutableLiveData<CurrencyExchangeFinishedOrdersViewState>(createInitialViewState())
    /**
     * Reads and writes viewStateLiveData's value through delegate, so each assignment publishes a
     * new state to all mapped slices at once.
     */
    private var _viewState: CurrencyExchangeFinishedOrdersViewState by viewStateLiveData.delegate()

    /**
     * Besides the UI, observeFilters observes this slice, so writing a changed top-level
     * filtersState is what starts period recalculation and refetching.
     */
    val filtersState: LiveData<OrdersFilterState> =
        viewStateLiveData.map { it.filtersState }.distinctUntilChanged()
    /**
     * Only observePaginatorState observes this; distinctUntilChanged means copying an equal
     * filtersState into it does not trigger another updateParameters call.
     */
    private val paginatorState: LiveData<OrdersPaginatorState> =
        viewStateLiveData.map { it.paginatorState }.distinctUntilChanged()
    val periodTitle: LiveData<String> = viewStateLiveData
        .map { it.ordersState.currentPeriod.title }
        .distinctUntilChanged()
    val ordersState: LiveData<OrdersState> =
        viewStateLiveData.map { it.ordersState }.distinctUntilChanged()

    /**
     * The paginator observer is registered first, so the initial filters reach updateParameters
     * before the filters observer and the orders subscription start.
     */
    init {
        observePaginatorState()
        observeFilters()
        subscribeOrders()
    }

    /**
     * Builds the end-date callback for the custom interval; if no start date was captured, the
     * picked end date is used for both ends, giving a single-day Interval that goes through
     * filterByPeriodRequested like any other period filter.
     */
    private fun intervalListener(startDate: DateTime?): (DateTime) -> Unit = { endDateTime ->
        filterByPeriodRequested(Interval(rangeOfAscending(startDate ?: endDateTime, endDateTime)))
    }

    private fun createInitialViewState(): CurrencyExchangeFinishedOrdersViewState {
        // The default window runs from three months before now to the end of today, and the active
        // period starts out equal to that window.
        val endOfToday = DateTime.now().withTimeAtEndOfDay()
        val filtersState = OrdersFilterState(
            type = ALL_FINISHED,
            period = All,
            defaultPeriodStart = DateTime.now().minusMonths(3),
            defaultPeriodEnd = endOfToday,
            periodStart = DateTime.now().minusMonths(3),
            periodEnd = endOfToday
        )
        // The same filtersState is placed in the orders, paginator and top-level slices, so the
        // later comparisons start out equal. Position -1 means no period is selected yet, and
        // Loading holds until the first emission from the interactor.
        return CurrencyExchangeFinishedOrdersViewState(
            ordersState = OrdersState(
                filtersState = filtersState,
                lcenState = LcenState.Loading,
                months = emptyList(),
                periods = generateMonthPeriods(
                    windowStart = filtersState.defaultPeriodStart,
                    windowEnd = filtersState.defaultPeriodEnd
                ),
                position = -1,
                hideRefresher = false
            ),
            paginatorState = OrdersPaginatorState(filtersState),
            filtersState = filtersState
        )
    }

    /**
     * bufferPair yields the new state with the previous one; prev is null on the first delivery,
     * which therefore always takes the else branch.
     */
    private fun observeFilters() = filtersState.bufferPair()
        .observeForever { (state, prev) ->
            _viewState = currentState.copy(
                ordersState = currentState.ordersState.copy(filtersState = state)
            )

            // Local handling is needed when filters return to default from a non-default state, or
            // when the period kind changes (for example All to Week), because the period list and
            // date range must then be recomputed. A type-only change keeps the current dates.
            val shouldManageFiltersLocally =
                (prev != null && state.isDefault() && !prev.isDefault()) ||
                        (prev != null && state.period != prev.period)

            if (shouldManageFiltersLocally) {
                // applyFilterState writes the top-level filtersState again with new dates, so this
                // observer runs again for that write.
                applyFilterState(state)
            } else {
                // Handing the filters straight to the paginator slice triggers a refetch through
                // observePaginatorState whenever the filters differ from what the paginator last
                // held.
                _viewState = currentState.copy(
                    paginatorState = currentState.paginatorState
                        .copy(filtersState = state)
                )
            }
        }

    /**
     * Errors that the interactor reports as FetchFailedError or AllPagesLoadedError keep the
     * already shown list as Content. Every other state replaces the lcen state and regroups
     * months, except a load while months are already shown.
     */
    private fun subscribeOrders() {
        val disposable =
            fetchOrders.invoke()
                .subscribe({ orderState: LcenState<List<CurrencyExchangeOrder>> ->
                    when (orderState.asErrorOrNull()) {
                        is FetchFailedError -> {
                            // A failed fetch shows a message but marks the list as Content, so the
                            // previously loaded months stay visible instead of an error screen.
                            eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                            _viewState = currentState.copy(
                                ordersState = currentState.ordersState.copy(
                                    lcenState = LcenState.Content(Unit),
                                    hideRefresher = true
                                )
                            )
                        }
                        is AllPagesLoadedError -> {
                            // Reaching the last page is a normal end of paging: the list stays
                            // Content and no message is shown.
                            _viewState = currentState.copy(
                                ordersState = currentState.ordersState.copy(
                                    lcenState = LcenState.Content(Unit),
                                    hideRefresher = true
                                )
                            )
                        }
                        else -> {
                            // Loading while months exist is a next-page load, so months are kept
                            // and only the lcen state changes. Paginator changes and refreshes
                            // clear months first, so those loads fall to the else branch instead.
                            if (orderState.isLoading() && currentState.ordersState.months.isNotEmpty()) {
                                _viewState =
                                    currentState.copy(
                                        ordersState = currentState.ordersState.copy(
                                            lcenState = LcenState.Loading,
                                            hideRefresher = true
                                        )
                                    )
                            } else {
                                // The order list is reduced to Unit for the lcen state, since the
                                // orders themselves are carried in months.
                                val newLcenState = orderState.mapContentUnit().let { nestedState ->
                                    when (nestedState) {
                                        is LcenState.Content, is LcenState.None, is LcenState.Loading -> nestedState
                                        is LcenState.Error -> LcenState.Error(
                                            nestedState.value.modifyIf(nestedState.value is FirstFetchFailedError) {
                                                // For FirstFetchFailedError the wrapped cause
                                                // becomes the shown error; requireNotNull throws
                                                // IllegalArgumentException if that cause is null.
                                                requireNotNull((nestedState.value as Throwable).cause)
                                            }
                                        )
                                    }
                                }
                                // months is regrouped from the content orders with the current
                                // filters; for Loading, None or Error the orders passed are null.
                                _viewState = currentState.copy(
                                    ordersState = currentState.ordersState.copy(
                                        lcenState = newLcenState,
                                        months = groupOrders(
                                            reader = resourceReader,
                                            orders = orderState.asContentOrNull(),
                                            filtersState = currentState.filtersState
                                        ),
                                        hideRefresher = true
                                    )
                                )
                            }
                        }
                    }
                }, Timber::e)
        // Ties the subscription to this view model's lifetime via autoDispose.
        autoDispose(disposable)
    }

    /**
     * Months are cleared before new parameters are sent, so the next Loading emission is treated
     * as a fresh load rather than a further page.
     */
    private fun observePaginatorState() = paginatorState.observeForever { state ->
        _viewState = currentState.copy(
            ordersState = currentState.ordersState.copy(months = emptyList())
        )
        // The interactor gets the period bounds and the type converted to its domain form; the
        // completion result is ignored and failures are only logged.
        val disposable =
            fetchOrders.updateParameters(
                dateFrom = state.filtersState.periodStart,
                dateTo = state.filtersState.periodEnd,
                typeFilter = state.filtersState.type.toDomainEntity()
            )
                .subscribe({}, Timber::e)
        autoDispose(disposable)
    }

    private fun refreshOrders() {
        // Clearing months inside fromAction runs at subscription, before reload, for the same
        // fresh-load reason as in observePaginatorState.
        val disposable = Completable.fromAction {
            _viewState = currentState.copy(
                ordersState = currentState.ordersState.copy(months = emptyList())
            )
        }
            .andThen(fetchOrders.reload()).subscribe({}, Timber::e)
        autoDispose(disposable)
    }

    /**
     * The picker is limited to the default window and opens on its end date; onDateSet receives
     * the chosen start.
     */
    private fun showStartDatePicker(onDateSet: (DateTime) -> Unit) {
        eventsQueue.offer(
            ShowDatePicker(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = onDateSet,
                    defaultDate = currentState.filtersState.defaultPeriodEnd,
                    startDate = currentState.filtersState.defaultPeriodStart,
                    endDate = currentState.filtersState.defaultPeriodEnd,
                    period = PeriodStart
                )
            )
        )
    }

    /**
     * Same bounds as the start picker, but choosing the end date applies the interval through
     * intervalListener with the remembered start.
     */
    private fun showEndDatePicker(startDate: DateTime?) {
        eventsQueue.offer(
            ShowDatePicker(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = intervalListener(startDate),
                    defaultDate = currentState.filtersState.defaultPeriodEnd,
                    startDate = currentState.filtersState.defaultPeriodStart,
                    endDate = currentState.filtersState.defaultPeriodEnd,
                    period = PeriodEnd
                )
            )
        )
    }

    private fun selectPeriod(position: Int) {
        // Skips the write when the position is unchanged. The value may be -1 when headerChanged
        // finds no matching period.
        if (position == currentState.ordersState.position) return
        _viewState = currentState.copy(
            ordersState = currentState.ordersState.copy(position = position)
        )
    }

    /**
     * Turns a filter state into concrete dates and hands them to the paginator.
     */
    private fun applyFilterState(state: OrdersFilterState) {
        // Periods and position must be updated first, because currentPeriod is read from the state
        // this call writes.
        updatePeriods(state.period)
        val period: OrdersPeriodUiEntity = currentState.ordersState.currentPeriod
        _viewState =
            if (state.period is All) {
                currentState.copy(
                    filtersState = currentState.filtersState.copy(
                        periodStart = currentState.filtersState.defaultPeriodStart,
                        periodEnd = currentState.filtersState.defaultPeriodEnd
                    )
                )
            } else {
                currentState.copy(
                    filtersState = currentState.filtersState.copy(
                        periodStart = period.dates.start,
                        periodEnd = period.dates.endInclusive
                    )
                )
            }
        // Copying the finished filters into the paginator slice is what starts the refetch with
        // the new dates.
        _viewState = currentState.copy(
            paginatorState = currentState.paginatorState.copy(
                filtersState = currentState.filtersState
            )
        )
    }

    private fun updatePeriods(filter: PeriodFilter) {
        // All and Month both split the default window into months; every generator works within
        // the default window.
        val newPeriods: List<OrdersPeriodUiEntity> = when (filter) {
            is All, is Month ->
                generateMonthPeriods(
                    windowStart = currentState.filtersState.defaultPeriodStart,
                    windowEnd = currentState.filtersState.defaultPeriodEnd
                )
            is Interval ->
                generateCustomPeriod(
                    windowStart = currentState.filtersState.defaultPeriodStart,
                    windowEnd = currentState.filtersState.defaultPeriodEnd,
                    periodStart = filter.range.start,
                    periodEnd = filter.range.endInclusive
                )
            is PeriodFilter.Week ->
                generateWeekPeriods(
                    windowStart = currentState.filtersState.defaultPeriodStart,
                    windowEnd = currentState.filtersState.defaultPeriodEnd
                )
            is PeriodFilter.Year ->
                generateYearPeriods(
                    windowStart = currentState.filtersState.defaultPeriodStart,
                    windowEnd = currentState.filtersState.defaultPeriodEnd
                )
        }
        // An Interval selects the period whose local dates equal its range, or -1 if none does.
        // Other filters select the last period, e.g. index 3 of four.
        val newPosition =
            if (filter is Interval) newPeriods.indexOfFirst { it.dates.toLocalDates() == filter.range.toLocalDates() } else newPeriods.lastIndex
        _viewState = currentState.copy(
            ordersState = currentState.ordersState.copy(
                periods = newPeriods,
                position = newPosition
            )
        )
    }

    /**
     * Changes only the top-level filters; observeFilters reacts to the period change and
     * recomputes dates.
     */
    fun filterByPeriodRequested(filter: PeriodFilter) {
        _viewState = currentState.copy(
            filtersState = currentState.filtersState.copy(period = filter)
        )
    }

    /**
     * A type-only change goes to the paginator directly in observeFilters, so the current dates
     * are kept.
     */
    fun filterByTypeRequested(selectedType: OrderTypeFilterUiEntity) {
        _viewState = currentState.copy(
            filtersState = currentState.filtersState.copy(type = selectedType)
        )
    }

    fun headerChanged(headerContent: String) {
        // Header changes are ignored while loading, so the selection does not follow headers of a
        // list being replaced.
        if (currentState.ordersState.lcenState.isLoading()) return
        val headerDate = with(TransactionsDatesUtil) { headerContent.parseDate() }
        // Finds the period whose date range contains the header's date; indexOfFirst gives -1 when
        // none does.
        val newIndex = currentState.ordersState.periods.indexOfFirst { headerDate in it.dates }
        selectPeriod(newIndex)
    }

    fun moreTransactionsRequested() {
        // Requests the next page; its Loading and result arrive through the subscription made in
        // subscribeOrders.
        val disposable = fetchOrders.next().subscribe({}, Timber::e)
        autoDispose(disposable)
    }

    /**
     * Pull-to-refresh and retry both go through refreshOrders, clearing months and reloading with
     * the current parameters.
     */
    fun refreshRequested() = refreshOrders()

    fun resetFiltersRequested() {
        // The reset goes through filtersState like any filter change, so observeFilters decides
        // whether dates are recomputed.
        _viewState = currentState.copyWithDefaultFilters()
    }

    fun retryLoadOrders() {
        refreshOrders()
    }

    fun showOrderInfoRequested(orderId: String) {
        navigator.pushCurrencyExchangeOrderDetailsScreen(orderId)
    }

    fun showPeriodFilterDatePickerRequested() {
        // Chains the two pickers: the chosen start date is captured and passed to the end-date
        // picker.
        showStartDatePicker { showEndDatePicker(startDate = it) }
    }

    fun showPeriodFilterPickerRequested() {
        eventsQueue.offer(ShowPeriodFilterSelector)
    }

    /**
     * Offers every type value, with the current one marked by mapSelectedType.
     */
    fun showTypeFilterPickerRequested() {
        eventsQueue.offer(
            ShowStatusFilterSelector(
                TypeFilterBottomSheetState(
                    types = mapSelectedType(
                        OrderTypeFilterUiEntity.values(),
                        currentState.filtersState.type
                    )
                )
            )
        )
    }

    /**
     * Reads the latest value through the _viewState delegate, so each copy is based on the state
     * written just before.
     */
    private val currentState: CurrencyExchangeFinishedOrdersViewState
        get() = _viewState
}
