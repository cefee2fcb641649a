/*
 * Backs a payments-operations screen that combines autopayment, credit, credit card and invoice
 * operations into a five-month calendar, with a list filtered to a selected day or month. All
 * changes go through reduceState, which builds a new PaymentsOperationsViewState from the current
 * one and publishes it to mutableState. The three public LiveData streams are separate projections
 * of that single state, each de-duplicated and debounced. Operations arrive from the stream
 * subscribed in init, while the four fetch interactors only report per-source loading progress.
 * Summary texts stay empty until every source has loaded, and they are recalculated whenever any
 * of the four sources reports a result.
 */
package com.zalsavel.feature.payments.operations.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.domain.FetchAutopaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchCreditCardPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchCreditPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.FetchInvoicePaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.GetInvoicePaymentDetailsInteractor
import com.zalsavel.feature.payments.operations.domain.GetPaymentOperationsInteractor
import com.zalsavel.feature.payments.operations.domain.PresetAutopaymentDateInteractor
import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi
import com.zalsavel.feature.payments.operations.presentation.model.groupOperationsByDate
import com.zalsavel.feature.payments.operations.presentation.model.sumByAmount
import com.zalsavel.feature.payments.operations.presentation.model.toOneTimeUiEntity
import com.zalsavel.feature.payments.operations.presentation.model.toRegularUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.date.getYearMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState
import com.zalsavel.uicomponent.calendar.entity.selectDay
import com.zalsavel.uicomponent.calendar.entity.selectMonth
import com.zalsavel.uicomponent.calendar.entity.setMarkedDays
import com.zalsavel.uicomponent.calendar.entity.toPaymentMonthViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.MonthDay
import org.joda.time.YearMonth

/**
 * The navigator receives every screen transition, and resourceReader supplies every text the
 * screen shows, so all titles and statuses are localized through it.
 */
