/*
 * Drives the transactions screen of one accumulation product by keeping a single view state in a
 * MutableLiveData and exposing parts of it as separate streams. Loading starts in init: a live
 * accumulation stream and a one-off load both feed the state, and a successful load sets the
 * default period and asks the pagination handler to refresh. Every state change pushes the current
 * accumulation, type filter and period dates into the pagination handler. The handler's own state
 * comes back and sets the transaction list and the filter visibility. Date pickers, dialogs and
 * errors go out as events through eventsQueue.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asError
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.main.AccumulationEvent
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationTransactionsNavigator
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Builds the initial state in a field initializer, so the init block and every method below run
 * against a state that already exists.
 */
class AccumulationTransactionsViewModel @Inject constructor(
    args: AccumulationTransactionsFragmentArgs,
    getAccumulation: GetAccumulationLiveInteractor,
    private val refreshAccumulationInteractor: GetRefreshedAccumulationInteractor,
    private val paginationHandler: TransactionsPaginationHandler,
    private val navigator: LocalAccumulationTransactionsNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * This is the only place state is stored; every change made through setState is emitted here
     * and reaches all the derived streams below.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through stateLiveData, so assigning this property publishes a new value.
     */
    private var state: AccumulationTransactionsViewState by stateLiveData.delegate()
    val bankProductId: String = args.productId

    /**
     * Pairs the accumulation with its load status, so observers get the data and its loading or
     * error state together; distinctUntilChanged stops repeats when other fields change.
     */
    private val accumulationLiveData = stateLiveData
        .map { it.accumulation to it.fetchAccumulationLcenState }
        .distinctUntilChanged()

    private val transactionsTypeFilterLiveData = stateLiveData
        .map { it.transactionTypeFilter }
        .distinctUntilChanged()

    private val periodFilterLiveData = stateLiveData
        .map { it.transactionPeriodFilter }
        .distinctUntilChanged()

    private val filtersModeLiveData = stateLiveData
        .map { it.filtersMode }
        .distinctUntilChanged()

    private val transactionsStateLiveData = stateLiveData
        .map { it.transactionsState }
        .distinctUntilChanged()

    val accumulation: LiveData<Pair<Accumulation?, LcenState<Unit>>> = accumulationLiveData

    val filtersMode: LiveData<FiltersModeUiEntity> = filtersModeLiveData

    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity> = periodFilterLiveData

    val transactionsState: LiveData<TransactionsStateUiEntity?> = transactionsStateLiveData

    val transactionsTypeFilter: LiveData<TransactionsTypeFilterUiEntity> =
        transactionsTypeFilterLiveData

    init {
        // Runs on each state emission, including the initial one, so changes to filters or period
        // dates reach the pagination handler without being forwarded by hand.
        stateLiveData.observeForever { updatePagination(it) }

        // Keeps the accumulation in state current whenever the live source emits, applying the
        // same loyalty subtitle as the load path.
        autoDispose(
            getAccumulation(bankProductId)
                .subscribe(
                    { accumulation ->
                        setState { copy(accumulation = accumulation.applyLoyaltyPercent()) }
                    },
                    Timber::e
                )
        )

        // Initial load; it passes showRevealAnimation = false, which later becomes loadInitialPage
        // = false in handleAccumulation and so sets the default period.
        loadAccumulation(bankProductId)

        // ErrorToast only queues a message and leaves the shown list untouched; every other
        // handler state replaces transactionsState and recomputes the filter mode.
        autoDispose(
            paginationHandler.state.subscribe(
                { state ->
                    when (state) {
                        is TransactionsStateUiEntity.ErrorToast ->
                            eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))

                        else -> setState {
                            // The filter mode is derived from the state before this copy, so it
                            // sees the filters as they were before this page result.
                            copy(
                                filtersMode = getFiltersModeByState(this, state),
                                transactionsState = state
                            )
                        }
                    }
                },
                Timber::e
            )
        )
    }

    private fun getFiltersModeByState(
        state: AccumulationTransactionsViewState,
        transactionsState: TransactionsStateUiEntity
    ): FiltersModeUiEntity {
        // Maps a list state to filter visibility. States that don't change the overall picture
        // keep the current mode.
        return when (transactionsState) {
            is TransactionsStateUiEntity.EmptyProgress ->
                FiltersModeUiEntity.ShowPlaceholders

            is TransactionsStateUiEntity.EmptyError ->
                FiltersModeUiEntity.HideFilters

            is TransactionsStateUiEntity.LoadedTransactions ->
                FiltersModeUiEntity.ShowFilters

            is TransactionsStateUiEntity.EmptyTransactions ->
                if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
                    // An empty list with default filters means the product has no transactions at
                    // all, so the filters are hidden. If a filter is active, they stay visible so
                    // the user can widen it.
                    FiltersModeUiEntity.HideFilters
                } else {
                    FiltersModeUiEntity.ShowFilters
                }

            is TransactionsStateUiEntity.PageProgress,
            is TransactionsStateUiEntity.ErrorToast,
            is TransactionsStateUiEntity.ResetTransactions,
            is TransactionsStateUiEntity.RestrictedTransactions ->
                state.filtersMode
        }
    }

    /**
     * Resets to the full range from oldestTransactionDate to screenOpeningTime via
     * setPeriodFilter.
     */
    fun allPeriodSelected() {
        AnalyticsSender.onFilterDateComplete("AccumulationTransactionsFragment")
        setPeriodFilter(TransactionsPeriodFilterUiEntity.All)
    }

    fun dateIntervalSelected() {
        // Chains two dialogs: the date picked in the start picker becomes the lower bound and
        // listener input of the end picker.
        showStartDatePicker {
            showEndDatePicker(it)
        }
    }

    /**
     * Leaves this screen for the money screen after a failed account fetch.
     */
    fun onFetchAccountErrorDismissed() {
        navigator.pushMoneyScreen()
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart("AccumulationTransactionsFragment")
        eventsQueue.offer(AccumulationEvent.ShowFilterByTypeDialog)
    }

    /**
     * Asks the pagination handler to retry after a full-list error, while the two page methods
     * below ask for the next page.
     */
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
        AnalyticsSender.onFilterDateStart("AccumulationTransactionsFragment")
        eventsQueue.offer(AccumulationEvent.ShowSelectPeriodDialog)
    }

    fun onShowTransactionInfo(transaction: ProductOperation) {
        navigator.pushOperationDetailsScreen(
            operationId = transaction.id,
            productId = bankProductId
        )
    }

    /**
     * The new filter reaches pagination through the state observer registered in init.
     */
    fun onTransactionTypeFilterSelected(filter: TransactionsTypeFilterUiEntity) {
        setState {
            copy(transactionTypeFilter = filter)
        }
    }

    /**
     * Passes a null period start, so the chosen date forms both ends of the interval.
     */
    fun oneDayPeriodSelected() {
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = createDateSelectionListener(null),
                    startDate = state.oldestTransactionDate,
                    endDate = state.screenOpeningTime,
                    defaultDate = state.screenOpeningTime,
                    period = DatePickerPeriodUiEntity.OneDayPeriod
                )
            )
        )
    }

    fun refreshRequested() {
        // Does nothing until an accumulation has been loaded, because the refresh needs its
        // bankProductId.
        state.accumulation?.let {
            autoDispose(
                refreshAccumulationInteractor(it.bankProductId, true)
                    .subscribe(
                        ::handleRefreshedAccumulationState,
                        ::showAccumulationError
                    )
            )
        }
    }

    /**
     * Skips the update while no accumulation is loaded, so the handler never gets a null product.
     */
    private fun updatePagination(accumulationTransactionsViewState: AccumulationTransactionsViewState) {
        accumulationTransactionsViewState.accumulation?.let {
            paginationHandler.updateParameters(
                accumulationTransactionsViewState.accumulation,
                accumulationTransactionsViewState.transactionTypeFilter,
                accumulationTransactionsViewState.periodFilterFromDate,
                accumulationTransactionsViewState.periodFilterToDate
            )
        }
    }

    /**
     * Used when a stream itself fails; it only records the error in state and, unlike an
     * LcenState.Error result, queues no ShowError event.
     */
    private fun showAccumulationError(throwable: Throwable) {
        setState { copy(fetchAccumulationLcenState = LcenState.Error(throwable)) }
    }

    private fun Accumulation.applyLoyaltyPercent(): Accumulation {
        // The subtitle is rebuilt only when a loyalty percent is present. Otherwise the same instance
        // is returned.
        return loyaltyPercent?.let {
            // The loyalty subtitle is formatted from a string resource with the current subtitle
            // and the percent as its arguments.
            copy(
                subtitle = resourceReader.getString(
                    R.string.addition_loyalty_subtitle, subtitle, it
                )
            )
        } ?: this
    }

    /**
     * Builds the picker callback. With periodStart = null and a picked date D, the range is built
     * from D and D; with a start S it is built from S and D.
     */
    private fun createDateSelectionListener(periodStart: DateTime?): (DateTime) -> Unit =
        { date ->
            AnalyticsSender.onFilterDateComplete("AccumulationTransactionsFragment")
            setPeriodFilter(
                TransactionsPeriodFilterUiEntity.Interval(
                    rangeOfAscending(periodStart ?: date, date)
                )
            )
        }

    /**
     * Refresh results set showRevealAnimation = true, so loadInitialPage is true and the default
     * period is left as it is.
     */
    private fun handleRefreshedAccumulationState(
        accumulationLcenState: LcenState<Accumulation>
    ) {
        handleAccumulationLcenState(
            accumulationLcenState, showRevealAnimation = true
        )
    }

    private fun handleAccumulationLcenState(
        accumulationLcenState: LcenState<Accumulation>,
        showRevealAnimation: Boolean,
    ) {
        // Only the status is kept here; the content is mapped to Unit, and the accumulation itself
        // is stored by handleAccumulation.
        setState { copy(fetchAccumulationLcenState = accumulationLcenState.mapContentUnit()) }

        when (accumulationLcenState) {
            is LcenState.Content -> {
                handleAccumulation(accumulationLcenState.value, showRevealAnimation)
            }

            is LcenState.Error -> {
                // The second argument is the inverse of showRevealAnimation, so it is true for the
                // initial load and false for a refresh.
                eventsQueue.offer(
                    AccumulationEvent.ShowError(
                        accumulationLcenState.asError(),
                        showRevealAnimation.not()
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Stores the accumulation, then either starts paging or marks history as restricted.
     */
    private fun handleAccumulation(
        accumulation: Accumulation,
        loadInitialPage: Boolean
    ) {
        setState { copy(accumulation = accumulation.applyLoyaltyPercent()) }
        if (accumulation.restrictions.isShowTransactionHistoryAllowed()) {
            // The default period is set on the first load only, not on a refresh
            if (loadInitialPage.not()) {
                // Runs when loadInitialPage is false, which is the initial load from
                // loadAccumulation; a refresh keeps the user's chosen period.
                setDefaultPeriod(accumulation)
            }
            // The period is written into state before this call, so the observer has already
            // passed the new dates to the handler.
            paginationHandler.refresh(loadInitialPage)
        } else {
            // With history not allowed, paging is not refreshed and the filters are hidden
            // alongside the restricted state.
            setState {
                copy(
                    filtersMode = FiltersModeUiEntity.HideFilters,
                    transactionsState = TransactionsStateUiEntity.RestrictedTransactions
                )
            }
        }
    }

    private fun setDefaultPeriod(accumulation: Accumulation) {
        // Products that don't implement OpenDateBankProduct, or have no open date, fall back to
        // the screen opening time, which makes the default period empty.
        val openDate = (accumulation as? OpenDateBankProduct)?.openDate ?: state.screenOpeningTime
        // Inside the copy, state refers to the view model property, which holds the same
        // screenOpeningTime as the receiver.
        setState {
            copy(
                oldestTransactionDate = openDate,
                periodFilterFromDate = openDate,
                periodFilterToDate = state.screenOpeningTime,
                transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All
            )
        }
    }

    /**
     * Errors from the interactor arrive as LcenState values, while stream failures go to
     * showAccumulationError.
     */
    private fun loadAccumulation(productId: String) {
        autoDispose(
            refreshAccumulationInteractor(productId)
                .subscribe(
                    { handleAccumulationLcenState(it, showRevealAnimation = false) },
                    ::showAccumulationError
                )
        )
    }

    /**
     * A single timestamp is used for every date, so all pickers and ranges start out bounded by
     * the moment the screen opened.
     */
    private fun createInitialState(): AccumulationTransactionsViewState {
        val now = DateTime.now()
        return AccumulationTransactionsViewState(
            accumulation = null,
            fetchAccumulationLcenState = LcenState.None,
            transactionTypeFilter = TransactionsTypeFilterUiEntity.ALL,
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            oldestTransactionDate = now,
            periodFilterFromDate = now,
            periodFilterToDate = now,
            screenOpeningTime = now,
            filtersMode = FiltersModeUiEntity.HideFilters,
            transactionsState = null
        )
    }

    /**
     * The lower bound is the start the user picked, so the end date can't be set before it.
     */
    private fun showEndDatePicker(startDate: DateTime) {
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = createDateSelectionListener(startDate),
                    startDate = startDate,
                    endDate = state.screenOpeningTime,
                    defaultDate = state.screenOpeningTime,
                    period = DatePickerPeriodUiEntity.PeriodEnd
                )
            )
        )
    }

    /**
     * The earliest selectable date is oldestTransactionDate, which setDefaultPeriod sets to the
     * open date.
     */
    private fun showStartDatePicker(onDateSelected: (DateTime) -> Unit) {
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    onDateSetListener = onDateSelected,
                    startDate = state.oldestTransactionDate,
                    endDate = state.screenOpeningTime,
                    defaultDate = state.screenOpeningTime,
                    period = DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )
    }

    /**
     * Writes the filter together with its concrete from and to dates in one setState, so
     * pagination gets a consistent set of parameters.
     */
    private fun setPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        val periodRange = when (periodFilter) {
            // The All filter turns into a concrete range so the handler always receives dates,
            // never a marker for no limit.
            TransactionsPeriodFilterUiEntity.All -> rangeOfAscending(
                state.oldestTransactionDate,
                state.screenOpeningTime
            )

            is TransactionsPeriodFilterUiEntity.Interval -> periodFilter.range
        }

        setState {
            copy(
                transactionPeriodFilter = periodFilter,
                periodFilterFromDate = periodRange.start,
                periodFilterToDate = periodRange.endInclusive
            )
        }
    }

    /**
     * Each call emits a new state at once. Several calls in a row cause several emissions and
     * several pagination updates.
     */
    private fun setState(operation: AccumulationTransactionsViewState.() -> AccumulationTransactionsViewState) {
        state = state.operation()
    }
}
