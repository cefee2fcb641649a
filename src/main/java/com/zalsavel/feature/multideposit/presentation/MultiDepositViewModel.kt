/*
 * Drives the multi-deposit screen: it loads the deposit, keeps one immutable view state in
 * LiveData, and feeds the selection and filters to the transactions pagination handler. An
 * observer registered in init pushes the selected deposit, type filter and period dates into the
 * handler on each state change. The handler's state stream flows back into transactionsState and
 * filtersMode. Each deposit fetch result goes to handleMultiDeposit, which either resets the
 * period and refreshes pages, or marks the history as restricted. User actions rewrite state,
 * queue one-off events for dialogs and errors, or call the navigator.
 */
package com.zalsavel.feature.multideposit.presentation

import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.multideposit.R
import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.library.extensions.rangeOfAscending
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

// Chooses how the filters are shown for the given transactions state.
private fun resolveFiltersMode(
    state: MultiDepositViewState,
    transactionsState: TransactionsStateUiEntity
): FiltersModeUiEntity = when (transactionsState) {
    is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
    is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
    is TransactionsStateUiEntity.EmptyTransactions ->
        if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
            // An empty list while isForAllPeriod and isAllTransactionsTypeFilter both hold leaves
            // no filter to loosen, so the filters hide. An empty list under any narrower filter
            // keeps them, so the user can widen it. Error toast, page progress, reset and
            // restricted states keep the current mode.
            FiltersModeUiEntity.HideFilters
        } else {
            FiltersModeUiEntity.ShowFilters
        }
    is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
    is TransactionsStateUiEntity.ErrorToast -> state.filtersMode
    is TransactionsStateUiEntity.PageProgress -> state.filtersMode
    is TransactionsStateUiEntity.ResetTransactions -> state.filtersMode
    is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
}

/**
 * arguments.productId is used for loading, refresh, useful details and operation details. Refill,
 * withdraw and exchange use the selected deposit's contract number instead.
 */