class PaymentsOperationsViewModel @Inject constructor(
    private val navigator: LocalPaymentsOperationsNavigator,
    private val paymentOperations: GetPaymentOperationsInteractor,
    private val fetchAutoPaymentOperations: FetchAutopaymentOperationsInteractor,
    private val fetchCreditCardPaymentOperations: FetchCreditCardPaymentOperationsInteractor,
    private val fetchCreditPaymentOperations: FetchCreditPaymentOperationsInteractor,
    private val fetchInvoicePaymentOperations: FetchInvoicePaymentOperationsInteractor,
    private val getInvoicePaymentDetails: GetInvoicePaymentDetailsInteractor,
    private val presetAutopaymentDate: PresetAutopaymentDateInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * The single source of truth, seeded synchronously so that _state is never read before a value
     * exists.
     */
    private val mutableState = MutableLiveData(createInitialState())
    /**
     * Read by every reducer and helper as the latest published state, so each read sees any
     * setValue made earlier in the same call.
     */
    private val _state by delegate(mutableState)

    /**
     * Within each stream, an emission follows a change only once the value differs from the
     * previous one and 150 ms have passed without a newer one, so a burst of reductions reaches
     * observers as one update.
     */
    val operationsState: LiveData<Triple<LcenState<Unit>, GroupedPaymentOperations, DateSelectionUi>> =
        mutableState.map { it.mapOperationsStateChanges() }.distinctUntilChanged()
            .debounce(ThrottleMs)
    val calendarState: LiveData<PaymentCalendarViewState> =
        mutableState.map { it.calendarViewState }.distinctUntilChanged().debounce(ThrottleMs)
    /**
     * First is the blocking progress flag and second is the refresh flag; the refresh flag is
     * false while a reload is running and true once any source has answered.
     */
    val loadingState: LiveData<Pair<Boolean, Boolean>> =
        mutableState.map { it.showModalProgress to it.hideRefreshing }.distinctUntilChanged()
            .debounce(ThrottleMs)

    /**
     * Subscribing here means operations start arriving as soon as the view model exists, before
     * any view observes it.
     */
    init {
        subscribeOperations()
    }

    /**
     * Starts on the current month with no loaded sources and an empty description, so the screen
     * opens on a month selection.
     */
    private fun createInitialState(): PaymentsOperationsViewState {
        val currentMonth = YearMonth.now()

        return PaymentsOperationsViewState(
            groupedOperations = emptyList<PaymentOperationUi>().groupOperationsByDate(),
            hideRefreshing = false,
            autopaymentOperationsState = LcenState.None,
            creditOperationsState = LcenState.None,
            creditCardOperationsState = LcenState.None,
            invoiceOperationsState = LcenState.None,
            regularOperations = listOf(),
            oneTimeOperations = listOf(),
            calendarViewState = PaymentCalendarViewState(
                currentMonth,
                "",
                (-2..2).map {
                    // Offsets -2..2 build five months centred on the current one; for example,
                    // starting from May they run from March to July.
                    currentMonth
                        .plusMonths(it)
                        .toPaymentMonthViewState()
                }
            ),
            showModalProgress = false,
            dateSelectionState = DateSelectionUi.Month(currentMonth)
        )
    }

    /**
     * Clears the refresh flag first; each of the four results that arrives later sets it back to
     * true.
     */
    private fun reloadOperations(force: Boolean) {
        reduceState { it.copy(hideRefreshing = false) }

        // A source is refetched when its state is not yet content or when force is set, so a
        // forced call reloads all four and an unforced call reloads only those that have not yet
        // succeeded.
        subscribeWithReduce(
            observable = fetchAutoPaymentOperations((!_state.autopaymentOperationsState.isContent).or(
                force
            ))
        ) { viewState, result ->
            viewState.copy(hideRefreshing = true, autopaymentOperationsState = result)
                .withSummaryText()
        }

        subscribeWithReduce(
            observable = fetchCreditCardPaymentOperations((!_state.creditCardOperationsState.isContent).or(force))
        ) { viewState, result ->
            viewState.copy(hideRefreshing = true, creditCardOperationsState = result)
                .withSummaryText()
        }

        subscribeWithReduce(
            observable = fetchCreditPaymentOperations((!_state.creditOperationsState.isContent).or(force))
        ) { viewState, result ->
            viewState.copy(hideRefreshing = true, creditOperationsState = result)
                .withSummaryText()
        }

        subscribeWithReduce(
            observable = fetchInvoicePaymentOperations((!_state.invoiceOperationsState.isContent).or(force))
        ) { viewState, result ->
            viewState.copy(hideRefreshing = true, invoiceOperationsState = result)
                .withSummaryText()
        }
    }

    /**
     * Expands the operations for each of the five calendar months separately and flattens their
     * dates, so days are marked across the whole visible range and not just the selected month.
     */
    private fun collectOperationDates(operations: List<PaymentOperation>): List<LocalDate> {
        return _state.calendarViewState.months.map { monthState ->
            val regularOperations = operations
                .filterIsInstance<PaymentOperation.Regular>()
                .toRegularUiEntity(resourceReader, monthState.month)
            val oneTimeOperations = operations
                .filterIsInstance<PaymentOperation.OneTime>()
                .toOneTimeUiEntity(resourceReader, monthState.month)
            (oneTimeOperations + regularOperations).map { it.date }
        }.flatten()
    }

    /**
     * isAfter is strict, so only days before today count as executed; today itself gets the
     * future-payments text.
     */
    private fun dayStatusText(date: LocalDate, count: Int) =
        if (LocalDate.now().isAfter(date)) {
            resourceReader.getQuantityString(R.plurals.payments_executed, count)
        } else {
            resourceReader.getString(R.string.payment_operations_payments_future)
        }

    /**
     * Compares whole months, so the current month is still treated as future even if some of its
     * days have already passed.
     */
    private fun monthStatusText(month: YearMonth, count: Int) =
        if (LocalDate.now().getYearMonth().isAfter(month)) {
            resourceReader.getQuantityString(R.plurals.payments_executed, count)
        } else {
            resourceReader.getString(R.string.payment_operations_payments_future)
        }

    /**
     * The day and month of the title are taken from the selected calendar month, not from the date
     * itself, so a date outside that month gets that month's name.
     */
    private fun dayTitle(list: List<PaymentOperationUi>, date: LocalDate) =
        if (list.isEmpty()) {
            date.emptyDayText()
        } else {
            resourceReader.getString(
                R.string.payment_operations_payments_day,
                "${date.dayOfMonth} ${_state.calendarViewState.selectedMonth.getGenitive()}",
                dayStatusText(date, list.size),
                resourceReader.getQuantityString(R.plurals.payments_plurals, list.size, list.size),
                list.sumByAmount()
            )
        }

    /**
     * The title is built from the month in locative form, the executed-or-future status, the
     * pluralized count and the summed amount.
     */
    private fun monthTitle(list: List<PaymentOperationUi>, month: YearMonth) =
        if (list.isEmpty()) {
            month.emptyMonthText()
        } else {
            resourceReader.getString(
                R.string.payment_operations_payments_month,
                month.getLocativus(),
                monthStatusText(month, list.size),
                resourceReader.getQuantityString(R.plurals.payments_plurals, list.size, list.size),
                list.sumByAmount()
            )
        }

    /**
     * Uses the same strict comparison as dayStatusText, so an empty today reads as future.
     */
    private fun LocalDate.emptyDayText(): String =
        if (LocalDate.now().isAfter(this)) {
            resourceReader.getString(R.string.payment_operations_payments_empty_day_executed)
        } else {
            resourceReader.getString(R.string.payment_operations_payments_empty_day_future)
        }

    private fun YearMonth.emptyMonthText(): String =
        if (LocalDate.now().getYearMonth().isAfter(this)) {
            resourceReader.getString(
                R.string.payment_operations_payments_empty_month_executed, this.getLocativus()
            )
        } else {
            resourceReader.getString(
                R.string.payment_operations_payments_empty_month_future, this.getLocativus()
            )
        }

    /**
     * Shows the blocking progress as soon as the request is subscribed and hides it when the
     * Single completes, whether with a success or an error.
     */
    private fun <T : Any?> Single<T>.modalProgress(): Single<T> {
        return this.doOnSubscribe {
            reduceState { it.copy(showModalProgress = true) }
        }.doOnEvent { _, _ ->
            reduceState { it.copy(showModalProgress = false) }
        }
    }

    /**
     * Each emission replaces both raw lists and the calendar marks, then replays the current day
     * or month selection so the list and title are rebuilt from the fresh lists.
     */
    private fun subscribeOperations() {
        // Errors are routed to eventsQueue by the subscribe helper, and autoDispose ties the
        // subscription to the view model.
        autoDispose(paymentOperations().subscribeWithErrorMessage(eventsQueue) { operations ->
            val regularOperations = operations
                .filterIsInstance<PaymentOperation.Regular>()
                .toRegularUiEntity(resourceReader, _state.calendarViewState.selectedMonth)
            val oneTimeOperations = operations
                .filterIsInstance<PaymentOperation.OneTime>()
                .toOneTimeUiEntity(resourceReader, _state.calendarViewState.selectedMonth)

            // groupedOperations set here is replaced straight away by the selection replay below,
            // which filters by day or month.
            reduceState { viewState ->
                viewState.copy(
                    groupedOperations = (oneTimeOperations + regularOperations).groupOperationsByDate(),
                    regularOperations = operations.filterIsInstance<PaymentOperation.Regular>(),
                    oneTimeOperations = operations.filterIsInstance<PaymentOperation.OneTime>(),
                    calendarViewState = viewState.calendarViewState.setMarkedDays(
                        collectOperationDates(operations)
                    )
                )
            }

            // Reads _state after the reduction above, so the replay sees the new operation lists.
            when (val selection = _state.dateSelectionState) {
                is DateSelectionUi.Day -> dayOperationsRequested(selection.date)
                is DateSelectionUi.Month -> monthOperationsRequested(selection.month)
            }
        })
    }

    /**
     * Navigates to the invoice payment screen only after the details request succeeds, with the
     * modal progress shown while it runs.
     */
    private fun loadInvoicePaymentDetails(originId: String) {
        val request = getInvoicePaymentDetails(originId).modalProgress()
        autoDispose(request.subscribeWithErrorMessage(eventsQueue) { navigator.pushInvoicePaymentScreen() })
    }

    /**
     * By default the value is set synchronously, which requires the main thread; with immediate
     * false the value is posted to the main thread instead.
     */
    private fun reduceState(immediate: Boolean = true, reducer: (PaymentsOperationsViewState) -> PaymentsOperationsViewState) {
        val newState = reducer(_state)

        if (immediate) {
            mutableState.value = newState
        } else {
            mutableState.postValue(newState)
        }
    }

    /**
     * Wraps one fetch stream so that each emitted LcenState is folded into the current state by
     * the given reducer.
     */
    private fun subscribeWithReduce(
        observable: Observable<LcenState<Unit>>,
        reducer: (PaymentsOperationsViewState, LcenState<Unit>) -> PaymentsOperationsViewState
    ) {
        autoDispose(observable.subscribeWithErrorMessage(eventsQueue) { result ->
            reduceState { viewState -> reducer(viewState, result) }
        })
    }

    /**
     * Leaves the description alone until allOperationsLoaded is true, so the last source to finish
     * is the one that fills in the title.
     */
    private fun PaymentsOperationsViewState.withSummaryText() =
        if (allOperationsLoaded.not()) {
            this
        } else {
            // The receiver's calendar state is copied, but the day title still looks up operations
            // using the selected month from the published _state.
            val calendarViewState = calendarViewState
            copy(
                calendarViewState = calendarViewState.copy(
                    selectedMonthDescription = when (val selection = dateSelectionState) {
                        is DateSelectionUi.Day -> dayTitle(
                            getDayOperations(
                                selection.date,
                                _state.calendarViewState.selectedMonth,
                                resourceReader
                            ),
                            selection.date
                        )
                        is DateSelectionUi.Month -> monthTitle(
                            getMonthOperations(selection.month, resourceReader),
                            selection.month
                        )
                    }
                )
            )
        }

    /**
     * A start date is preset only for a selected day strictly after today, so today, past days and
     * month selections open the creation screen with no date.
     */
    fun createAutopaymentFromDateRequested() {
        val selection = _state.dateSelectionState
        if (selection is DateSelectionUi.Day && selection.date.isAfter(
                LocalDate.now()
            )
        ) {
            presetAutopaymentDate(selection.date)
        }
        navigator.pushCreateAutopaymentScreen()
    }

    fun createAutopaymentRequested() {
        navigator.pushCreateAutopaymentScreen()
    }

    /**
     * Filters operations for the day within the currently selected calendar month before the state
     * is changed.
     */
    fun dayOperationsRequested(date: LocalDate) {
        val dayOperations = _state.getDayOperations(
            date, _state.calendarViewState.selectedMonth, resourceReader
        )

        // Offering autopayment creation requires both a date after today and the
        // createOriginalAutopayment feature point being enabled.
        reduceState(immediate = true) { viewState ->
            viewState.copy(
                groupedOperations = dayOperations.groupOperationsByDate(),
                dateSelectionState = DateSelectionUi.Day(
                    date, date > LocalDate.now()
                        && flipperPointIsEnabled(Features.createOriginalAutopayment)
                ),
                calendarViewState = with(viewState.calendarViewState) {
                    // Computed before selectDay runs, so the title uses the month that was
                    // selected before this reduction.
                    val dayDescription = dayTitle(dayOperations, date)
                    this
                        .selectDay(MonthDay(date))
                        .copy(
                            selectedMonthDescription = when (_state.allOperationsLoaded) {
                                false -> null
                                true -> dayDescription
                            }
                        )
                }
            )
        }
    }

    /**
     * Filters operations for the whole month and selects it, which clears any previous day
     * selection.
     */
    fun monthOperationsRequested(month: YearMonth) {
        val monthOperations = _state.getMonthOperations(month, resourceReader)

        reduceState(immediate = true) { viewState ->
            viewState.copy(
                groupedOperations = monthOperations.groupOperationsByDate(),
                dateSelectionState = DateSelectionUi.Month(month),
                calendarViewState = with(viewState.calendarViewState) {
                    // Built from the same filtered list that feeds groupedOperations, so the title
                    // count matches the list shown.
                    val monthDescription = monthTitle(monthOperations, month)
                    this.selectMonth(month)
                        .copy(
                            selectedMonthDescription = when (_state.allOperationsLoaded) {
                                false -> null
                                true -> monthDescription
                            }
                        )
                }
            )
        }
    }

    /**
     * Pops the current screen.
     */
    fun navigateBackRequested() {
        navigator.pop()
    }

    /**
     * Regular operations are searched before one-time ones; an unknown originId does nothing.
     */
    fun paymentOperationActionRequested(originId: String) {
        val operation = _state.regularOperations.firstOrNull { it.originId == originId }
            ?: _state.oneTimeOperations.firstOrNull { it.originId == originId }
            ?: return

        // Credit payments navigate with the origin's own value, while every other branch passes
        // the operation's originId; future invoice payments first load details before navigating.
        when (val origin = operation.origin) {
            is PaymentOperation.Origin.RegularAutopayment ->
                navigator.pushAutopaymentScreen(operation.originId)
            is PaymentOperation.Origin.CreditPayment ->
                navigator.pushCreditPaymentScreen(origin.value)
            is PaymentOperation.Origin.CreditCardPayment ->
                navigator.pushCreditCardScreen(operation.originId)
            is PaymentOperation.Origin.ExecutedInvoicePayment ->
                navigator.pushMoneyOperationScreen(operation.originId)
            is PaymentOperation.Origin.FutureInvoicePayment ->
                loadInvoicePaymentDetails(operation.originId)
        }
    }

    /**
     * A pull-to-refresh refetches all four sources even if they already hold content.
     */
    fun refreshRequested() = reloadOperations(force = true)

    /**
     * Refetches only the sources that have not yet reached content.
     */
    fun updateOperationsRequested() = reloadOperations(force = false)

    companion object {
        // Debounce window shared by all three public streams, in milliseconds.
        private const val ThrottleMs = 150L
    }
}
