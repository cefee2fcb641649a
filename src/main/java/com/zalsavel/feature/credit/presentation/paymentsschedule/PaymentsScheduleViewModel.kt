/*
 * Backs the payments schedule screen for one credit. Construction starts two loads: the payment
 * schedule and the saved credit. All results are folded into one immutable view state held in
 * liveState, and each field the screen needs is exposed as its own LiveData that emits only when
 * that field changes. A loaded schedule is stored unfiltered, shown in full, and then passed
 * through applyFilters. Every filter change re-runs the filter interactor on that stored schedule,
 * and onScheduleFiltered then replaces the visible list. Errors from any subscription switch
 * lcenState to Error, while share and refill actions are forwarded to the navigator.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.app.documents.entity.ExportDocumentParameters
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.domain.FilterPaymentsScheduleInteractor
import com.zalsavel.feature.credit.domain.GetPaymentsScheduleInteractor
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.entity.ExecutionStateUiEntity
import com.zalsavel.feature.credit.presentation.entity.PaymentFilterUiEntity
import com.zalsavel.feature.credit.presentation.entity.RefillButtonUiEntity
import com.zalsavel.feature.credit.presentation.mapper.toDomain
import com.zalsavel.feature.credit.presentation.mapper.toRefillButtonUiState
import com.zalsavel.feature.credit.presentation.mapper.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerPeriodUiEntity
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The first number in creditNumbers is used for the credit load, the schedule load, sharing and
 * refill. The optional second number is passed only to the schedule load.
 */
