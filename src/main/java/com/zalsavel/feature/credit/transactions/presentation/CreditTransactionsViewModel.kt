/*
 * Drives the transaction list of one credit product. All screen data lives in one
 * CreditTransactionsViewState held in viewStateLiveData, and the filter, paginator, list and title
 * streams are mapped from it. When the credit arrives, onCreditLoaded narrows the date window to
 * the credit's open date and applies the period filter. It then stores the credit in the paginator
 * state, whose observer sends the date range to the fetch interactor. The interactor's state
 * stream comes back through handleTransactionsState, which groups the transactions into months. A
 * period change goes through the filters observer, which recomputes the dates and updates the
 * paginator state.
 */
package com.zalsavel.feature.credit.transactions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.bufferPair
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.transactions.LocalCreditTransactionNavigator
import com.zalsavel.feature.credit.transactions.domain.AllPagesLoadedError
import com.zalsavel.feature.credit.transactions.domain.FetchCreditTransactionsInteractor
import com.zalsavel.feature.credit.transactions.domain.FetchFailedError
import com.zalsavel.feature.credit.transactions.domain.FirstFetchFailedError
import com.zalsavel.feature.credit.transactions.presentation.extensions.generateCustomPeriod
import com.zalsavel.feature.credit.transactions.presentation.extensions.generateMonthPeriods
import com.zalsavel.feature.credit.transactions.presentation.extensions.generateWeekPeriods
import com.zalsavel.feature.credit.transactions.presentation.extensions.generateYearPeriods
import com.zalsavel.feature.credit.transactions.presentation.list.mappers.groupCreditTransactions
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.date.toLocalDates
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import io.reactivex.Completable
import org.joda.time.DateTime
import javax.inject.Inject
import timber.log.Timber

/**
 * getCredit is only used once in init, while productId is kept so the details screen can be opened
 * for the same product.
 */
