/*
 * Drives a deposit details screen: it loads one deposit by product id, keeps a single
 * DepositViewState in mutableState, and exposes slices of that state as LiveData streams that emit
 * only when their slice changes. Load results flow from fetchDeposit into handleDeposit, which
 * either sets the open-date period and refreshes paging or marks transactions as restricted. A
 * forever observer pushes every state change that has a deposit into the pagination handler. The
 * handler's own state stream feeds back into filtersMode and transactionsState. User actions
 * either change filters, offer dialog events to eventsQueue, or navigate.
 */
package com.zalsavel.feature.deposit.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.deposit.R
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.library.extensions.rangeOfAscending
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class DepositViewModel @Inject internal constructor(
    private val arguments: DepositFragmentArgs,
    private val features: Features,
    private val navigator: LocalDepositNavigator,
    private val paginationHandler: TransactionsPaginationHandler,
    private val fetchDeposit: FetchDepositInteractor,
    private val depositRepository: DepositRepository
) : BaseViewModel() {

    /**
     * createInitialState reads features, so this works only because constructor properties are
     * assigned before this initializer, and the mapped streams below need mutableState to exist
     * first.
     */
    private val mutableState = MutableLiveData(createInitialState())

    /**
     * Deposit and its load state travel as one pair, so observers see both together; a state copy
     * that leaves both equal emits nothing here.
     */
    private val depositLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.deposit to it.fetchDepositLcenState }
    )

    private val transactionsTypeFilterLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.transactionTypeFilter }
    )

    private val periodFilterLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.transactionPeriodFilter }
    )

    private val filtersModeLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.filtersMode }
    )

    private val transactionsStateLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.transactionsState }
    )

    private val visibleUsefulActionLiveData = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it.visibleUsefulAction }
    )

    /**
     * setState and applyOpenDatePeriod both write through this delegate backed by mutableState.
     */
    private var state by delegate(mutableState)

    val deposit: LiveData<Pair<Deposit?, LcenState<Unit>>> = depositLiveData
    val filtersMode: LiveData<FiltersModeUiEntity> = filtersModeLiveData
    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity> = periodFilterLiveData
    val transactionsState: LiveData<TransactionsStateUiEntity?> = transactionsStateLiveData
    val transactionsTypeFilter: LiveData<TransactionsTypeFilterUiEntity> = transactionsTypeFilterLiveData
    val visibleUsefulAction: LiveData<Boolean> = visibleUsefulActionLiveData

    /**
     * Must be assigned before any handler that sends analytics or opens the refill screen; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTag: String

    init {
        // Keeps the pagination parameters in sync with the current deposit and filters
        mutableState.observeForever { syncStateParameters(this, it) }
        // The first load passes false, so handleDeposit resets the period to the deposit's open
        // date before refreshing pages.
        fetchDeposit(arguments.productId, false)
        paginationHandler.state
            .subscribe({
                when (it) {
                    is TransactionsStateUiEntity.ErrorToast -> {
                        // An error toast only queues a message and leaves state alone, so already
                        // shown transactions stay on screen.
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                    }
                    else -> {
                        // The filters mode is resolved against the previous state, before
                        // transactionsState is replaced.
                        setState(state.copy(
                            filtersMode = resolveFiltersMode(state, it),
                            transactionsState = it
                        ))
                    }
                }
            }, Timber::e)
            .autoDispose()
    }

    fun onAllPeriodSelected() {
        AnalyticsSender.onFilterDateComplete(analyticsTag)
        applyPeriodFilter(TransactionsPeriodFilterUiEntity.All)
    }

    /**
     * Two steps: the start picker's callback opens the end picker with the chosen start, and the
     * end picker's callback builds the interval from that start.
     */
    fun onDateIntervalSelected() {
        showStartDatePicker { startDate ->
            showEndDatePicker(startDate)
        }
    }

    fun onFetchDepositErrorDismissed() {
        navigator.pop()
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart(analyticsTag)
        eventsQueue.offer(DepositEvent.ShowFilterByTypeDialog)
    }

    fun onOneDayPeriodSelected() {
        // The callback has no start date, so the chosen day becomes both ends of the interval.
        eventsQueue.offer(DepositEvent.ShowDatePickerDialog(DatePickerDialogConfigUiEntity(
            createDateFilterCallback(),
            state.oldestTransactionDate,
            state.screenOpeningTime,
            state.screenOpeningTime,
            DatePickerPeriodUiEntity.OneDayPeriod
        )))
    }

    fun onPullToRefresh() {
        fetchDeposit(arguments.productId, true)
    }

    fun onRefillClick() {
        depositRepository.clearCache()
        // The cache is cleared even when no deposit is loaded yet and nothing is pushed.
        if (state.deposit != null) navigator.pushRefillScreen(state.deposit!!, analyticsTag)
    }

    fun onRetryLoadTransactionsClick() {
        paginationHandler.retry()
    }

    fun onRetryLoadTransactionsPageClick() {
        paginationHandler.loadNewPage()
    }

    fun onScrollToLastVisibleTransaction() {
        paginationHandler.loadNewPage()
    }

    fun onSelectPeriodClick() {
        AnalyticsSender.onFilterDateStart(analyticsTag)
        eventsQueue.offer(DepositEvent.ShowSelectPeriodDialog)
    }

    fun onShowTransactionInfo(transaction: ProductOperation) {
        navigator.pushOperationDetailsScreen(transaction.id, arguments.productId)
    }

    fun onShowUsefulClick() {
        if (state.deposit != null) navigator.pushUsefulDetailsScreen(state.deposit!!)
    }

    fun onSubtitleIconClick() {
        // With no deposit loaded, nothing is shown.
        state.deposit?.let {
            // The low percent dialog is shown only when the whole balance earns the low percent
            if (it.lowPercentAmount == it.balance && it.lowPercentDescription != null) {
                eventsQueue.offer(DepositEvent.ShowLowPercentInfoDialog(
                    R.string.deposit_details_capitalization_dialog_title,
                    checkNotNull(it.lowPercentDescription)
                ))
            } else {
                // In every other case the generic capitalization dialog is shown with the
                // deposit's annual interest.
                eventsQueue.offer(DepositEvent.ShowCapitalizationInfoDialog(
                    R.string.deposit_details_capitalization_dialog_title,
                    R.string.deposit_details_capitalization_dialog_description,
                    it.annualInterest
                ))
            }
        }
    }

    fun onTransactionTypeFilterSelected(filter: TransactionsTypeFilterUiEntity) {
        // Only the state changes here; the forever observer then hands the new type filter to the
        // pagination handler.
        setState(state.copy(transactionTypeFilter = filter))
    }

    fun onWithdrawClick() {
        depositRepository.clearCache()
        if (state.deposit != null) navigator.pushWithdrawScreen(state.deposit!!)
    }

    /**
     * For the one-day picker startDate is null, so the range is (date, date); after the interval
     * pickers a start of the 5th and an end of the 10th give rangeOfAscending(5th, 10th).
     */
    private fun createDateFilterCallback(startDate: DateTime? = null): (DateTime) -> Unit = { date ->
        AnalyticsSender.onFilterDateComplete(analyticsTag)
        applyPeriodFilter(TransactionsPeriodFilterUiEntity.Interval(rangeOfAscending(startDate ?: date, date)))
    }

    private fun handleDeposit(deposit: Deposit, forFullReload: Boolean) {
        // The deposit is stored first so the state observer can pass it to the pagination handler,
        // since syncStateParameters does nothing while deposit is null.
        setState(state.copy(deposit = deposit))
        if (deposit.restrictions.isShowTransactionHistoryAllowed()) {
            // On pull-to-refresh the user's chosen period is kept; only the first load resets it
            // to the open date.
            if (!forFullReload) {
                applyOpenDatePeriod(deposit)
            }
            paginationHandler.refresh(forFullReload)
        } else {
            // When history is not allowed, paging is never refreshed and filters are hidden.
            setState(state.copy(
                filtersMode = FiltersModeUiEntity.HideFilters,
                transactionsState = TransactionsStateUiEntity.RestrictedTransactions
            ))
        }
    }

    private fun fetchDeposit(productId: String, forFullReload: Boolean) {
        // Each call subscribes anew and is disposed with the view model; the load state is
        // recorded for every emission, with content mapped to Unit.
        fetchDeposit.invoke<Deposit>(productId, forFullReload)
            .subscribe({
                setState(state.copy(fetchDepositLcenState = it.mapContentUnit()))
                when (it) {
                    is LcenState.Error -> {
                        eventsQueue.offer(DepositEvent.ShowError(
                            it.asError(),
                            forFullReload.not()
                        ))
                    }
                    is LcenState.Content -> handleDeposit(it.asContent(), forFullReload)
                    is LcenState.Loading -> Unit
                    is LcenState.None -> Unit
                }
            }, Timber::e)
            .autoDispose()
    }

    private fun showEndDatePicker(startDate: DateTime) {
        eventsQueue.offer(DepositEvent.ShowDatePickerDialog(DatePickerDialogConfigUiEntity(
            createDateFilterCallback(startDate),
            state.oldestTransactionDate,
            state.screenOpeningTime,
            state.screenOpeningTime,
            DatePickerPeriodUiEntity.PeriodEnd
        )))
    }

    private fun showStartDatePicker(callback: (DateTime) -> Unit) {
        eventsQueue.offer(DepositEvent.ShowDatePickerDialog(DatePickerDialogConfigUiEntity(
            callback,
            state.oldestTransactionDate,
            state.screenOpeningTime,
            state.screenOpeningTime,
            DatePickerPeriodUiEntity.PeriodStart
        )))
    }

    private fun applyPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        val range = when (periodFilter) {
            is TransactionsPeriodFilterUiEntity.All -> {
                // "All" spans from the oldest known transaction date to the moment the screen
                // opened; after the first load with open date D, that is D to the opening time.
                rangeOfAscending(state.oldestTransactionDate, state.screenOpeningTime)
            }
            is TransactionsPeriodFilterUiEntity.Interval -> periodFilter.range
        }

        // The from and to dates are stored beside the filter because syncStateParameters passes
        // those dates, not the filter, to pagination.
        setState(state.copy(
            transactionPeriodFilter = periodFilter,
            periodFilterFromDate = range.start,
            periodFilterToDate = range.endInclusive
        ))
    }

    /**
     * The delegated private property state gets a JVM setter named setState, so this method needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("updateState")
    private fun setState(newState: DepositViewState) {
        state = newState
    }

    private fun applyOpenDatePeriod(deposit: Deposit) {
        // A deposit that is not an OpenDateBankProduct falls back to the opening time, which makes
        // the period a single instant.
        val openDate = (deposit as? OpenDateBankProduct)?.openDate ?: state.screenOpeningTime
        // This also sets oldestTransactionDate, the lower bound later used by the "All" filter and
        // by every date picker.
        state = state.copy(
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            periodFilterFromDate = openDate,
            periodFilterToDate = state.screenOpeningTime,
            oldestTransactionDate = openDate
        )
    }

    private fun createInitialState(): DepositViewState {
        val now = DateTime.now()
        // All dates start at the same instant, so the period is empty until a deposit loads; the
        // useful action flag is read from the feature toggle only once.
        return DepositViewState(
            transactionTypeFilter = TransactionsTypeFilterUiEntity.ALL,
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            screenOpeningTime = now,
            periodFilterFromDate = now,
            periodFilterToDate = now,
            oldestTransactionDate = now,
            filtersMode = FiltersModeUiEntity.HideFilters,
            fetchDepositLcenState = LcenState.None,
            deposit = null,
            transactionsState = null,
            visibleUsefulAction = features.depositDetailsFeature.flipperPointIsEnabled()
        )
    }

    companion object {
        /**
         * Lives in the companion and takes the view model explicitly; it is a no-op until a
         * deposit is present.
         */
        private fun syncStateParameters(viewModel: DepositViewModel, state: DepositViewState) {
            if (state.deposit != null) {
                viewModel.paginationHandler.updateParameters(
                    state.deposit,
                    state.transactionTypeFilter,
                    state.periodFilterFromDate,
                    state.periodFilterToDate
                )
            }
        }
    }
}

private fun resolveFiltersMode(
    state: DepositViewState,
    transactionsState: TransactionsStateUiEntity
): FiltersModeUiEntity {
    // While the first page loads, placeholders show; an empty error hides filters; loaded
    // transactions show them; transient states keep the current mode.
    return when (transactionsState) {
        is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
        is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
        is TransactionsStateUiEntity.EmptyTransactions -> {
            // An empty list hides filters only when nothing narrows it (all periods and all
            // types); otherwise filters stay visible so the user can widen them.
            if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
                FiltersModeUiEntity.HideFilters
            } else {
                FiltersModeUiEntity.ShowFilters
            }
        }
        is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
        is TransactionsStateUiEntity.ErrorToast,
        is TransactionsStateUiEntity.PageProgress,
        is TransactionsStateUiEntity.ResetTransactions,
        is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
    }
}