internal class MultiDepositViewModel @Inject constructor(
    private val arguments: MultiDepositFragmentArgs,
    private val features: Features,
    private val navigator: LocalMultiDepositNavigator,
    private val paginationHandler: TransactionsPaginationHandler,
    private val fetchMultiDeposit: FetchMultiDepositInteractor
): BaseViewModel() {

    /**
     * Seeded at construction, so every read of state sees a full snapshot.
     */
    private val stateLiveData = MutableLiveData<MultiDepositViewState>(initialState())
    /**
     * Every change in this class is a copy assigned here, so observers only ever receive whole
     * snapshots.
     */
    private var state by stateLiveData.delegate()

    /**
     * Pairs the deposit with its fetch state so both reach the screen together.
     * distinctUntilChanged drops equal pairs, so for example a type filter change emits nothing
     * here.
     */
    val multiDeposit: LiveData<Pair<MultiDeposit?, LcenState<Unit>>> =
        stateLiveData.map { it.multiDeposit to it.fetchMultiDepositLcenState }.distinctUntilChanged()

    /**
     * Each projection emits only when its own field changes, so unrelated state writes do not
     * re-emit it.
     */
    val transactionsTypeFilter: LiveData<TransactionsTypeFilterUiEntity> = stateLiveData.map { it.transactionTypeFilter }.distinctUntilChanged()
    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity> = stateLiveData.map { it.transactionPeriodFilter }.distinctUntilChanged()
    val filtersMode: LiveData<FiltersModeUiEntity> = stateLiveData.map { it.filtersMode }.distinctUntilChanged()
    val transactionsState: LiveData<TransactionsStateUiEntity?> = stateLiveData.map { it.transactionsState }.distinctUntilChanged()
    val visibleUsefulAction: LiveData<Boolean> = stateLiveData.map { it.visibleUsefulAction }.distinctUntilChanged()

    /**
     * Must be set before any filter or date action runs, because those analytics calls read it; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTag: String

    init {
        // It is registered before loading starts, so every later state write reaches the handler.
        // The first call gets the initial state, which has no deposit, so nothing is pushed yet.
        stateLiveData.observeForever {
            onStateChanged(it)
        }
        // On the first load, isRefresh is false: the cache is not skipped, and a load error asks
        // to be notified when it is dismissed.
        loadMultiDeposit(arguments.productId, isRefresh = false)

        // ErrorToast becomes a one-off message and leaves state as it is, so the current list and
        // filters stay. Every other handler state is stored together with a filters mode derived
        // from the previous state.
        autoDispose(paginationHandler.state.subscribe({ transactionsState: TransactionsStateUiEntity ->
            if (transactionsState is TransactionsStateUiEntity.ErrorToast) {
                eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
            } else {
                state = state.copy(
                    transactionsState = transactionsState,
                    filtersMode = resolveFiltersMode(state, transactionsState)
                )
            }
        }, {
            // Errors are only logged. After an error the Rx subscription ends, and no further
            // handler states arrive.
            Timber.e(it)
        }))
    }

    /**
     * Runs on every state write, even one that changes only the fetch state or the filters mode.
     * Nothing is pushed until a deposit is loaded.
     */
    private fun onStateChanged(state: MultiDepositViewState) {
        state.multiDeposit?.let {
            paginationHandler.updateParameters(
                it.selectedDeposit,
                state.transactionTypeFilter,
                state.periodFilterFromDate,
                state.periodFilterToDate
            )
        }
    }

    private fun initialState(): MultiDepositViewState {
        // One timestamp seeds the opening time, the oldest date and both period bounds, so the
        // initial range has zero length until resetPeriodToOpenDate moves it.
        val screenOpeningTime = DateTime.now()
        return MultiDepositViewState(
            multiDeposit = null,
            fetchMultiDepositLcenState = LcenState.None,
            transactionTypeFilter = TransactionsTypeFilterUiEntity.ALL,
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            screenOpeningTime = screenOpeningTime,
            oldestTransactionDate = screenOpeningTime,
            periodFilterFromDate = screenOpeningTime,
            periodFilterToDate = screenOpeningTime,
            filtersMode = FiltersModeUiEntity.HideFilters,
            transactionsState = null,
            visibleUsefulAction = flipperPointIsEnabled(features.depositDetailsFeature)
        )
    }

    /**
     * Without startDate, as in the one-day picker, the chosen date is both ends: picking 5 May
     * gives 5 May..5 May. The end picker passes the start date picked earlier.
     */
    private fun createDateListener(startDate: DateTime? = null): (DateTime) -> Unit = { date ->
        AnalyticsSender.onFilterDateComplete(screen = analyticsTag)
        val interval: ClosedRange<DateTime> = rangeOfAscending(startDate ?: date, date)
        updatePeriodFilter(TransactionsPeriodFilterUiEntity.Interval(interval))
    }

    /**
     * lcenState defaults to the current fetch state, so a call from onBankProductChanged leaves
     * that state as it is.
     */
    private fun handleMultiDeposit(
        multiDeposit: MultiDeposit,
        isRefresh: Boolean,
        lcenState: LcenState<Unit> = state.fetchMultiDepositLcenState
    ) {
        // If a deposit is already selected, the fresh multi-deposit is combined with it through
        // updateSingleDeposit. On the first load there is none, and the fetched value is used as
        // is.
        val newMultiDeposit: MultiDeposit = state.multiDeposit?.selectedDeposit?.let{
            multiDeposit.updateSingleDeposit(it)
        } ?: multiDeposit

        state = state.copy(multiDeposit = newMultiDeposit, fetchMultiDepositLcenState = lcenState)

        // Restricted history skips pagination and hides the filters. Otherwise, a non-refresh call
        // first writes the reset period to state and then asks the handler to refresh.
        if (multiDeposit.restrictions.isShowTransactionHistoryAllowed()) {
            if (!isRefresh) {
                resetPeriodToOpenDate(multiDeposit)
            }

            paginationHandler.refresh(isRefresh)
        } else {
            state = state.copy(
                filtersMode = FiltersModeUiEntity.HideFilters,
                transactionsState = TransactionsStateUiEntity.RestrictedTransactions
            )
        }
    }

    private fun loadMultiDeposit(
        productId: String,
        isRefresh: Boolean
    ) {
        // The lambda parameter state shadows the view model property, which is why the write below
        // names this@MultiDepositViewModel.
        autoDispose(fetchMultiDeposit(productId, isRefresh).subscribe({ state ->
            val lcenState = state.mapContentUnit()
            // Content is not written here because handleMultiDeposit stores the deposit and the
            // Content state in one copy. That avoids an emission that pairs a Content state with
            // the old deposit.
            if (state !is LcenState.Content) {
                this@MultiDepositViewModel.state = this.state.copy(fetchMultiDepositLcenState = lcenState)
            }
            when(state) {
                is LcenState.Content -> handleMultiDeposit(state.asContent(), isRefresh, lcenState)
                is LcenState.Error -> {
                    eventsQueue.offer(
                        MultiDepositEvent.ShowError(
                            error = state.asError(),
                            notifyOnDismiss = !isRefresh
                        )
                    )
                }
                is LcenState.Loading -> {}
                is LcenState.None -> {}
            }
        }, {
            Timber.e(it)
        }))
    }

    /**
     * The start date from the first picker is captured by createDateListener, so the pick made
     * here completes the interval.
     */
    private fun showEndDatePicker(time: DateTime) {
        eventsQueue.offer(
            MultiDepositEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    createDateListener(time),
                    state.oldestTransactionDate,
                    state.screenOpeningTime,
                    state.screenOpeningTime,
                    DatePickerPeriodUiEntity.PeriodEnd
                )
            )
        )
    }

    private fun showStartDatePicker(onDateSelected: (date: DateTime) -> Unit) {
        eventsQueue.offer(
            MultiDepositEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    onDateSelected,
                    state.oldestTransactionDate,
                    state.screenOpeningTime,
                    state.screenOpeningTime,
                    DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )
    }

    private fun updatePeriodFilter(filter: TransactionsPeriodFilterUiEntity) {
        // All spans the oldest transaction date through the screen opening time. For example, a
        // deposit opened 1 Jan with the screen opened 1 Jun gives 1 Jan..1 Jun. An Interval keeps
        // its own range.
        val range = when (filter) {
            is TransactionsPeriodFilterUiEntity.All -> rangeOfAscending(
                state.oldestTransactionDate,
                state.screenOpeningTime
            )

            is TransactionsPeriodFilterUiEntity.Interval -> filter.range
        }

        state = state.copy(
            transactionPeriodFilter = filter,
            periodFilterFromDate = range.start,
            periodFilterToDate = range.endInclusive
        )
    }

    private fun resetPeriodToOpenDate(multiDeposit: MultiDeposit) {
        // A product that is not an OpenDateBankProduct falls back to the opening time, which gives
        // a zero-length range.
        val openingDate = (multiDeposit as? OpenDateBankProduct)?.openDate ?: state.screenOpeningTime

        // This also moves oldestTransactionDate, which bounds every date picker and the All range.
        state = state.copy(
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            periodFilterFromDate = openingDate,
            periodFilterToDate = state.screenOpeningTime,
            oldestTransactionDate = openingDate
        )
    }

    fun onAllPeriodSelected() {
        AnalyticsSender.onFilterDateComplete(screen = analyticsTag)
        updatePeriodFilter(TransactionsPeriodFilterUiEntity.All)
    }

    /**
     * Swaps the selected deposit inside the current multi-deposit and clears the list.
     * handleMultiDeposit then resets the period and refreshes as a first load. Before any deposit
     * has loaded, only the reset state is written.
     */
    fun onBankProductChanged(deposit: Deposit) {
        state = state.copy(
            multiDeposit = state.multiDeposit?.updateSingleDeposit(deposit),
            transactionsState = TransactionsStateUiEntity.ResetTransactions
        )

        state.multiDeposit?.let { deposit ->
            handleMultiDeposit(
                deposit, isRefresh = false
            )
        }
    }

    fun onDateIntervalSelected() {
        // The date chosen in the start picker opens the end picker, which builds the interval.
        showStartDatePicker { showEndDatePicker(it) }
    }

    fun onExchangeClick() {
        // Refill, withdraw and exchange do nothing before a deposit has loaded.
        state.multiDeposit?.let {
            navigator.pushExchangeScreen(
                it.selectedDeposit.contractNum,
                fromLegacyCurrencyDomainMapper(it.selectedDeposit.currency)
            )
        }
    }

    fun onFetchDepositErrorDismissed() {
        navigator.pop()
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart(screen = analyticsTag)
        eventsQueue.offer(MultiDepositEvent.ShowFilterByTypeDialog)
    }

    fun onOneDayPeriodSelected() {
        eventsQueue.offer(
            MultiDepositEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    createDateListener(),
                    state.oldestTransactionDate,
                    state.screenOpeningTime,
                    state.screenOpeningTime,
                    DatePickerPeriodUiEntity.OneDayPeriod
                )
            )
        )
    }

    fun onPullToRefresh() {
        // isRefresh true skips the cache, keeps the chosen period, and stops a load error from
        // asking to be notified on dismiss.
        loadMultiDeposit(arguments.productId, isRefresh = true)
    }

    fun onRefillClick() {
        state.multiDeposit?.let {
            navigator.pushRefillScreen(
                selectedDepositContractNum = it.selectedDeposit.contractNum
            )
        }
    }

    fun onRetryLoadTransactionsClick() {
        paginationHandler.retry()
    }

    fun onRetryLoadTransactionsPageClick() {
        // Retrying a failed page and reaching the last visible transaction both request the next
        // page from the handler.
        paginationHandler.loadNewPage()
    }

    fun onScrollToLastVisibleTransaction() {
        paginationHandler.loadNewPage()
    }

    fun onSelectPeriodClick() {
        AnalyticsSender.onFilterDateStart(screen = analyticsTag)
        eventsQueue.offer(MultiDepositEvent.ShowSelectPeriodDialog)
    }

    fun onShowTransactionInfo(transaction: ProductOperation) {
        navigator.pushOperationDetailsScreen(
            operationId = transaction.id,
            productId = arguments.productId
        )
    }

    fun onShowUsefulClick() {
        navigator.pushUsefulDetailsScreen(arguments.productId)
    }

    fun onTransactionTypeFilterSelected(filter: TransactionsTypeFilterUiEntity) {
        // Only state changes here; the state observer passes the new filter to the handler.
        state = state.copy(transactionTypeFilter = filter)
    }

    fun onWithdrawClick() {
        state.multiDeposit?.let {
            navigator.pushWithdrawScreen(
                sourceId = it.selectedDeposit.contractNum
            )
        }
    }

}
