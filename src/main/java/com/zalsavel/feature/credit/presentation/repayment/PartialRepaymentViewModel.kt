/*
 * Runs a partial early-repayment screen for one credit. It loads the saved credit first, then the
 * account that the credit is paid from. All screen data lives in one immutable view state inside a
 * MutableLiveData, and each getter exposes a single field of it that emits only when that field
 * changes. Typing an amount, tapping a preset or picking a recalculation mode replaces the state
 * and recomputes whether the repay button is enabled. Tapping repay sends the request: content
 * opens the result screen, and an error queues a message event and, for mortgages, reports
 * analytics.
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
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler
import com.zalsavel.feature.credit.analytics.longMoneyToAnalyticsString
import com.zalsavel.feature.credit.domain.GetAccountInteractor
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.domain.SendRepaymentRequestInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.entity.RecalculationModeStateUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Months
import timber.log.Timber
import javax.inject.Inject

/**
 * Every handler reads the current state, builds a modified copy and assigns it back, so all work
 * is expected on the thread that owns the LiveData.
 */
class PartialRepaymentViewModel @Inject constructor(
    parameters: Parameters,
    private val getAccount: GetAccountInteractor,
    private val getCredit: GetSavedCreditInteractor,
    private val sendRepaymentRequest: SendRepaymentRequestInteractor,
    private val resourceReader: ResourceReader,
    private val creditNavigator: LocalCreditNavigator,
    private val analytics: RepaymentAnalyticsHandler
) : BaseViewModel() {

    /**
     * The initial state is set here so every derived getter has a value before any load finishes.
     */
    private val mutableState = MutableLiveData(createInitialState())
    /**
     * Each mapped field is passed through distinctUntilChanged, so copying the state to change one
     * field does not re-emit the others; equality comes from each field's equals.
     */
    private val repaymentState = mutableState.map { it.repaymentState }.distinctUntilChanged()
    private val repaymentEnabled = mutableState.map { it.isRepaymentButtonEnabled }.distinctUntilChanged()
    private val amount = mutableState.map { it.amount }.distinctUntilChanged()
    private val amountInfoText = mutableState.map { it.amountInfoText }.distinctUntilChanged()
    private val recalculationMode = mutableState.map { it.recalculationModeState }.distinctUntilChanged()
    private val dateInfo = mutableState.map { it.dateInfoText }.distinctUntilChanged()
    private val showModalProgress = mutableState.map { it.showModalProgress }.distinctUntilChanged()
    /**
     * All writes below go through this delegate onto mutableState, so assigning a copy is what
     * notifies the derived LiveData.
     */
    private var state by mutableState.delegate()

    init {
        // Only the credit is requested at start; the account request waits for the credit because
        // it needs the credit's paymentAccountRequisites.
        loadCredit(parameters.accountNumber)
    }

    fun getAmount(): LiveData<AmountInputViewState> = amount

    fun getAmountInfoText(): LiveData<String?> = amountInfoText

    fun getDateInfo(): LiveData<String?> = dateInfo

    fun getRecalculationMode(): LiveData<RecalculationModeStateUiEntity> = recalculationMode

    fun getRepaymentState(): LiveData<LcenState<Unit>> = repaymentState

    fun getShowModalProgress(): LiveData<Boolean> = showModalProgress

    fun isRepaymentEnabled(): LiveData<Boolean> = repaymentEnabled

    /**
     * A mode change affects only whether the button is enabled; the amount and texts stay as they
     * are.
     */
    fun onRecalculationModeChanged(recalculationModeState: RecalculationModeStateUiEntity) {
        state = state.copy(recalculationModeState = recalculationModeState)
        updateRepaymentEnabled()
    }

    /**
     * The info text is built from the new representation, not from state.amount, because state has
     * not been updated yet at that point.
     */
    fun onRepaymentAmountChanged(amount: Long) {
        val representation = calculateAmountState(amount)
        state = state.copy(
            amount = representation,
            amountInfoText = buildAmountInfoText(representation)
        )
        // This must run after the state assignment, since it reads the amount style and mode from
        // state.
        updateRepaymentEnabled()
    }

    fun onRepaymentClicked() {
        // If the credit has not loaded yet, the tap does nothing.
        state.credit?.let { credit ->
            sendRepaymentRequest(
                credit = credit,
                amount = MoneyUtils.longMoneyToDouble(state.amount.sum.amount),
                repaymentType = CreditRepaymentType.CDP,
                mode = state.recalculationModeState.mode
            )
                .subscribe(
                    {
                        // Each emission rewrites the progress flag, so the modal is shown only
                        // while the request is Loading and is cleared by Error or Content.
                        state = state.copy(
                            showModalProgress = it is LcenState.Loading
                        )
                        when (it) {
                            is LcenState.Error -> {
                                // Error analytics are sent only for mortgage credits; every credit
                                // type still gets the error message below.
                                if (credit.type == CreditType.MORTGAGE) {
                                    analytics.onRepaymentError(
                                        type = CreditRepaymentType.CDP,
                                        programTitle = credit.programTitle,
                                        error = it.value as Throwable
                                    )
                                }
                                // The failure is shown through a one-off event, and repaymentState
                                // is not touched here.
                                eventsQueue.offer(
                                    ErrorMessageEvent(R.string.repayment_request_failed_error)
                                )
                            }
                            is LcenState.Content -> openResultScreen(it.asContent())
                            else -> Unit
                        }
                    },
                    Timber::e
                )
                .autoDispose()
        }
    }

    /**
     * A retry re-requests only the account, with force = true; the credit is not reloaded.
     */
    fun onTryAgainClicked() {
        loadAccount(state.credit?.paymentAccountRequisites.orEmpty(), force = true)
    }

    /**
     * Presets add to the current sum rather than replace it: a sum of 5_000 plus the 10_000 preset
     * becomes 15_000, which is then validated like typed input.
     */
    fun repaymentAmountIncreaseRequested(amount: Long) {
        onRepaymentAmountChanged(state.amount.sum.amount + amount)
    }

    /**
     * The mode starts Unselected and the button disabled until the credit arrives and input is
     * validated.
     */
    private fun createInitialState(): PartialRepaymentViewState = PartialRepaymentViewState(
        account = null,
        amountInfoText = null,
        recalculationModeState = RecalculationModeStateUiEntity.Selectable.Unselected,
        amount = AmountInputViewState.DEFAULT,
        credit = null,
        isRepaymentButtonEnabled = false,
        dateInfoText = null,
        repaymentState = LcenState.None,
        showModalProgress = false
    )

    /**
     * Every emission overwrites both fields, so a non-content emission (for example while a forced
     * retry is loading) sets account to null until content arrives.
     */
    private fun loadAccount(number: String, force: Boolean = false) {
        getAccount(number, force)
            .subscribe(
                {
                    state = state.copy(
                        account = it.asContentOrNull(),
                        repaymentState = it.mapContentUnit()
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Emissions without content are ignored here, so the state is left as it was until the credit
     * itself arrives.
     */
    private fun loadCredit(number: String) {
        getCredit(number)
            .subscribe(
                {
                    it.asContentOrNull()?.let { credit ->
                        val recalculationModeState = resolveRecalculationMode(credit.type, credit.recalculationMode)
                        // The amount resets to zero in the credit's currency, with the preset
                        // increase buttons attached.
                        val representation = createAmountInput(fromLegacyCurrencyDomainMapper(credit.currency))

                        state = state.copy(
                            credit = credit,
                            dateInfoText = buildDateInfoText(credit.minimalPayment.date),
                            recalculationModeState = recalculationModeState,
                            amount = representation,
                            repaymentState = it.mapContentUnit()
                        )
                        if (credit.type == CreditType.MORTGAGE) {
                            analytics.onPartialRepaymentScreenOpened(credit)
                        }

                        // The account number is taken from the credit just received, not from
                        // state.
                        loadAccount(credit.paymentAccountRequisites, force = false)
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Returns null for an invalid amount so no info text appears; the parameter shadows the state
     * property, hence this.state below.
     */
    private fun buildAmountInfoText(state: AmountInputViewState): String? {
        return if (state.style == AmountInputViewState.Style.ERROR) {
            null
        } else {
            val credit = this.state.credit
            // Three values are formatted: the total, the minimal payment and the extra amount. For
            // example, minimal 20_000 and extra 10_000 give 30_000, 20_000 and 10_000; with no
            // credit the minimal payment counts as 0.
            resourceReader.getString(
                R.string.repayment_amount_info_text,
                MoneyUtils.longMoneyToString(
                    (credit?.minimalPayment?.amount ?: 0L) + state.sum.amount,
                    credit?.currency?.char,
                    false,
                    true
                ),
                MoneyUtils.longMoneyToString(
                    credit?.minimalPayment?.amount ?: 0L,
                    credit?.currency?.char,
                    false,
                    true
                ),
                MoneyUtils.longMoneyToString(
                    state.sum.amount,
                    credit?.currency?.char,
                    false,
                    true
                )
            )
        }
    }

    private fun buildDateInfoText(date: DateTime): String =
        resourceReader.getString(
            R.string.repayment_partial_date_info_text,
            date.formatAsDayRussianMonth()
        )

    private fun createAmountInput(currency: Money.Currency): AmountInputViewState =
        AmountInputViewState(
            sum = Money(0L, currency),
            increaseButtons = presetAmounts.map { AmountInputViewState.IncreaseButton(amount = it) }
        )

    /**
     * Only a mortgage can leave the mode for the user to choose. A mortgage with UNSELECTED
     * becomes Selectable.Unselected, a mortgage with PERIOD becomes Preselected.Period, and every
     * other case becomes Preselected.Payment.
     */
    private fun resolveRecalculationMode(
        type: CreditType,
        mode: CreditRecalculationMode
    ): RecalculationModeStateUiEntity = when {
        type == CreditType.MORTGAGE && mode == CreditRecalculationMode.UNSELECTED -> RecalculationModeStateUiEntity.Selectable.Unselected
        type == CreditType.MORTGAGE && mode == CreditRecalculationMode.PERIOD -> RecalculationModeStateUiEntity.Preselected.Period
        else -> RecalculationModeStateUiEntity.Preselected.Payment
    }

    private fun updateRepaymentEnabled() {
        val isRepaymentReady = state.run {
            // The button is enabled only when a mode is chosen and the amount is CORRECT;
            // preselected modes already pass the first check.
            recalculationModeState != RecalculationModeStateUiEntity.Selectable.Unselected &&
                amount.style == AmountInputViewState.Style.CORRECT
        }
        state = state.copy(isRepaymentButtonEnabled = isRepaymentReady)
    }

    // Validates the entered amount against the credit's early repayment limits
    private fun calculateAmountState(amount: Long): AmountInputViewState {
        // Without a loaded credit, the current amount state is returned unchanged, so input before
        // loading has no effect.
        var representation = state.amount
        state.credit?.let { credit ->
            val moneyCurrency = fromLegacyCurrencyDomainMapper(credit.currency)
            // The lower bound is the larger of 11 and the credit's minimum: a credit minimum of 5
            // gives 11, and 500 gives 500.
            val minAmount = maxOf(11L, credit.earlyRepaymentMinSum)
            val maxAmount = credit.earlyRepaymentMaxSum

            // Checks run in order. With limits 500..100_000, an input of 300 gets the minimum
            // warning, 200_000 gets the maximum warning and 50_000 is CORRECT. The typed sum is
            // stored in every case, so the field keeps showing it.
            representation = when {
                amount < minAmount -> representation.copy(
                    sum = Money(amount, moneyCurrency),
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        text = resourceReader.getString(
                            R.string.repayment_not_in_limits_min_sum_error,
                            Money(minAmount, moneyCurrency).format()
                        )
                    )
                )
                amount > maxAmount -> representation.copy(
                    sum = Money(amount, moneyCurrency),
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        text = resourceReader.getString(
                            R.string.repayment_not_in_limits_max_sum_error,
                            Money(maxAmount, moneyCurrency).format()
                        )
                    )
                )
                else -> representation.copy(
                    sum = Money(amount, moneyCurrency),
                    style = AmountInputViewState.Style.CORRECT,
                    description = AmountInputViewState.Description.Hidden
                )
            }
        }
        return representation
    }

    private fun openResultScreen(repaymentInfo: RepaymentInfo) {
        // Both the account and the credit must be loaded; otherwise repaymentState becomes an
        // error instead of navigating.
        val account = state.account
        val credit = state.credit
        if (account != null && credit != null) {
            // The total due is the extra amount plus the minimal payment. Extra 10_000 with
            // minimal 20_000 gives 30_000; a balance of 25_000 then gives addSum 5_000 and the
            // insufficient-balance flag true. With a larger balance, addSum is negative and the
            // flag is false.
            val paymentAmount = state.amount.sum.amount + credit.minimalPayment.amount
            val repaymentPeriod = credit.paymentDate.formatAsDayRussianMonth()
            val addSum = paymentAmount - account.balance
            val currency = fromLegacyCurrencyDomainMapper(credit.currency)

            // Analytics parameters are built only for mortgages. The term is the number of whole
            // months between the open and end dates; other credit types pass null.
            val analyticsParams = if (credit.type == CreditType.MORTGAGE) PartialRepaymentAnalyticsParams(
                openDate = credit.openDate.asSimpleDate(),
                endDate = credit.endDate.asSimpleDate(),
                loan = longMoneyToAnalyticsString(credit.loanAmount),
                repaymentType = repaymentInfo.scheduleRecalcMode,
                paymentAmount = credit.paymentAmount.toString(),
                repaymentSum = longMoneyToAnalyticsString(repaymentInfo.sum),
                repaymentFinalSum = (credit.paymentAmount?.plus(MoneyUtils.longMoneyToDouble(repaymentInfo.sum))).toString(),
                title = credit.programTitle,
                termInMonths = Months.monthsBetween(credit.openDate, credit.endDate).months.toString(),
                mortgageRate = credit.percent.toString(),
                contractNum = credit.contractNum.toString()
            ) else null

            // The third-from-last argument is passed as null.
            creditNavigator.pushRepaymentResultScreen(
                CreditRepaymentType.CDP,
                account.balance < paymentAmount,
                account.restrictions.isRefillAllowed(),
                repaymentPeriod,
                credit.paymentAccountRequisites,
                addSum,
                currency.code,
                credit.bankProductId,
                null,
                analyticsParams
            )
        } else {
            // The error carries a RuntimeException with no message.
            state = state.copy(repaymentState = LcenState.Error(RuntimeException()))
        }
    }

    /**
     * Holds the account number that is passed to getCredit at start; it is Parcelable so it can be
     * passed as screen arguments.
     */
    @Parcelize
    data class Parameters(val accountNumber: String) : Parcelable

    companion object {
        /**
         * Preset increments use the same amount units as Money in the amount input; one increase
         * button is created for each preset.
         */
        private val presetAmounts = listOf(10_000L, 25_000L, 50_000L)
    }
}
