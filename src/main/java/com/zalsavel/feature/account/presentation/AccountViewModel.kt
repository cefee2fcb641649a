/*
 * Drives an account screen: it loads one account, keeps all screen data in a single immutable
 * AccountViewState held in stateLiveData, and exposes slices of it as separate LiveData streams.
 * Every state change is forwarded by an observer to TransactionsPaginationHandler as the current
 * account, type filter and date range, and the handler's transaction states come back through a
 * subscription that updates filtersMode and transactionsState. Dialogs, errors and navigation
 * leave either as events offered to eventsQueue or as direct calls to the navigator. An account
 * fetch must arrive before transactions can load, because parameters are only pushed once
 * state.account is set.
 */
package com.zalsavel.feature.account.presentation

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
import com.zalsavel.feature.account.R
import com.zalsavel.feature.account.domain.GetAccountLiveInteractor
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.domain.GetNewAccountInteractor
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
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.library.extensions.rangeOfAscending
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    getAccount: GetAccountLiveInteractor,
    private val args: AccountFragmentArgs,
    private val getLastAccount: GetLastAccountInteractor,
    private val getNewAccount: GetNewAccountInteractor,
    private val paginationHandler: TransactionsPaginationHandler,
    private val navigator: LocalAccountNavigator,
    private val features: Features,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Single source of truth; each change replaces the whole state with a copy, which re-runs
     * every mapped stream below and the init observer.
     */
    private val stateLiveData = MutableLiveData<AccountViewState>(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged keeps changes to unrelated fields, such as filters, from re-emitting
     * the account to the view.
     */
    val account: LiveData<Pair<Account?, LcenState<Unit>>> =
        stateLiveData.map { it.account to it.fetchAccountLcenState }.distinctUntilChanged()
    val transactionsTypeFilter: LiveData<TransactionsTypeFilterUiEntity> =
        stateLiveData.map { it.transactionTypeFilter }.distinctUntilChanged()
    val periodFilter: LiveData<TransactionsPeriodFilterUiEntity> =
        stateLiveData.map { it.transactionPeriodFilter }.distinctUntilChanged()
    val filtersMode: LiveData<FiltersModeUiEntity> =
        stateLiveData.map { it.filtersMode }.distinctUntilChanged()
    val transactionsState: LiveData<TransactionsStateUiEntity?> =
        stateLiveData.map { it.transactionsState }.distinctUntilChanged()
    val visibleUsefulAction: LiveData<Boolean> =
        stateLiveData.map { it.visibleUsefulAction }.distinctUntilChanged()

    /**
     * The parameter observer is registered first so that the state changes made by the initial
     * fetch already reach the pagination handler.
     */
    init {

        // передаём параметры фильтрации в TransactionsPaginationHandler при каждом изменении состояния
        stateLiveData.observeForever { viewState ->
            viewState.account?.let {
                // Skipped while account is null, so filters chosen before the account arrives are
                // only forwarded together with it.
                paginationHandler.updateParameters(
                    bankProduct = it,
                    typeFilter = viewState.transactionTypeFilter,
                    dateFrom = viewState.periodFilterFromDate,
                    dateTo = viewState.periodFilterToDate
                )
            }
        }
        // подписываемся на изменения аккаунта
        getAccount
            .invoke(args.productId)
            .subscribe({ state = state.copy(account = it) }, Timber::e)
            .autoDispose()
        // грузим аккаунт
        fetchAccount(args.productId, isRefresh = false)
        // подписываемся на изменения транзакций
        paginationHandler
            .state
            .subscribe({ transactionsStateEntity ->
                if (transactionsStateEntity is TransactionsStateUiEntity.ErrorToast) {
                    // ErrorToast is shown as a one-off message and is not stored, so the list and
                    // filters keep their previous state.
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_transaction_loading))
                } else {
                    // resolveFiltersMode reads the state from before this update, so unchanged
                    // modes are carried over from it.
                    state = state.copy(
                        filtersMode = resolveFiltersMode(state, transactionsStateEntity),
                        transactionsState = transactionsStateEntity
                    )
                }
            }, Timber::e)
            .autoDispose()
    }

    /**
     * All four dates start at the same instant, so until applyOpenDatePeriod runs the All period
     * spans zero time.
     */
    private fun createInitialState(): AccountViewState {
        val now = DateTime.now()
        return AccountViewState(
            account = null,
            fetchAccountLcenState = LcenState.None,
            transactionTypeFilter = TransactionsTypeFilterUiEntity.ALL,
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            screenOpeningTime = now,
            oldestTransactionDate = now,
            periodFilterFromDate = now,
            periodFilterToDate = now,
            filtersMode = FiltersModeUiEntity.HideFilters,
            transactionsState = null,
            visibleUsefulAction = flipperPointIsEnabled(features.accountDetailsFeature)
        )
    }

    /**
     * Storing the account first makes the observer push it to the pagination handler before
     * refresh is requested.
     */
    private fun handleAccount(account: Account, isRefresh: Boolean) {
        state = state.copy(account = account)

        if (account.restrictions.isShowTransactionHistoryAllowed()) {
            // Only the first load resets the period to the account's open date; a pull-to-refresh
            // keeps the filter the user picked.
            if (!isRefresh) {
                applyOpenDatePeriod(account)
            }
            paginationHandler.refresh(isRefresh)
        } else {
            // Transactions are not requested at all when history is restricted, and the filters
            // are hidden.
            state = state.copy(
                filtersMode = FiltersModeUiEntity.HideFilters,
                transactionsState = TransactionsStateUiEntity.RestrictedTransactions
            )
        }
    }

    /**
     * A refresh uses getNewAccount, the first load uses getLastAccount; both results go through
     * the same handler.
     */
    private fun fetchAccount(productId: String, isRefresh: Boolean) {
        when {
            isRefresh -> getNewAccount(productId)
            else -> getLastAccount(productId)
        }
            .subscribe({ fetchAccountState ->
                state = state.copy(
                    fetchAccountLcenState = fetchAccountState.mapContentUnit(),
                    visibleUsefulAction = flipperPointIsEnabled(features.accountDetailsFeature)
                )
                // Loading and None only update fetchAccountLcenState above. For an Error the flag
                // is !isRefresh, so it is true on the first load and false on a pull-to-refresh.
                when (fetchAccountState) {
                    is LcenState.Content -> handleAccount(fetchAccountState.value, isRefresh)
                    is LcenState.Error -> eventsQueue.offer(
                        AccountEvent.ShowError(
                            fetchAccountState.asError(),
                            !isRefresh
                        )
                    )
                    is LcenState.Loading -> Unit
                    is LcenState.None -> Unit
                }
            }, Timber::e)
            .autoDispose()
    }

    /**
     * Does nothing before an account is loaded, and uses the loaded account's bankProductId rather
     * than the id from the screen arguments.
     */
    fun onPullToRefresh() {
        state.account?.let { fetchAccount(it.bankProductId, isRefresh = true) }
    }

    fun onShowUsefulClick() {
        state.account
            ?.let { navigator.pushDetailsScreen(it) }
    }

    /**
     * A null start makes the listener use the picked date as both ends, so picking one day gives
     * an interval from that date to the same date.
     */
    fun oneDayPeriodSelected() {
        val datePickerConfigEntity = DatePickerDialogConfigUiEntity(
            onDateSetListener = periodFilterListener(null),
            startDate = state.oldestTransactionDate,
            endDate = state.screenOpeningTime,
            defaultDate = state.screenOpeningTime,
            period = DatePickerPeriodUiEntity.OneDayPeriod
        )
        // The picker is bounded by the oldest transaction date and the screen opening time, and
        // opens on the latter.
        eventsQueue.offer(AccountEvent.ShowDatePickerDialog(datePickerConfigEntity))
    }

    fun allPeriodSelected() {
        AnalyticsSender.onFilterDateComplete("AccountFragment")
        setPeriodFilter(TransactionsPeriodFilterUiEntity.All)
    }

    /**
     * Two dialogs in sequence: the date picked in the start picker is captured and handed to the
     * end picker's listener.
     */
    fun dateIntervalSelected() {
        showStartDatePicker { showEndDatePicker(it) }
    }

    fun onFilterTypeClick() {
        AnalyticsSender.onFilterTypeStart("AccountFragment")
        eventsQueue.offer(AccountEvent.ShowFilterByTypeDialog)
    }

    fun onSelectPeriodClick() {
        AnalyticsSender.onFilterDateStart("AccountFragment")
        eventsQueue.offer(AccountEvent.ShowSelectPeriodDialog)
    }

    fun onRetryLoadTransactionsClick() = paginationHandler.retry()

    fun onRetryLoadTransactionsPageClick() = paginationHandler.loadNewPage()

    fun onScrollToLastVisibleTransaction() = paginationHandler.loadNewPage()

    /**
     * Only updates state; the init observer then passes the new filter to the pagination handler.
     */
    fun onTransactionTypeFilterSelected(filter: TransactionsTypeFilterUiEntity) {
        state = state.copy(transactionTypeFilter = filter)
    }

    fun onShowTransactionInfo(transaction: ProductOperation) =
        navigator.pushOperationDetailsScreen(transaction.id, args.productId)

    fun onSellClick() {
        AnalyticsSender.onAccountWithdrawClickInHeader("AccountFragment")
        // sourceId is null if the account has not loaded yet; here it is passed as the transfer
        // source.
        val sourceId = state.account?.sourceId
        navigator.pushTransferScreen(resourceReader.getString(R.string.account_pay), sourceId)
    }

    fun onBuyClick() {
        AnalyticsSender.onAccountRefillClickInHeader("AccountFragment")
        // The same sourceId is used here, but passed as the transfer destination.
        val bankProductId = state.account?.sourceId
        navigator.pushTransferScreen(
            resourceReader.getString(R.string.account_refill),
            destinationId = bankProductId
        )
    }

    /**
     * Called after the fetch error shown by fetchAccount is dismissed; leaves this screen for the
     * money screen.
     */
    fun onFetchAccountErrorDismissed() = navigator.pushMoneyScreen()

    /**
     * Builds the callback for the end date picker or the one-day picker; startDate is fixed when
     * the callback is created, and endDate is the date picked in the dialog.
     */
    private fun periodFilterListener(startDate: DateTime?): (DateTime) -> Unit = { endDate ->
        AnalyticsSender.onFilterDateComplete("AccountFragment")
        val rangeStart: DateTime = startDate ?: endDate
        val rangeEnd = endDate
        setPeriodFilter(
            TransactionsPeriodFilterUiEntity.Interval(
                rangeOfAscending(
                    rangeStart,
                    rangeEnd
                )
            )
        )
    }

    private fun showStartDatePicker(listener: (DateTime) -> Unit) {
        val datePickerConfigEntity = DatePickerDialogConfigUiEntity(
            onDateSetListener = listener,
            startDate = state.oldestTransactionDate,
            endDate = state.screenOpeningTime,
            defaultDate = state.screenOpeningTime,
            period = DatePickerPeriodUiEntity.PeriodStart
        )
        eventsQueue.offer(AccountEvent.ShowDatePickerDialog(datePickerConfigEntity))
    }

    private fun showEndDatePicker(startDate: DateTime) {
        val datePickerConfigEntity = DatePickerDialogConfigUiEntity(
            onDateSetListener = periodFilterListener(startDate),
            startDate = state.oldestTransactionDate,
            endDate = state.screenOpeningTime,
            defaultDate = state.screenOpeningTime,
            period = DatePickerPeriodUiEntity.PeriodEnd
        )
        eventsQueue.offer(AccountEvent.ShowDatePickerDialog(datePickerConfigEntity))
    }

    /**
     * All is recomputed from oldestTransactionDate to screenOpeningTime on each call, while an
     * Interval brings its own range; both end up in the flat from/to fields that the observer
     * forwards.
     */
    private fun setPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
        val filterRange = when (periodFilter) {
            is TransactionsPeriodFilterUiEntity.All -> rangeOfAscending(
                from = state.oldestTransactionDate,
                to = state.screenOpeningTime
            )
            is TransactionsPeriodFilterUiEntity.Interval -> periodFilter.range
        }
        state = state.copy(
            transactionPeriodFilter = periodFilter,
            periodFilterFromDate = filterRange.start,
            periodFilterToDate = filterRange.endInclusive
        )
    }

    /**
     * Accounts that are not OpenDateBankProduct fall back to screenOpeningTime, which makes the
     * period and the pickers' lower bound a single instant.
     */
    private fun applyOpenDatePeriod(account: Account) {
        val openDate = (account as? OpenDateBankProduct)
            ?.openDate
            ?: state.screenOpeningTime
        // oldestTransactionDate is set here as well, so later date pickers cannot go earlier than
        // the open date.
        state = state.copy(
            transactionPeriodFilter = TransactionsPeriodFilterUiEntity.All,
            periodFilterFromDate = openDate,
            periodFilterToDate = state.screenOpeningTime,
            oldestTransactionDate = openDate
        )
    }
}

/**
 * Maps a new transaction state to a filter mode; progress, error toast, reset and restricted
 * states return the current mode unchanged.
 */
internal fun resolveFiltersMode(
    state: AccountViewState,
    transactionsState: TransactionsStateUiEntity,
) = when (transactionsState) {
    is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
    is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
    is TransactionsStateUiEntity.EmptyTransactions -> {
        // An empty result with the widest filters means there is nothing to filter, so filters are
        // hidden; an empty result under a narrower filter keeps them visible so it can be widened
        // again.
        if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
            FiltersModeUiEntity.HideFilters
        } else {
            FiltersModeUiEntity.ShowFilters
        }
    }
    is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
    is TransactionsStateUiEntity.ErrorToast -> state.filtersMode
    is TransactionsStateUiEntity.PageProgress -> state.filtersMode
    is TransactionsStateUiEntity.ResetTransactions -> state.filtersMode
    is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
}
