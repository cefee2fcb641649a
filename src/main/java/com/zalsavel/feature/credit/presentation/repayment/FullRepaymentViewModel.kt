/*
 * Runs a full early repayment screen. Its init block loads the credit for the account number,
 * which seeds a repayment date, and then loads the allowed repayment dates, which replace or lock
 * that seed. Every step writes a new copy of one FullRepaymentViewState, and the view watches four
 * de-duplicated slices of it. A repayment click reads the credit and the chosen date from that
 * state, fetches the payment account, sends the request and then opens the result screen. Date
 * picks from the dialog come back through the listener callback and change only the date and the
 * amount fields.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler
import com.zalsavel.feature.credit.analytics.longMoneyToAnalyticsString
import com.zalsavel.feature.credit.domain.GetAccountInteractor
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.domain.GetRepaymentDatesInteractor
import com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.events.ShowRepaymentDatePickerDialogEvent
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.date.isToday
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import kotlinx.parcelize.Parcelize
import org.joda.time.Months
import timber.log.Timber
import javax.inject.Inject

class FullRepaymentViewModel @Inject constructor(
    parameters: Parameters,
    private val getCredit: GetCreditInteractor,
    private val getRepaymentDates: GetRepaymentDatesInteractor,
    private val getAccount: GetAccountInteractor,
    private val sendRepaymentRequest: SendRepaymentRequestInteractor,
    private val resourceReader: ResourceReader,
    private val creditNavigator: LocalCreditNavigator,
    private val analytics: RepaymentAnalyticsHandler
) : BaseViewModel(), FullRepaymentDatePickerDialog.Listener {

    /**
     * Holds the single screen state. createInitialState only builds constants, so calling it
     * during property initialisation reads no property that is not yet set.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * A delegated property backed by stateLiveData. Each step assigns a new copy of the state here
     * instead of changing fields in place.
     */
    private var state: FullRepaymentViewState by stateLiveData.delegate()

    /**
     * Each slice maps the whole state and then passes through distinctUntilChanged. Observers are
     * notified only when the slice's value changes by equals, not on every state copy.
     */
    private val repaymentState = stateLiveData.map { it.repaymentState }.distinctUntilChanged()
    /**
     * The date block groups the selected date, the range text and the lock flag. A change to any
     * of the three re-emits the Triple.
     */
    private val repaymentDateBlock = stateLiveData.map {
        Triple(
            it.repaymentDate,
            it.repaymentDateInfo,
            it.isDateSelectionLocked
        )
    }.distinctUntilChanged()

    /**
     * The amount block pairs the input state with its description. Pair equality uses both
     * components, so a change to either one re-emits.
     */
    private val amountBlock = stateLiveData.map {
        Pair(
            it.amountInputViewState,
            it.amountDescription
        )
    }.distinctUntilChanged()

    /**
     * This is the modal progress flag. setLoading and the repayment request subscription both
     * write it.
     */
    private val modalProgress = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    private val accountNumber: String = parameters.accountNumber

    /**
     * Creates Initial View State
     */
    private fun createInitialState() = FullRepaymentViewState(
        credit = null,
        repaymentDates = null,
        repaymentDate = null,
        repaymentDateInfo = null,
        isDateSelectionLocked = false,
        amountInputViewState = AmountInputViewState.DEFAULT,
        amountDescription = null,
        repaymentState = LcenState.None,
        showModalProgress = false
    )

    /**
     * Builds Description from repayment request date.
     */
    private fun buildDescription(date: RepaymentDate): String = resourceReader.getString(
        R.string.repayment_full_amount_description,
        date.date.formatAsDayRussianMonth()
    )

    /**
     * Builds AmountInputViewState from repaymentDate and credit currency.
     */
    private fun buildAmountInputState(
        repaymentDate: RepaymentDate?,
        currency: Money.Currency?
    ): AmountInputViewState {
        // A locked input with the date's amount is built only when both the date and the currency
        // are known. Otherwise the input state that is already on screen is returned unchanged,
        // for example while the credit's currency is still missing.
        return if (repaymentDate != null && currency != null) {
            AmountInputViewState(
                sum = Money(repaymentDate.amount, currency),
                style = AmountInputViewState.Style.LOCKED,
                increaseButtons = emptyList()
            )
        } else {
            state.amountInputViewState
        }
    }

    /**
     * Builds repayment date info description.
     */
    private fun buildDateInfo(
        dates: List<RepaymentDate>?
    ): String? {
        // Returns no range text when there are no dates or only one date. In the one-date case the
        // selection is also locked by handleRepaymentsDates.
        if (dates == null || dates.size <= 1) {
            return null
        }
        val firstDate = dates.first().date
        val lastDate = dates.last().date
        // When both ends fall in the same month, the first date is shown as its bare day number.
        // For example, the 5th and the 20th of one month give "5" and the 20th formatted with its
        // month. Otherwise both ends are formatted with their month.
        return if (firstDate.isSameMonth(lastDate)) {
            resourceReader.getString(
                R.string.repayment_full_date_info,
                firstDate.dayOfMonth.toString(),
                lastDate.formatAsDayRussianMonth()
            )
        } else {
            resourceReader.getString(
                R.string.repayment_full_date_info,
                firstDate.formatAsDayRussianMonth(),
                lastDate.formatAsDayRussianMonth()
            )
        }
    }


    /**
     * Initiates loading of credit by account number.
     */
    private fun loadCredit(accountNumber: String) {
        // Content stores the credit and seeds repaymentDate from its minimal payment date and full
        // early repayment sum. The error branch of handleRepaymentsDates later falls back to this
        // seed. repaymentState stays as it was until the dates result arrives. Any result without
        // content is written to repaymentState through mapContentUnit.
        getCredit(accountNumber)
            .subscribe({ lcenState ->
                val credit = lcenState.asContentOrNull()
                if (credit != null) {
                    state = state.copy(
                        credit = credit,
                        repaymentDate = RepaymentDate(
                            credit.minimalPayment.date,
                            credit.fullEarlyRepaymentSum.longMoneyToDouble()
                        )
                    )
                    // Dates load only after the credit is stored, because handleRepaymentsDates
                    // reads the currency from state.credit.
                    loadRepaymentDates()
                } else {
                    state = state.copy(repaymentState = lcenState.mapContentUnit())
                }
            }, { Timber.e(it) }).autoDispose()
    }

    /**
     * Initiates loading of full repayment dates.
     */
    private fun loadRepaymentDates() {
        getRepaymentDates(accountNumber)
            .subscribe({ content ->
                handleRepaymentsDates(content)
            }, { Timber.e(it) }).autoDispose()
    }

    /**
     * Handles full repayment dates and updates ViewState with it.
     * On error the current repayment date is kept and locked,
     * unless it is today.
     */
    private fun handleRepaymentsDates(contentLoadingState: LcenState<List<RepaymentDate>>) {
        // The currency is null when no credit is stored. buildAmountInputState then keeps the
        // current input state.
        val currency = state.credit?.currency?.fromLegacyCurrencyDomainMapper()
        // The branch is chosen on the unit-mapped state, but the date list is read from the
        // original state.
        when (val lcen = contentLoadingState.mapContentUnit()) {
            is LcenState.Content -> {
                val dates = contentLoadingState.asContentOrNull()
                // The last offered date becomes the default. With three dates, the third one is
                // selected and its amount is shown.
                val newRepaymentDate = dates?.lastOrNull()
                // Selection is locked only when exactly one date is offered.
                state = state.copy(
                    repaymentDate = newRepaymentDate,
                    repaymentDates = dates,
                    repaymentDateInfo = buildDateInfo(dates),
                    isDateSelectionLocked = dates != null && dates.size == 1,
                    amountInputViewState = buildAmountInputState(newRepaymentDate, currency),
                    amountDescription = newRepaymentDate?.let { buildDescription(it) },
                    repaymentState = contentLoadingState.mapContentUnit()
                )
            }
            is LcenState.Error -> {
                // Falls back to the seed date taken from the credit's minimal payment in
                // loadCredit.
                val repaymentDate = state.repaymentDate
                val repaymentDateNotNull = repaymentDate?.date
                val isTodayRepaymentDate = repaymentDate != null &&
                        repaymentDateNotNull != null &&
                        repaymentDateNotNull.isToday()
                // If the seed date is today, the screen is put into an error state. Otherwise the
                // seed is kept, selection is locked and the state is reported as content.
                if (isTodayRepaymentDate) {
                    state = state.copy(
                        repaymentState = LcenState.Error(
                            IllegalStateException("Repayment date is the same as now")
                        )
                    )
                } else {
                    state = state.copy(
                        isDateSelectionLocked = true,
                        amountInputViewState = buildAmountInputState(repaymentDate, currency),
                        amountDescription = repaymentDate?.let { buildDescription(it) },
                        repaymentState = LcenState.Content(Unit)
                    )
                }
            }
            else -> state = state.copy(repaymentState = lcen)
        }
        // Analytics fire only for mortgage credits, and only when the dates result leaves the
        // screen in content. A retry that succeeds again reports again.
        state.credit?.let {
            if (state.repaymentState is LcenState.Content &&
                it.type == CreditType.MORTGAGE
            ) {
                analytics.onFullRepaymentScreenOpened(
                    credit = state.credit,
                    isDateSelectionLocked = state.isDateSelectionLocked
                )
            }
        }
    }

    /**
     * Initiates repayment to select credit repayment date.
     */
    private fun submitRepayment(credit: Credit, repaymentDate: RepaymentDate) {
        // If the first account stream errors, it switches to the stream that getAccount returns
        // with the extra true argument. Loading states of this chain toggle the modal progress.
        getAccount(credit.paymentAccountRequisites)
            .onErrorResumeNext(getAccount(credit.paymentAccountRequisites, true))
            .subscribe({ account ->
                setLoading(account is LcenState.Loading)
                // An error reports the failure, and content goes on to send the request. None and
                // Loading do nothing beyond the progress update above.
                when (account) {
                    is LcenState.Error -> {
                        handleRepaymentError(credit, account.value as Throwable)
                    }
                    is LcenState.Content -> {
                        // Sends a PDP request with the chosen date's amount and calendar date.
                        // This inner subscription drives the modal progress itself and is disposed
                        // with the view model.
                        sendRepaymentRequest(
                            credit,
                            repaymentDate.amount,
                            CreditRepaymentType.PDP,
                            date = repaymentDate.date.toLocalDate()
                        ).subscribe({ lcenState ->
                            state = state.copy(showModalProgress = lcenState is LcenState.Loading)
                            // Only accepted content opens the result screen, passing both the
                            // account and the returned repayment info. Errors report through
                            // handleRepaymentError.
                            when (lcenState) {
                                is LcenState.Error -> {
                                    handleRepaymentError(credit, lcenState.value as Throwable)
                                }
                                is LcenState.Content -> {
                                    openRepaymentResultScreen(
                                        account = account.asContent(),
                                        repaymentInfo = lcenState.asContent(),
                                        credit = credit,
                                        repaymentDate = repaymentDate
                                    )
                                }
                                else -> {
                                }
                            }
                        }, { Timber.e(it) }).autoDispose()
                    }
                    is LcenState.None -> {
                    }
                    is LcenState.Loading -> {
                    }
                }
            }, { Timber.e(it) }).autoDispose()
    }

    /**
     * Handles errors of repayment request.
     */
    private fun handleRepaymentError(
        credit: Credit,
        error: Throwable
    ) {
        // Analytics for a failed request are sent only for mortgages. The error message event is
        // queued for every credit type.
        if (credit.type == CreditType.MORTGAGE) {
            analytics.onRepaymentError(
                type = CreditRepaymentType.PDP,
                programTitle = credit.programTitle,
                error = error
            )
        }
        eventsQueue.offer(ErrorMessageEvent(R.string.repayment_request_failed_error))
    }

    /**
     * Opens repayment result screen after repayment request is accepted.
     */
    private fun openRepaymentResultScreen(
        account: Account,
        repaymentInfo: RepaymentInfo,
        credit: Credit,
        repaymentDate: RepaymentDate
    ) {
        // The amount is compared against account.balance in the same long form. For example, an
        // amount of 1000 with a balance of 400 gives a refill suggestion of 600 and marks the
        // money as not enough. A balance above the amount makes the suggestion negative.
        val amount = MoneyUtils.doubleMoneyToLong(repaymentDate.amount)
        val localDate = repaymentDate.date
        val dateString = localDate.formatAsDayRussianMonth()
        val sumToReplenish = amount - account.balance
        val currency = credit.currency.fromLegacyCurrencyDomainMapper()
        // Full repayment analytics parameters are built only for mortgages and are null otherwise.
        // The term is the whole number of months from the open date to the end date.
        val analyticsParams = if (credit.type == CreditType.MORTGAGE) {
            FullRepaymentAnalyticsParams(
                openDate = credit.openDate.asSimpleDate(),
                endDate = credit.endDate.asSimpleDate(),
                termInMonths = Months.monthsBetween(credit.openDate, credit.endDate)
                    .months
                    .toString(),
                earlyRepaymentDate = repaymentInfo.earlyRepaymentDate.asSimpleDate(),
                loan = longMoneyToAnalyticsString(credit.loanAmount),
                repaymentFinalSum = longMoneyToAnalyticsString(repaymentInfo.sum),
                paymentAmount = credit.paymentAmount.toString(),
                title = credit.programTitle,
                mortgageRate = credit.percent.toString(),
                contractNum = credit.contractNum.toString()
            )
        } else {
            null
        }
        creditNavigator.pushRepaymentResultScreen(
            creditRepaymentType = CreditRepaymentType.PDP,
            isNotEnoughMoney = account.balance < amount,
            isRefillAllowed = account.restrictions.isRefillAllowed(),
            repaymentDate = dateString,
            paymentAccountRequisite = credit.paymentAccountRequisites,
            refillSuggestAmount = sumToReplenish,
            refillSuggestCurrencyCode = currency.code,
            accNum = credit.bankProductId,
            fullRepaymentAnalyticsParams = analyticsParams
        )
    }

    /**
     * Applies the selected repayment date and its amount.
     */
    override fun onRepaymentDateSelected(repaymentDate: RepaymentDate) {
        // Keeps the existing input style and only replaces the sum's amount, so a locked input
        // stays locked. The lock flag is not touched, and the range text is rebuilt from the same
        // stored list.
        state = state.copy(
            repaymentDate = repaymentDate,
            repaymentDateInfo = buildDateInfo(state.repaymentDates),
            amountInputViewState = state.amountInputViewState.copy(
                sum = state.amountInputViewState.sum.copy(
                    amount = MoneyUtils.doubleMoneyToLong(repaymentDate.amount)
                )
            ),
            amountDescription = buildDescription(repaymentDate)
        )
    }

    /**
     * Reloads the credit and its repayment dates.
     */
    fun retryRequested() {
        // A retry restarts the whole chain from the credit, so the seed date and the dates list
        // are both refreshed.
        loadCredit(accountNumber)
    }

    /**
     * Opens repayment dates dialog when dates, selected date and currency are known.
     */
    fun onPickDateClicked() {
        // The dialog event is queued only when the dates, a selected date and the credit's
        // currency are all present. Otherwise the click is ignored.
        val repaymentDates = state.repaymentDates
        val repaymentDate = state.repaymentDate
        val currency = state.credit?.currency
        if (repaymentDates != null &&
            repaymentDate != null &&
            currency != null
        ) {
            eventsQueue.offer(
                ShowRepaymentDatePickerDialogEvent(
                    dates = repaymentDates,
                    selectedDate = repaymentDate,
                    currency = currency
                )
            )
        }
    }

    /**
     * Initiates repayment
     */
    fun onRepaymentClicked() {
        val credit = state.credit
        val repaymentDate = state.repaymentDate
        // The click does nothing until the credit and a repayment date are both in state.
        if (credit != null && repaymentDate != null) {
            submitRepayment(credit, repaymentDate)
        }
    }

    /**
     * Sets or resets loading state in [state.showModalProgress]
     */
    private fun setLoading(isLoading: Boolean) {
        // Replaces the whole state with a copy that differs only in the progress flag.
        state = state.copy(showModalProgress = isLoading)
    }

    /**
     * This block sits after every property initialiser, so accountNumber and stateLiveData are
     * already set when loading starts.
     */
    init {
        loadCredit(accountNumber)
    }

    /**
     * The getters hand out only the de-duplicated read-only slices, so views cannot write the
     * state.
     */
    fun getRepaymentState(): LiveData<LcenState<Unit>> = repaymentState

    fun getRepaymentDateBlock(): LiveData<Triple<RepaymentDate?, String?, Boolean>> =
        repaymentDateBlock

    fun getAmountBlock(): LiveData<Pair<AmountInputViewState, String?>> = amountBlock

    fun getShowModalProgress(): LiveData<Boolean> = modalProgress

    /**
     * The screen arguments carry only the account number, which is parcelable so it can be passed
     * in a bundle.
     */
    @Parcelize
    data class Parameters(
        val accountNumber: String
    ) : Parcelable
}