internal class PaymentsScheduleViewModel @Inject constructor(
    creditNumbers: Pair<String, String?>,
    private val getCredit: GetSavedCreditInteractor,
    private val getPaymentsSchedule: GetPaymentsScheduleInteractor,
    private val filterPaymentsSchedule: FilterPaymentsScheduleInteractor,
    private val localCreditNavigator: LocalCreditNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val creditNumber: String = creditNumbers.first
    private var secondCreditNumber: String? = creditNumbers.second

    /**
     * The initial state is built here, before init runs, so the mapped LiveData below and both
     * loads already find a state to read.
     */
    val liveState = MutableLiveData<PaymentsScheduleViewState>(createInitialState())

    private var state by liveState.delegate()

    /**
     * Each derived stream compares the mapped field with equals. A copy that changes one field
     * therefore re-emits only that field's stream.
     */
    val refillButtonState = liveState.map { it.refillButton }.distinctUntilChanged()
    val showFilters = liveState.map { it.showFilters }.distinctUntilChanged()
    val typeFilter = liveState.map { it.typeFilter }.distinctUntilChanged()
    val periodFilter = liveState.map { it.periodFilter }.distinctUntilChanged()
    val design = liveState.map { it.design }.distinctUntilChanged()
    val showMenu = liveState.map { it.showMenu }.distinctUntilChanged()
    val position = liveState.map { it.scrollToPosition }.distinctUntilChanged()

    init {
        this.loadSchedule()
        this.loadCredit()
    }

    /**
     * Returns without filtering while no schedule is stored. A filter picked before loading then
     * only changes the state until the schedule arrives. Filtering always starts from the stored
     * unfiltered schedule, not from the visible payments, so a widened filter brings hidden
     * payments back.
     */
    private fun applyFilters(scrollPosition: Int) {
        val paymentsSchedule = currentState().paymentsSchedule ?: return
        val filters = currentState().filters.map { it.toDomain() }.toSet()
        autoDispose(
                filterPaymentsSchedule(paymentsSchedule, filters)
                        .subscribe({ onScheduleFiltered(scrollPosition, it) }, { onFilterError(it) })
        )
    }

    /**
     * PaymentViewState items are rebuilt from scratch here, so rows expanded through
     * paymentHeaderClicked collapse after each refilter. The refill button keeps the amount and
     * title it already had, and only its visibility changes.
     */
    private fun onScheduleFiltered(scrollPosition: Int, schedule: PaymentsSchedule) {
        val payments = schedule.toUiEntity(resourceReader).map { PaymentViewState(it) }

        val previousState = currentState()
        val refillButton = currentState().refillButton
        // The refill button is shown only while the filtered list has an overdue payment
        val hasOverdue = payments.any { it.payment.executionState == ExecutionStateUiEntity.OVERDUE }

        updateState(
            previousState.copy(
                payments = payments,
                refillButton = refillButton.copy(show = hasOverdue),
                scrollToPosition = scrollPosition
            )
        )
    }

    /**
     * Only lcenState changes on a filter error; the payments already shown stay in the state.
     */
    private fun onFilterError(e: Throwable) {
        showError(e)
    }

    /**
     * The screen starts in Loading with no payments, both filters set to All, and the filters and
     * menu hidden. The refill button is hidden with a zero RUR amount and an empty title.
     */
    private fun createInitialState(): PaymentsScheduleViewState =
            PaymentsScheduleViewState(
                    credit = null,
                    paymentsSchedule = null,
                    payments = emptyList(),
                    lcenState = LcenState.Loading,
                    refillButton = RefillButtonUiEntity(
                            show = false,
                            amount = Money(0L, Money.Currency.RUR),
                            title = ""
                    ),
                    typeFilter = PaymentFilterUiEntity.Type.All,
                    periodFilter = PaymentFilterUiEntity.Period.All,
                    showFilters = false,
                    design = BankProductDesignFactory.getCreditDesign(),
                    showMenu = false,
                    scrollToPosition = 0
            )

    private fun loadCredit() {
        autoDispose(
                getCredit(creditNumber)
                        .subscribe({ onCreditLoaded(it) }, { showError(it) })
        )
    }

    /**
     * Only Content updates the credit. Loading and Error values from this stream are ignored, so
     * only the error callback in loadCredit changes lcenState.
     */
    private fun onCreditLoaded(lcenState: LcenState<Credit>) {
        when (lcenState) {
            is LcenState.Content -> updateState(currentState().copy(credit = lcenState.value))
            else -> Unit
        }
    }

    /**
     * retryRequested calls this too, which subscribes to the schedule stream again.
     */
    private fun loadSchedule() {
        autoDispose(
                getPaymentsSchedule(creditNumber, secondCreditNumber)
                        .subscribe({ onScheduleLoaded(it) }, { onScheduleError(it) })
        )
    }

    private fun onScheduleError(e: Throwable) {
        showError(e)
    }

    private fun onScheduleLoaded(lcenState: LcenState<PaymentsSchedule>) {
        onScheduleStateChanged(lcenState)
    }

    private fun currentState() = state

    private fun updateState(newState: PaymentsScheduleViewState) {
        state = newState
    }

    /**
     * Only lcenState changes, so any schedule, payments and filters already held stay in the
     * state.
     */
    private fun showError(e: Throwable) {
        updateState(currentState().copy(lcenState = LcenState.Error(e)))
    }

    /**
     * The first update makes the screen state follow the stream's Loading, Error or Content
     * without carrying the schedule itself. On Content, previousState is read after that update,
     * so the new lcenState is kept in the copy. The unfiltered list and a refill button built from
     * the schedule are stored, then filtering runs with the scroll position that the full list
     * gives.
     */
    private fun onScheduleStateChanged(lcenState: LcenState<PaymentsSchedule>) {
        updateState(currentState().copy(lcenState = lcenState.mapContentUnit()))

        if (lcenState is LcenState.Content) {
            val paymentsSchedule = lcenState.value
            val previousState = currentState()

            val payments = paymentsSchedule.toUiEntity(resourceReader).map { PaymentViewState(it) }

            updateState(
                previousState.copy(
                    paymentsSchedule = paymentsSchedule,
                    payments = payments,
                    refillButton = paymentsSchedule.toRefillButtonUiState(resourceReader),
                    showFilters = true,
                    showMenu = true
                )
            )

            this.applyFilters(currentState().payments.scrollToPosition())
        }
    }

    /**
     * Only the row at index is toggled. An index outside the list matches no row, so the copy
     * holds the same rows.
     */
    fun paymentHeaderClicked(index: Int) {
        val previousState = currentState()
        val payments = currentState().payments
            .mapIndexed { paymentIndex, viewState ->
                if (index == paymentIndex) viewState.toggle() else viewState
            }
        updateState(previousState.copy(payments = payments))
    }

    /**
     * Only queues the dialog event. The choice comes back through
     * typeFilterChangeRequested(filter).
     */
    fun typeFilterChangeRequested() {
        eventsQueue.offer(PaymentsScheduleEvent.ShowFilterTypeDialog)
    }

    /**
     * Only queues the dialog event. The choice comes back through
     * periodFilterChangeRequested(filter).
     */
    fun periodFilterChangeRequested() {
        eventsQueue.offer(PaymentsScheduleEvent.ShowFilterPeriodDialog)
    }

    /**
     * Opens two pickers in sequence: the start picker's callback opens the end picker. The end
     * picker gets the chosen start where the start picker gets firstPaymentDate. As its next date
     * it gets the later of the start and defaultDate; for example, a start after defaultDate
     * passes the start itself.
     */
    fun selectPeriodFilterDatesRequested() {
        fun showEndDatePicker(time: DateTime) =
            object : (DateTime) -> Unit {
                // The picked range is written without comparing it to the current period, so the
                // list is always refiltered and scrolled to the top.
                override fun invoke(endDate: DateTime) {
                    updateState(
                        currentState().copy(periodFilter = PaymentFilterUiEntity.Period.Dates(time, endDate))
                    )
                    applyFilters(0)
                }
            }.let { callback ->
                eventsQueue.offer(
                    PaymentsScheduleEvent.ShowSelectDatesDialog(
                        config = DatePickerDialogConfigUiEntity(
                            callback,
                            time,
                            currentState().lastPaymentDate,
                            if (time > currentState().defaultDate) time else currentState().defaultDate,
                            DatePickerPeriodUiEntity.PeriodEnd
                        )
                    )
                )
            }

        fun showStartDatePicker(callback: (DateTime) -> Unit) = eventsQueue.offer(
            PaymentsScheduleEvent.ShowSelectDatesDialog(
                config = DatePickerDialogConfigUiEntity(
                    callback,
                    currentState().firstPaymentDate,
                    currentState().lastPaymentDate,
                    currentState().defaultDate,
                    DatePickerPeriodUiEntity.PeriodStart
                )
            )
        )

        showStartDatePicker { showEndDatePicker(it) }
    }

    /**
     * Picking the period already set leaves the state alone and skips refiltering. A new period
     * refilters from position 0.
     */
    fun periodFilterChangeRequested(filter: PaymentFilterUiEntity.Period) {
        if (filter != currentState().periodFilter) {
            updateState(currentState().copy(periodFilter = filter))
            applyFilters(0)
        }
    }

    /**
     * Picking the type already set leaves the state alone and skips refiltering. A new type
     * refilters from position 0.
     */
    fun typeFilterChangeRequested(filter: PaymentFilterUiEntity.Type) {
        if (filter != currentState().typeFilter) {
            updateState(currentState().copy(typeFilter = filter))
            applyFilters(0)
        }
    }

    fun sharePaymentsScheduleRequested() {
        // takeLast returns the whole number when it has fewer than four characters. These digits
        // fill both the email subject and the email text.
        val lastDigits = creditNumber.takeLast(4)
        localCreditNavigator.pushSharePaymentsScheduleScreen(
            title = resourceReader.getString(R.string.payments_schedule_screen_title),
            exportDocumentParameters = ExportDocumentParameters(
                documentSource = DocumentSource.GeneratedLink(
                    creditNumber,
                    "PAY_SCHEDULE",
                    null,
                    null
                ),
                documentProductType = DocumentProductType.CREDIT,
                fileName = "Acme_pay_schedule.pdf",
                letterSubject = resourceReader.getString(R.string.payments_schedule_share_email_subject, lastDigits),
                letterText = resourceReader.getString(R.string.payments_schedule_share_email_text, lastDigits)
            )
        )
    }

    fun retryRequested() {
        loadSchedule()
    }

    /**
     * Does nothing until the credit has loaded. The amount comes from the refill button state,
     * which is built from the loaded schedule, not from the credit.
     */
    fun creditRefillRequested() {
        currentState().credit?.apply {
            localCreditNavigator.pushCreditRefillScreen(
                accountNumber = bankProductId,
                paymentAccountRequisite = paymentAccountRequisites,
                paymentMoney = currentState().refillButton.amount
            )
        }
    }
}
