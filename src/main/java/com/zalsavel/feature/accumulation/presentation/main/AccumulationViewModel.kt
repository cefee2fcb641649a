/*
 * Keeps the screen state for one accumulation product in a single MutableLiveData of
 * AccumulationViewState. Each public LiveData is a mapped slice of that state, filtered by
 * distinctUntilChanged. On creation it subscribes to a live product stream, starts a fetch through
 * the refresh interactor and listens to the pagination handler's transaction states. Every state
 * write that has a non-null product sends the product, the type filter and the period bounds to
 * the pagination handler, so changing a filter only needs a state write. User actions either put
 * events on eventsQueue for dialogs and errors, call the navigator, or copy the state with new
 * filter values.
 */
package com.zalsavel.feature.accumulation.presentation.main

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
import com.zalsavel.feature.accumulation.presentation.tariff.mapper.toTariffPremiumRatesUiEntity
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
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class AccumulationViewModel @Inject constructor(
    args: AccumulationFragmentArgs,
    getAccumulation: GetAccumulationLiveInteractor,
    private val refreshAccumulation: GetRefreshedAccumulationInteractor,
    private val paginationHandler: TransactionsPaginationHandler,
    private val navigator: LocalAccumulationNavigator,
    private val resourceReader: ResourceReader,
    private val features: Features,
) : BaseViewModel() {

    /**
     * The product id from the navigation args is used both to fetch the product and as the id
     * passed in navigation calls.
     */
    val bankProductId: String = args.productId

    /**
     * This is the single source of truth for the screen. createInitialState can read features here
     * because constructor properties are initialized before body properties.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * The product and its fetch status are paired so the screen renders both together. Because
     * distinctUntilChanged compares the pairs with equals, a state copy that only changes filters
     * emits nothing here.
     */
    private val accumulationLiveData: LiveData<Pair<Accumulation?, LcenState<Unit>>> =
        stateLiveData.map {
            it.accumulation to it.fetchAccumulationLcenState
        }.distinctUntilChanged()

    private val transactionsTypeFilterLiveData: LiveData<TransactionsTypeFilterUiEntity> =
        stateLiveData.map { it.transactionTypeFilter }
            .distinctUntilChanged()

    private val periodFilterLiveData: LiveData<TransactionsPeriodFilterUiEntity> =
        stateLiveData.map { it.transactionPeriodFilter }
            .distinctUntilChanged()

    private val filtersModeLiveData: LiveData<FiltersModeUiEntity> =
        stateLiveData.map { it.filtersMode }
            .distinctUntilChanged()

    private val transactionsStateLiveData: LiveData<TransactionsStateUiEntity?> =
        stateLiveData.map { it.transactionsState }
            .distinctUntilChanged()

    private val visibleUsefulActionLiveData: LiveData<Boolean> =
        stateLiveData.map { it.visibleUsefulAction }
            .distinctUntilChanged()

    /**
     * The delegated var would compile to a JVM setter named setState, which would clash with the
     * setState function below. Renaming the setter to writeState avoids that clash.
     */
    @set:JvmName("writeState")
    private var state by delegate(stateLiveData)
    private fun currentState() =
        state

    /**
     * All writes in this class go through here, and each write re-emits the whole state to every
     * mapped LiveData and to the observer in init.
     */
    private fun setState(newState: AccumulationViewState) {
        state = newState
    }

    val accumulation: LiveData<Pair<Accumulation?, LcenState<Unit>>>
        get() = accumulationLiveData

    val filtersMode: LiveData<FiltersModeUiEntity>
        get() = filtersModeLiveData

    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity>
        get() = periodFilterLiveData

    val transactionsState: LiveData<TransactionsStateUiEntity?>
        get() = transactionsStateLiveData

    val transactionsTypeFilter: LiveData<TransactionsTypeFilterUiEntity>
        get() = transactionsTypeFilterLiveData

    val visibleUsefulAction: LiveData<Boolean>
        get() = visibleUsefulActionLiveData

    init {
        // This runs for the initial state and after every setState. While the product is still
        // null, the pagination handler receives nothing, so paging cannot start before a product
        // is known.
        stateLiveData.observeForever {
            if (it.accumulation != null) {
                paginationHandler.updateParameters(
                    it.accumulation,
                    it.transactionTypeFilter,
                    it.periodFilterFromDate,
                    it.periodFilterToDate,
                )
            }
        }

        // The live stream only replaces the product. It leaves fetchAccumulationLcenState alone
        // and reapplies the loyalty subtitle on each emission.
        getAccumulation(bankProductId)
            .subscribe({
                setState(
                    currentState().copy(
                        accumulation = it.withLoyaltyInfo(),
                    ),
                )
            }, Timber::e)
            .autoDispose()
        // The first fetch is not a refresh, so its Content result also sets the period filter from
        // the product's open date.
        loadAccumulation(bankProductId)

        paginationHandler.state
            .subscribe({ transactionsState ->
                if (transactionsState is TransactionsStateUiEntity.ErrorToast) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                } else {
                    // Inside with, both resolveFiltersMode and copy work on the same snapshot that
                    // was read before this write.
                    with(currentState()) {
                        setState(
                            copy(
                                filtersMode = resolveFiltersMode(this, transactionsState),
                                transactionsState = transactionsState,
                            ),
                        )
                    }
                }
            }, Timber::e)
            .autoDispose()
    }

    fun allPeriodSelected() {
        AnalyticsSender.onFilterDateComplete("AccumulationFragment")
        applyPeriodFilter(TransactionsPeriodFilterUiEntity.All)
    }

    /**
     * This is a two-step selection. The start picker's callback opens the end picker with the
     * chosen start date, and the end picker's callback then applies the interval.
     */
    fun dateIntervalSelected() {
        showStartDatePicker {
            showEndDatePicker(it)
        }
    }

    fun detailsRequested() {
        // The null check on the product makes this a no-op until the product has loaded.
        currentState().accumulation?.run {
            navigator.pushDetailsScreen(bankProductId)
        }
    }

    fun onFetchAccountErrorDismissed() {
        navigator.pushMoneyScreen()
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart("AccumulationFragment")
        eventsQueue.offer(AccumulationEvent.ShowFilterByTypeDialog)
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
        AnalyticsSender.onFilterDateStart("AccumulationFragment")
        eventsQueue.offer(AccumulationEvent.ShowSelectPeriodDialog)
    }

    fun onShowTransactionInfo(transaction: ProductOperation) {
        navigator.pushOperationDetailsScreen(transaction.id, bankProductId)
    }

    fun onSubtitleIconClick() {
        // The premium rates sheet is built from the loaded product. Before the first load this
        // does nothing.
        currentState().accumulation?.let {
            eventsQueue.offer(
                AccumulationEvent.ShowPremiumRatesBottomSheetDialog(
                    it.toTariffPremiumRatesUiEntity()
                )
            )
        }
    }

    /**
     * This only writes the state. The observer in init then passes the new filter to the
     * pagination handler.
     */
    fun onTransactionTypeFilterSelected(filter: TransactionsTypeFilterUiEntity) {
        setState(
            currentState().copy(
                transactionTypeFilter = filter
            )
        )
    }

    fun oneDayPeriodSelected() {
        // на вход передаю null, чтобы при обираев даты начальная и конечная дата совпадали потому что
        // при выборе периода 1 день вызываем пикер даты всего 1 раз
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    createDatePickerCallback(null),
                    currentState().oldestTransactionDate,
                    currentState().screenOpeningTime,
                    currentState().screenOpeningTime,
                    DatePickerPeriodUiEntity.OneDayPeriod
                )
            )
        )
    }

    /**
     * The product's sourceId is passed as the transfer destination. withdrawSelected passes the
     * same id as the source instead.
     */
    fun refillSelected() {
        AnalyticsSender.onAccountRefillClickInHeader("AccumulationFragment")
        currentState()
            .accumulation
            ?.apply {
                navigator.pushTransferScreen(
                    destinationId = sourceId
                )
            }
    }

    fun refreshRequested() {
        // Refreshing is allowed only after a product exists. isRefreshing is true here, so the
        // user's current period filter is kept.
        currentState().accumulation?.run {
            refreshAccumulation(bankProductId, true)
                .subscribe({ state -> handleAccumulationState(state, true) }, ::showFetchError)
                .autoDispose()
        }
    }

    fun withdrawSelected() {
        AnalyticsSender.onAccountWithdrawClickInHeader("AccumulationFragment")
        currentState()
            .accumulation
            ?.apply {
                navigator.pushTransferScreen(
                    sourceId = sourceId
                )
            }
    }

    private fun createInitialState(): AccumulationViewState =
        with(DateTime.now()) {
            AccumulationViewState(
                accumulation = null,
                fetchAccumulationLcenState = LcenState.None,
                transactionTypeFilter = TransactionsTypeFilterUiEntity.ALL,
                transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
                periodFilterFromDate = this,
                periodFilterToDate = this,
                screenOpeningTime = this,
                oldestTransactionDate = this,
                filtersMode = FiltersModeUiEntity.HideFilters,
                transactionsState = null,
                visibleUsefulAction = flipperPointIsEnabled(features.accumulationDetailsFeature),
            )
        }

    private fun Accumulation.withLoyaltyInfo(): Accumulation {
        // A product without loyaltyPercent is returned unchanged. Otherwise the subtitle is
        // rebuilt from the string resource using the old subtitle and the percent.
        val loyaltyPercent = loyaltyPercent ?: return this
        return copy(
            subtitle = resourceReader.getString(
                R.string.addition_loyalty_subtitle,
                subtitle,
                loyaltyPercent
            )
        )
    }

    /**
     * The callback captures the start date. With null, the picked day serves as both start and
     * end, giving a one-day Interval. With a start on day 10 and a pick on day 15,
     * rangeOfAscending receives day 10 and day 15 and the result is applied as an Interval.
     */
    private fun createDatePickerCallback(periodStartDate: DateTime?): (DateTime) -> Unit = {
        AnalyticsSender.onFilterDateComplete("AccumulationFragment")
        val startDate = periodStartDate ?: it
        val selectedRange: ClosedRange<DateTime> = rangeOfAscending(startDate, it)
        applyPeriodFilter(TransactionsPeriodFilterUiEntity.Interval(selectedRange))
    }

    private fun handleAccumulation(
        accumulation: Accumulation,
        isRefreshing: Boolean
    ) {
        // The product is stored first, so the observer in init gives the pagination handler this
        // product before the refresh below.
        setState(
            currentState().copy(
                accumulation = accumulation.withLoyaltyInfo(),
            ),
        )
        // When history is allowed, only the first load resets the period to the open date, and a
        // refresh keeps the user's filter. When it is not allowed, paging is never refreshed and
        // the list shows the restricted state with the filters hidden.
        if (accumulation.restrictions.isShowTransactionHistoryAllowed()) {
            if (!isRefreshing) {
                applyOpenDatePeriod(accumulation)
            }
            paginationHandler.refresh(isRefreshing)
        } else {
            setState(
                currentState().copy(
                    filtersMode = FiltersModeUiEntity.HideFilters,
                    transactionsState = TransactionsStateUiEntity.RestrictedTransactions,
                ),
            )
        }
    }

    private fun handleAccumulationState(state: LcenState<Accumulation>, isRefreshing: Boolean) {
        // The status is stored as a Unit-typed state before branching, so the accumulation
        // LiveData reflects loading and error states too. States other than Content and Error are
        // only stored.
        setState(
            currentState().copy(
                fetchAccumulationLcenState = state.mapContentUnit(),
            ),
        )
        when (state) {
            is LcenState.Content -> handleAccumulation(state.value, isRefreshing)
            is LcenState.Error -> eventsQueue.offer(
                AccumulationEvent.ShowError(
                    state.asError(),
                    notifyOnDismiss = isRefreshing.not()
                )
            )
            else -> Unit
        }
    }

    private fun loadAccumulation(productId: String) {
        refreshAccumulation(productId)
            .subscribe({ accumulationState -> handleAccumulationState(accumulationState, false) }, ::showFetchError)
            .autoDispose()
    }

    private fun showFetchError(error: Throwable) {
        setState(
            currentState().copy(
                fetchAccumulationLcenState = LcenState.Error(error),
            ),
        )
    }

    /**
     * The end picker gets the chosen start date where the start picker passes
     * oldestTransactionDate, and its callback builds the range from that start.
     */
    private fun showEndDatePicker(time: DateTime) =
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    createDatePickerCallback(time),
                    time,
                    currentState().screenOpeningTime,
                    currentState().screenOpeningTime,
                    DatePickerPeriodUiEntity.PeriodEnd
                )
            )
        )

    private fun showStartDatePicker(action: (DateTime) -> Unit) =
        eventsQueue.offer(
            AccumulationEvent.ShowDatePickerDialog(
                DatePickerDialogConfigUiEntity(
                    action,
                    currentState().oldestTransactionDate,
                    currentState().screenOpeningTime,
                    currentState().screenOpeningTime,
                    DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )

    private fun applyPeriodFilter(entity: TransactionsPeriodFilterUiEntity) {
        // All becomes the range from oldestTransactionDate to screenOpeningTime, while Interval
        // uses its own range. Both the filter entity and its bounds are stored, and the bounds
        // reach paging through the observer in init.
        val periodRange = when (entity) {
            is TransactionsPeriodFilterUiEntity.All -> {
                rangeOfAscending(currentState().oldestTransactionDate, currentState().screenOpeningTime)
            }
            is TransactionsPeriodFilterUiEntity.Interval -> {
                entity.range
            }
        }
        setState(
            currentState().copy(
                transactionPeriodFilter = entity,
                periodFilterFromDate = periodRange.start,
                periodFilterToDate = periodRange.endInclusive,
            ),
        )
    }

    private fun resolveFiltersMode(
        currentState: AccumulationViewState,
        transactionsState: TransactionsStateUiEntity,
    ): FiltersModeUiEntity =
        when (transactionsState) {
            is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
            is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
            is TransactionsStateUiEntity.EmptyTransactions -> {
                if (currentState.isForAllPeriod && currentState.isAllTransactionsTypeFilter) {
                    FiltersModeUiEntity.HideFilters
                } else {
                    FiltersModeUiEntity.ShowFilters
                }
            }
            is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
            is TransactionsStateUiEntity.ErrorToast -> currentState.filtersMode
            is TransactionsStateUiEntity.PageProgress -> currentState.filtersMode
            is TransactionsStateUiEntity.ResetTransactions -> currentState.filtersMode
            is TransactionsStateUiEntity.RestrictedTransactions -> currentState.filtersMode
        }

    private fun applyOpenDatePeriod(accumulation: Accumulation) {
        // Products that implement OpenDateBankProduct start at their openDate, which also becomes
        // the oldest date the pickers offer. Other products fall back to screen opening time, so
        // their All period is a zero-length range.
        val startDate =
            (accumulation as? OpenDateBankProduct)?.openDate ?: currentState().screenOpeningTime
        setState(
            currentState().copy(
                transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
                periodFilterFromDate = startDate,
                periodFilterToDate = currentState().screenOpeningTime,
                oldestTransactionDate = startDate,
            ),
        )
    }
}
