/*
 * Keeps all screen data in one immutable view state, held by stateLiveData and replaced by copy;
 * the public LiveData are de-duplicated projections of it. Start-up runs in a fixed order: init
 * logs the opening and requests the past month's conditions, that answer or its failure marks
 * initial data loaded, and only then is the first paged list built. Each filter change or reload
 * builds a new data source and paged list. Its page loads read the filters from the state when
 * they start, and write back the paging state and, from the first page, the totals.
 * screenOpeningTime, fixed at creation, anchors every month and range calculation.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandler
import com.zalsavel.feature.loyaltyhistory.domain.GetLoyaltyHistoryInteractor
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.TYPE_MONTHLY_ACCRUAL
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.presentation.view.PagingState
import com.zalsavel.library.presentation.view.toPagingState
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Bonus history: the totals and the paged operations of the chosen period and type, and the
 * past month's bonus row from the loyalty conditions of that month.
 */
class LoyaltyHistoryViewModel @Inject constructor(
    private val getLoyaltyHistory: GetLoyaltyHistoryInteractor,
    private val getLoyaltyConditions: GetLoyaltyConditionsInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalLoyaltyHistoryNavigator,
    private val analyticsHandler: LoyaltyHistoryAnalyticsHandler
) : BaseViewModel() {

    /**
     * Filled by createInitialState; viewState below reads and writes this value, so every copy
     * reaches the projections.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var viewState by stateLiveData.delegate()
    /**
     * Empty until the fragment sets it; each filter analytics call sends whatever it holds at that
     * moment.
     */
    private var analyticsTag = ""
    /**
     * Raw past month bonus used to build the bonus operation; 0.0 until a conditions request
     * succeeds.
     */
    private var pastMonthBonus: Double = 0.0
    /**
     * The current source, kept so loadHistory can invalidate it; load drops results that arrive
     * for an invalidated source.
     */
    private var dataSource: HistoryDataSource? = null

    val state: LiveData<LoyaltyHistoryViewState> = stateLiveData
    /**
     * distinctUntilChanged makes each projection emit only when its own field changes, not on
     * every state copy.
     */
    val transactionsTypeFilter: LiveData<LoyaltyHistoryTypeFilterUiEntity> =
        stateLiveData.map { it.transactionTypeFilter }.distinctUntilChanged()
    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity> =
        stateLiveData.map { it.transactionPeriodFilter }.distinctUntilChanged()
    val pagingState: LiveData<PagingState<*>> = stateLiveData.map { it.pagingState }.distinctUntilChanged()
    val isInitialDataLoaded: LiveData<Boolean> =
        stateLiveData.map { it.isInitialDataLoaded }.distinctUntilChanged()
    /**
     * Gets a new PagedList on each loadHistory; the fragment observes it only after
     * isInitialDataLoaded turns true.
     */
    private val transactionsLiveData = MutableLiveData<PagedList<LoyaltyHistoryTransactionUiEntity>>()
    val loyaltyHistoryTransactions: LiveData<PagedList<LoyaltyHistoryTransactionUiEntity>> = transactionsLiveData

    init {
        analyticsHandler.onLoyaltyHistoryOpened()
        // The history itself loads only after this request answers, through onInitialDataLoaded.
        loadPastMonthBonus()
    }

    fun setAnalyticsTag(tag: String) {
        analyticsTag = tag
    }

    fun reloadErrorRequested() = reloadLoyaltyHistoryContentRequested()

    fun reloadLoyaltyHistoryContentRequested() {
        // Until the conditions request has answered, a reload repeats that request instead of the
        // history. After it has answered, even with a failure, a reload only rebuilds the history.
        if (viewState.isInitialDataLoaded) loadHistory() else loadPastMonthBonus()
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart(analyticsTag)
        eventsQueue.offer(LoyaltyHistoryEvent.ShowFilterByTypeDialog)
    }

    fun onLoyaltyHistoryTypeFilterSelected(filter: LoyaltyHistoryTypeFilterUiEntity) {
        // Picking the active filter again returns early, so nothing reloads.
        if (filter == viewState.transactionTypeFilter) return
        viewState = viewState.copy(transactionTypeFilter = filter)
        loadHistory()
    }

    /** Asks for the start of the interval, then its end. */
    fun onDateIntervalSelected() {
        AnalyticsSender.onFilterDateStart(analyticsTag)
        // The end picker opens only from the start picker's callback, and onPeriodSelected
        // receives both dates.
        showDatePicker(DatePickerPeriodUiEntity.PeriodStart) { start ->
            showDatePicker(DatePickerPeriodUiEntity.PeriodEnd) { end -> onPeriodSelected(start, end) }
        }
    }

    /**
     * isLastMonth becomes the header flag of the details screen.
     */
    fun showLoyaltyHistoryTransactionDetails(transaction: LoyaltyHistoryTransactionUiEntity, isLastMonth: Boolean) =
        navigator.pushLoyaltyHistoryDetails(transaction, isHeader = isLastMonth)

    /** The past month's bonus opens as the header of the details screen, under that month's conditions. */
    fun pastMonthBonusTransactionRequested() {
        // Gives the 1st of the month before opening at 00:00. Opened on the 31st, minusMonths(1)
        // clamps to the last day of the previous month, and withDayOfMonth(1) then moves to its
        // 1st.
        val monthStart = viewState.screenOpeningTime.minusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        // The operation is built locally from the cached amount and month name, and it is dated
        // and conditioned on that month's start.
        val operation = LoyaltyHistoryOperation(
            type = TYPE_MONTHLY_ACCRUAL,
            name = resourceReader.getString(R.string.loyalty_history_past_month_title, viewState.cashbackMonthName),
            place = null,
            mccCode = null,
            amount = pastMonthBonus,
            iconUrl = null,
            date = monthStart,
            isConditions = true,
            conditionsDate = monthStart
        )
        showLoyaltyHistoryTransactionDetails(operation.toLoyaltyHistoryTransactionUIEntity(resourceReader), isLastMonth = true)
    }

    private fun onPeriodSelected(start: DateTime, end: DateTime) {
        AnalyticsSender.onFilterDateComplete(analyticsTag)
        // The picked dates go through rangeOfAscending, and its start and endInclusive become the
        // bounds that every later page request reads.
        val range = rangeOfAscending(start, end)
        viewState = viewState.copy(
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.Interval(range),
            periodFilterFromDate = range.start,
            periodFilterToDate = range.endInclusive
        )
        loadHistory()
    }

    private fun showDatePicker(period: DatePickerPeriodUiEntity, listener: (DateTime) -> Unit) {
        // Both pickers allow dates from the oldest history date up to the opening time, and both
        // start on the opening time.
        val config = DatePickerDialogConfigUiEntity(
            onDateSetListener = listener,
            startDate = viewState.oldestTransactionDate,
            endDate = viewState.screenOpeningTime,
            defaultDate = viewState.screenOpeningTime,
            period = period
        )
        eventsQueue.offer(LoyaltyHistoryEvent.ShowDatePickerDialog(config))
    }

    private fun loadPastMonthBonus() {
        // A LocalDate for the 1st of the month before opening; the month name shown comes from the
        // reportDate in the answer, not from this value.
        val reportDate = viewState.screenOpeningTime.minusMonths(1).toLocalDate().withDayOfMonth(1)
        getLoyaltyConditions(reportDate)
            .subscribe({ conditions ->
                pastMonthBonus = conditions.loyaltyExecution.bonus.amountCurrent
                // iaValidCashback is true only for a positive bonus, and the amount is converted
                // by doubleMoneyToLong, then formatted with cents hidden.
                viewState = viewState.copy(
                    iaValidCashback = pastMonthBonus > 0,
                    cashbackAmount = MoneyUtils.buildStringMoneyDecorated(
                        MoneyUtils.doubleMoneyToLong(pastMonthBonus), null, justHideCents = true
                    ).toString(),
                    cashbackMonthName = conditions.reportDate.toDateTimeAtStartOfDay().getRussianMonth()
                )
                onInitialDataLoaded()
            }, { error ->
                Timber.e(error)
                // A failed request still lets the history load. The cashback fields keep their
                // previous values, which are false and empty on the first load, so the bonus row
                // stays hidden then.
                onInitialDataLoaded()
            })
            .autoDispose()
    }

    private fun onInitialDataLoaded() {
        // Set on success and on failure alike; from then on, reloads rebuild only the history.
        viewState = viewState.copy(isInitialDataLoaded = true)
        loadHistory()
    }

    /** A new data source and list for the current filters: the first page brings the totals. */
    private fun loadHistory() {
        // Invalidating the old source makes its pending results be ignored through the isInvalid
        // check in load.
        dataSource?.invalidate()
        val source = HistoryDataSource()
        dataSource = source
        // Fetch and notify both use the main thread executor, so page requests start from and
        // results reach the list on the main thread.
        val mainExecutor = ArchTaskExecutor.getMainThreadExecutor()
        // Pages of 20 with an initial load of the same size. Placeholders are off, so the list
        // never holds null items, which the Epoxy controller's requireNotNull relies on.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        transactionsLiveData.value = PagedList.Builder(source, config)
            .setNotifyExecutor(mainExecutor)
            .setFetchExecutor(mainExecutor)
            .build()
    }

    /**
     * Passed to the history request as its last argument: null for all operations, true for
     * credit, false for debit.
     */
    private fun bonusIncome(): Boolean? = when (viewState.transactionTypeFilter) {
        LoyaltyHistoryTypeFilterUiEntity.ALL -> null
        LoyaltyHistoryTypeFilterUiEntity.CREDIT -> true
        LoyaltyHistoryTypeFilterUiEntity.DEBIT -> false
    }

    /**
     * Content shows the totals, marks the history loaded, shows the filters and checks the first
     * page for an accrual of the opening month. An error hides the totals, and any other state
     * only updates fetchContentState.
     */
    private fun onFirstPage(state: LcenState<LoyaltyHistory>) {
        val totals = uiEntityMapper(state, resourceReader)
        viewState = when (state) {
            is LcenState.Content -> viewState.copy(
                fetchContentState = totals,
                isTotalsVisible = true,
                isHistoryDataLoaded = true,
                filtersMode = FiltersModeUiEntity.ShowFilters,
                isCashbackLastMonthAccrual = state.value.operations.any { it.isLastMonthAccrual() }
            )
            is LcenState.Error -> viewState.copy(fetchContentState = totals, isTotalsVisible = false)
            else -> viewState.copy(fetchContentState = totals)
        }
    }

    /** The bonus of the past month is accrued in the current one. */
    private fun LoyaltyHistoryOperation.isLastMonthAccrual(): Boolean =
        type == TYPE_MONTHLY_ACCRUAL && date.year == viewState.screenOpeningTime.year &&
            date.monthOfYear == viewState.screenOpeningTime.monthOfYear

    /**
     * Inner, so each load reads the live viewState. Keys are page numbers starting at FIRST_PAGE,
     * and loading only moves forward: loadBefore does nothing and no previous key is given.
     */
    private inner class HistoryDataSource : PageKeyedDataSource<Int, LoyaltyHistoryTransactionUiEntity>() {

        /**
         * Retry repeats loadInitial with the same params and callback. Its content result passes
         * through onFirstPage before the list gets the items, while other first-page states are
         * handled in load.
         */
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, LoyaltyHistoryTransactionUiEntity>
        ): Unit = load(FIRST_PAGE, { loadInitial(params, callback) }) { history, items, next ->
            onFirstPage(LcenState.Content(history))
            callback.onResult(items, null, next)
        }

        /**
         * Retry repeats loadAfter with the same key and callback.
         */
        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, LoyaltyHistoryTransactionUiEntity>
        ): Unit = load(params.key, { loadAfter(params, callback) }) { _, items, next -> callback.onResult(items, next) }

        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, LoyaltyHistoryTransactionUiEntity>
        ) = Unit

        private fun load(
            page: Int,
            retry: () -> Unit,
            onLoaded: (LoyaltyHistory, List<LoyaltyHistoryTransactionUiEntity>, Int?) -> Unit
        ) {
            // The filters are read once when the request starts, so a later change only takes
            // effect through a new source.
            val state = viewState
            getLoyaltyHistory(state.periodFilterFromDate, state.periodFilterToDate, page, PAGE_SIZE, bonusIncome())
                .subscribe({ lcen ->
                    if (isInvalid) return@subscribe
                    // Every emission, including loading and error, updates the paging state, and
                    // the retry lambda reissues this same page request.
                    viewState = viewState.copy(pagingState = lcen.toPagingState(retry))
                    // Non-content states of the first page still reach the totals state, so
                    // loading and errors show there too.
                    if (page == FIRST_PAGE && lcen !is LcenState.Content) onFirstPage(lcen)
                    // Only content calls back into the paged list; for other states the page stays
                    // pending until a retry brings content.
                    if (lcen is LcenState.Content) {
                        val history = lcen.value
                        val items = history.operations.map { it.toLoyaltyHistoryTransactionUIEntity(resourceReader) }
                        // loaded counts items up to this page, and a next key follows only a full
                        // page with more left. Example with total 45: page 1 gives 20, so key 2;
                        // page 2 reaches 40, so key 3; page 3 returns 5, which is not full, so
                        // null ends paging. With total 40, page 2 reaches 40 and ends paging too.
                        val loaded = (page - FIRST_PAGE) * PAGE_SIZE + items.size
                        onLoaded(history, items, (page + 1).takeIf { items.size == PAGE_SIZE && loaded < history.total })
                    }
                }, Timber::e)
                .autoDispose()
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val FIRST_PAGE = 1
        /**
         * History goes back one year from opening, to the start of that day, for both the default
         * query and the date picker's lower bound.
         */
        const val HISTORY_DEPTH_YEARS = 1

        fun createInitialState(): LoyaltyHistoryViewState {
            // now is taken once and serves as both screenOpeningTime and the default end of the
            // period.
            val now = DateTime.now()
            val oldest = now.minusYears(HISTORY_DEPTH_YEARS).withTimeAtStartOfDay()
            return LoyaltyHistoryViewState(
                transactionTypeFilter = LoyaltyHistoryTypeFilterUiEntity.ALL,
                transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
                periodFilterFromDate = oldest,
                periodFilterToDate = now,
                oldestTransactionDate = oldest,
                screenOpeningTime = now,
                filtersMode = FiltersModeUiEntity.HideFilters,
                fetchContentState = LcenState.Loading,
                pagingState = PagingState.None,
                isTotalsVisible = false,
                isInitialDataLoaded = false,
                isHistoryDataLoaded = false,
                iaValidCashback = false,
                isCashbackLastMonthAccrual = false,
                cashbackAmount = "",
                cashbackMonthName = ""
            )
        }
    }
}