class CreditTransactionsViewModel @Inject constructor(
    getCredit: GetCreditInteractor,
    private val productId: String,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCreditTransactionNavigator,
    private val fetchCreditTransactions: FetchCreditTransactionsInteractor,
) : BaseViewModel() {

    /**
     * Every date starts as today at midnight and one defaultFilters instance is shared by all
     * three sub-states, so they start out equal. The list starts in Loading until the credit and
     * its first page arrive.
     */
    private val initialState = androidLazy {
        val today = DateTime.now().withTimeAtStartOfDay()
        val defaultFilters = CreditFiltersState(PeriodFilter.All, today, today, today, today)
        CreditTransactionsViewState(
            periodTitle = resourceReader.getString(com.zalsavel.feature.credit.R.string.credit_period_filter_all),
            filtersState = defaultFilters,
            transactionsState = CreditTransactionsState(
                firstFilterRequest = true,
                filtersState = defaultFilters,
                months = emptyList(),
                lcenState = LcenState.Loading,
                hideRefresher = false,
            ),
            paginatorState = CreditTransactionsPaginatorState(
                credit = null,
                filtersState = defaultFilters,
            ),
        )
    }

    /**
     * This is the only mutable state. The streams below use distinctUntilChanged, so a copy that
     * leaves a sub-state equal to its last value is not emitted again.
     */
    private val viewStateLiveData = MutableLiveData(initialViewState())
    private val filtersState = viewStateLiveData.map { it.filtersState }.distinctUntilChanged()
    private val paginatorState = viewStateLiveData.map { it.paginatorState }.distinctUntilChanged()

    /**
     * Every write in this class goes through setViewState, and viewState exposes
     * viewStateLiveData's value through delegate.
     */
    private var viewState: CreditTransactionsViewState by delegate(viewStateLiveData)

    val transactionsState: LiveData<CreditTransactionsState> =
        viewStateLiveData.map { it.transactionsState }.distinctUntilChanged()
    val periodTitle: LiveData<String> = viewStateLiveData.map { it.periodTitle }.distinctUntilChanged()

    /**
     * Only a content result of getCredit is acted on; loading and error states are dropped and
     * stream errors are just logged.
     */
    init {
        getCredit(productId)
            .subscribe(
                { it.asContentOrNull()?.let(::onCreditLoaded) },
                Timber::e
            )
            .autoDispose()
        // The observers use observeForever, so they stay registered with no lifecycle owner. The
        // transactions subscription in observeTransactions is also opened here, at construction.
        observePaginator()
        observeFilters()
        observeTransactions()
    }

    private fun initialViewState() = initialState.value

    //region UI requests

    fun filterByPeriodRequested(filter: PeriodFilter) {
        // Only the period is stored here. The date range is worked out later by the filters
        // observer, once filtersState emits the changed period.
        setViewState(
            viewState.copy(
                filtersState = viewState.filtersState.copy(period = filter),
                transactionsState = viewState.transactionsState.copy(firstFilterRequest = false),
            )
        )
    }

    /**
     * A scrolled month header renames the title only while nothing is loading and filters are off.
     * Otherwise the title set by the period filter is kept.
     */
    fun headerChanged(headerContent: String) {
        val isFilterEnabled = viewState.transactionsState.lcenState.isLoading() || viewState.filtersState.isEnabled
        if (isFilterEnabled) {
            return
        }
        // A date in the current year shows only the month, and any other date shows month and
        // year.
        val date = with(TransactionsDatesUtil) { headerContent.parseDate() }
        val headerText = with(TransactionsDatesUtil) {
            if (date.isThisYear()) date.monthString()
            else date.monthYearString()
        }
        setViewState(
            viewState.copy(periodTitle = headerText)
        )
    }

    /**
     * This call is just a trigger. The new page, or an AllPagesLoadedError, comes back through the
     * stream subscribed in observeTransactions.
     */
    fun moreTransactionsRequested() {
        fetchCreditTransactions.next()
            .subscribe(
                {},
                Timber::e
            )
            .autoDispose()
    }

    fun refreshRequested() {
        refreshTransactions()
    }

    /**
     * Returning to the defaults is noticed by the filters observer, which then reapplies the
     * period.
     */
    fun resetFiltersRequested() {
        setViewState(viewState.copyWithDefaultFilters())
    }

    fun retryLoadTransactions() {
        refreshTransactions()
    }

    /**
     * Two pickers are shown in turn. The chosen start date is captured by the lambda and passed to
     * the end picker, which builds the interval.
     */
    fun showPeriodFilterDatePickerRequested() {
        showDatePicker { selectedStartDate ->
            showEndDatePicker(selectedStartDate)
        }
    }

    fun showPeriodFilterPickerRequested() {
        // The event goes through eventsQueue, which the UI consumes to open the period selector.
        eventsQueue.offer(CreditTransactionsEvent.ShowPeriodFilterSelector)
    }

    fun showTransactionInfoRequested(transaction: TransactionUiEntity) {
        navigator.pushCreditTransactionDetailsScreen(transaction.id, productId)
    }

    //endregion
    //region updates

    private fun observeFilters() {
        // bufferPair gives the new value with the one before it. On the first emission
        // previousFilters is null, so the initial state starts no filtering.
        filtersState.bufferPair().observeForever { (filters, previousFilters) ->
            val isFirstFiltersRequested = previousFilters != null && filters.isDefault && !previousFilters.isDefault
            val isPeriodChanged = previousFilters != null && filters.period != previousFilters.period

            // Copying the filters into the paginator state restarts the fetch once a credit is
            // known, and applyPeriodFilter then fills in the period dates and title.
            if (isFirstFiltersRequested || isPeriodChanged) {
                setViewState(
                    viewState.copy(
                        paginatorState = viewState.paginatorState.copy(filtersState = filters),
                        transactionsState = viewState.transactionsState.copy(filtersState = filters),
                    )
                )
                applyPeriodFilter(filters.period)
            }
        }
    }

    private fun observePaginator() {
        // Any distinct paginator change while a credit is set clears the shown months and hands
        // the credit and current period range to the interactor. Before the credit loads, changes
        // here do nothing.
        paginatorState.observeForever { paginatorState ->
            if (paginatorState.credit != null) {
                setViewState(
                    viewState.copy(transactionsState = viewState.transactionsState.copy(months = emptyList()))
                )

                fetchCreditTransactions
                    .updateParameters(
                        credit = paginatorState.credit,
                        dateFrom = viewState.filtersState.periodStart,
                        dateTo = viewState.filtersState.periodEnd,
                    )
                    .subscribe({}, Timber::e)
                    .autoDispose()
            }
        }
    }

    /**
     * One long-lived subscription receives every state the interactor emits, for first loads,
     * reloads and next pages alike.
     */
    private fun observeTransactions() {
        fetchCreditTransactions()
            .subscribe(::handleTransactionsState, Timber::e)
            .autoDispose()
    }

    /**
     * Branch order matters. The two terminal errors are checked before the loading case, and any
     * state the other branches don't take is handled by the last one.
     */
    internal fun handleTransactionsState(transactionsState: LcenState<List<CardTransaction>>) {
        when {
            // A failed page load shows a message but leaves the months in place. Content(Unit)
            // keeps the list visible instead of an error screen.
            transactionsState.asErrorOrNull() is FetchFailedError -> {
                eventsQueue.offer(ErrorMessageEvent(com.zalsavel.feature.credit.R.string.error_transaction_loading))
                setViewState(
                    viewState.copy(
                        transactionsState = viewState.transactionsState.copy(
                            lcenState = LcenState.Content(Unit),
                            hideRefresher = true,
                        )
                    )
                )
            }
            // Reaching the end of the data is not shown as an error; the list simply stops
            // loading.
            transactionsState.asErrorOrNull() is AllPagesLoadedError -> {
                setViewState(
                    viewState.copy(
                        transactionsState = viewState.transactionsState.copy(
                            lcenState = LcenState.Content(Unit),
                            hideRefresher = true,
                        )
                    )
                )
            }
            // A page load while months are already shown only flips to Loading. The months are
            // kept, so the list doesn't reset during paging.
            transactionsState.isLoading() && viewState.transactionsState.months.isNotEmpty() -> {
                setViewState(
                    viewState.copy(
                        transactionsState = viewState.transactionsState.copy(
                            lcenState = LcenState.Loading,
                            hideRefresher = true,
                        )
                    )
                )
            }
            else -> {
                // Here the months are rebuilt from the content, or from null when there is no
                // content, and the state is reduced to Unit.
                setViewState(
                    viewState.copy(
                        transactionsState = viewState.transactionsState.copy(
                            months = groupCreditTransactions(
                                transactionsState.asContentOrNull(), viewState.filtersState, resourceReader
                            ),
                            lcenState = when (val lcenState = transactionsState.mapContentUnit()) {
                                is LcenState.Content, is LcenState.None, is LcenState.Loading -> lcenState
                                is LcenState.Error -> {
                                    // requireNotNull throws IllegalArgumentException if a
                                    // FirstFetchFailedError has no cause.
                                    val error = lcenState.value
                                    // A failed first fetch is reported with its underlying cause
                                    LcenState.Error(
                                        error.modifyIf(error is FirstFetchFailedError) { requireNotNull((error as Throwable).cause) }
                                    )
                                }
                            },
                            hideRefresher = true,
                        )
                    )
                )
            }
        }
    }

    //endregion
    //region private fun

    private fun refreshTransactions() {
        // fromAction delays clearing the months until subscription, so the list is empty before
        // reload starts. A Loading emission then falls to the last branch of
        // handleTransactionsState, not the paging one.
        Completable
            .fromAction {
                setViewState(
                    viewState.copy(transactionsState = viewState.transactionsState.copy(months = emptyList()))
                )
            }
            .andThen(fetchCreditTransactions.reload())
            .subscribe({}, Timber::e)
            .autoDispose()
    }

    /**
     * The end picker uses the same bounds as the start picker, the whole default window, and its
     * preset date is the window end.
     */
    private fun showEndDatePicker(startDate: DateTime) {
        eventsQueue.offer(
            CreditTransactionsEvent.ShowDatePicker(
                config = DatePickerDialogConfigUiEntity(
                    onDateSetListener = createPeriodDateListener(startDate),
                    startDate = viewState.filtersState.defaultPeriodStart,
                    endDate = viewState.filtersState.defaultPeriodEnd,
                    defaultDate = viewState.filtersState.defaultPeriodEnd,
                    period = DatePickerPeriodUiEntity.PeriodEnd,
                ),
            )
        )
    }

    /**
     * The picker's bounds are the default window, which after the credit loads runs from its open
     * date.
     */
    private fun showDatePicker(dateSelectedListener: (DateTime) -> Unit) {
        eventsQueue.offer(
            CreditTransactionsEvent.ShowDatePicker(
                config = DatePickerDialogConfigUiEntity(
                    onDateSetListener = dateSelectedListener,
                    startDate = viewState.filtersState.defaultPeriodStart,
                    endDate = viewState.filtersState.defaultPeriodEnd,
                    defaultDate = viewState.filtersState.defaultPeriodEnd,
                    period = DatePickerPeriodUiEntity.PeriodStart,
                ),
            )
        )
    }

    /**
     * The JVM name is changed so this method can't clash with the viewState property's setter,
     * which has the same name and parameter type.
     */
    @JvmName("updateViewState")
    private fun setViewState(viewState: CreditTransactionsViewState) {
        this.viewState = viewState
    }

    /**
     * Candidate periods are built inside the default window. Month, Week and Year pick the last
     * one, while Interval picks the one whose dates match the chosen range as local dates.
     */
    private fun applyPeriodFilter(periodFilter: PeriodFilter): CreditFiltersState {
        val periods = when (periodFilter) {
            is PeriodFilter.All, is PeriodFilter.Month -> generateMonthPeriods(
                windowStart = viewState.filtersState.defaultPeriodStart,
                windowEnd = viewState.filtersState.defaultPeriodEnd,
            )
            is PeriodFilter.Week -> generateWeekPeriods(
                windowStart = viewState.filtersState.defaultPeriodStart,
                windowEnd = viewState.filtersState.defaultPeriodEnd,
            )
            is PeriodFilter.Year -> generateYearPeriods(
                windowStart = viewState.filtersState.defaultPeriodStart,
                windowEnd = viewState.filtersState.defaultPeriodEnd,
            )
            is PeriodFilter.Interval -> generateCustomPeriod(
                windowStart = viewState.filtersState.defaultPeriodStart,
                windowEnd = viewState.filtersState.defaultPeriodEnd,
                periodStart = periodFilter.range.start,
                periodEnd = periodFilter.range.endInclusive,
            )
        }

        // If no candidate matches an interval, indexOfFirst gives -1 and periods.get throws
        // IndexOutOfBoundsException.
        val period = if (periodFilter is PeriodFilter.Interval) {
            val customPeriodRange = periodFilter.range.toLocalDates()
            periods.indexOfFirst { it.dates.toLocalDates() == customPeriodRange }
        } else {
            periods.lastIndex
        }.let(periods::get)

        // All still takes the title of the last month period, but its dates are reset to the whole
        // default window.
        val filters = when (periodFilter) {
            is PeriodFilter.All -> viewState.filtersState.copy(
                periodStart = viewState.filtersState.defaultPeriodStart,
                periodEnd = viewState.filtersState.defaultPeriodEnd,
            )
            else -> viewState.filtersState.copy(
                periodStart = period.dates.start,
                periodEnd = period.dates.endInclusive,
            )
        }

        // Filters and transactions get the same filters, but the paginator state is left alone, so
        // this call alone starts no fetch.
        setViewState(
            viewState.copy(
                periodTitle = period.title,
                filtersState = filters,
                transactionsState = viewState.transactionsState.copy(
                    filtersState = filters,
                ),
            )
        )

        // The result is returned so onCreditLoaded can put these exact filters into the paginator
        // state.
        return filters
    }

    /**
     * With no start date, the picked date is used for both ends, giving a one-day interval.
     */
    private fun createPeriodDateListener(startDate: DateTime?): (DateTime) -> Unit = {
        filterByPeriodRequested(PeriodFilter.Interval(rangeOfAscending(startDate ?: it, it)))
    }

    /**
     * Order matters here. The window start moves to the open date first, so applyPeriodFilter
     * builds periods from that date. The credit goes into the paginator state last, so the first
     * fetch uses the computed filters.
     */
    private fun onCreditLoaded(credit: Credit) {
        setViewState(
            viewState.copy(
                filtersState = viewState.filtersState.copy(
                    defaultPeriodStart = credit.openDate,
                    periodStart = credit.openDate,
                    periodEnd = viewState.filtersState.defaultPeriodEnd,
                )
            )
        )

        // The period chosen so far, All on first load, is reapplied to the new window.
        val filters = applyPeriodFilter(viewState.filtersState.period)

        val paginatorState = viewState.paginatorState.copy(
            credit = credit,
            filtersState = filters,
        )
        setViewState(
            viewState.copy(paginatorState = paginatorState)
        )
    }

    //endregion
}
