/*
 * Builds the suggested amount hints for the internal transfer screen. initialize caches the user's
 * credits, and buildHints then matches the chosen destination and source to a credit and wraps
 * them in a HintRulesHelper. That helper decides whether a whole-amount hint is shown or whether
 * all hints are cleared. Card details and repayment info load asynchronously and merge extra hints
 * into the same map through addCreditHint. A generation counter, raised on every build, lets those
 * loads drop their results once a newer build has started.
 */
package com.zalsavel.feature.internaltransfer.presentation.hints

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.domain.hints.HintRulesHelper
import com.zalsavel.feature.internaltransfer.domain.GetCreditDetailsInteractor
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferStateHandler
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferViewModelDelegate
import com.zalsavel.feature.internaltransfer.presentation.utils.reduceState
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.transfer.hint.CreditOrderHints
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.defaultIncreaseButtonsFactory
import com.zalsavel.uicomponent.selector.currentItemId
import timber.log.Timber
import javax.inject.Inject

/**
 * Делегат подсказок сумм для перевода между своими счетами.
 */
class InternalTransferViewModelHintsDelegate @Inject constructor(
    private val resourceReader: ResourceReader,
    getCredits: GetCreditsLiveInteractor,
    getCardDetails: GetCreditDetailsInteractor,
    getRepaymentInfo: GetRepaymentInfoInteractor
) : BaseViewModel(), InternalTransferViewModelDelegate, InternalTransferStateHandler {
    /**
     * Assigned in initialize; it must be set before buildHints or any reducer runs.
     */
    override lateinit var stateChanges: MutableLiveData<InternalTransferViewState>
    private val creditsInteractor = getCredits
    private val creditDetailsInteractor = getCardDetails
    private val repaymentInfoInteractor = getRepaymentInfo
    /**
     * Stays empty until the credits interactor emits, so a build before then matches no credit and
     * loads no repayment info.
     */
    private var credits = emptyList<Credit>()
    /**
     * Starts with no credit, source or destination; buildHints replaces it on each call.
     */
    private var hintRulesHelper: HintRulesHelper = HintRulesHelper(null, null, null)
    /**
     * Raised by every buildHints call; async loads compare it with the value they captured to
     * ignore stale results.
     */
    private var hintsGeneration = 0

    /**
     * Releases the subscriptions created through autoDispose.
     */
    override fun clear() {
        onCleared()
    }

    override fun initialize(stateChanges: MutableLiveData<InternalTransferViewState>) {
        this.stateChanges = stateChanges
        // Each emission replaces the whole cached credit list.
        creditsInteractor()
            .subscribe({ credits = it }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Results count only while no newer build has started. Only content or error states are used,
     * and an error reaches showRepaymentHints as null.
     */
    private fun loadRepaymentInfo() {
        val generation = hintsGeneration
        repaymentInfoInteractor(hintRulesHelper.destinationId)
            .subscribe({ if (generation == hintsGeneration && (it.isContent() || it.isError())) showRepaymentHints(it.asContentOrNull()) }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Debt-related hints take precedence over all others. For example, with a debt of 5000, a
     * minimal payment of 1000 and a destination balance of 2000, the amounts are 5000, 3000, 6000
     * and 4000, each added only if its helper check passes.
     */
    private fun showRepaymentHints(repaymentInfo: RepaymentInfo?) {
        if (hintRulesHelper.debt > 0) {
            //Наличие задолженности.
            if (hintRulesHelper.isDebt()) {
                addCreditHint(CreditOrderHints.REFILL_DEBT, R.string.credit_refill_debt,
                        hintRulesHelper.debt)
            }
            //Поступило недостаточно средств для погашения всей задолженности.
            if (hintRulesHelper.isDebtRemain()) {
                addCreditHint(CreditOrderHints.REFILL_DEBT_REMAIN, R.string.credit_refill_debt_remain,
                        hintRulesHelper.debt - hintRulesHelper.destinationBalance)
            }
            if (hintRulesHelper.isMonthPaymentAndDebt()) {
                addCreditHint(CreditOrderHints.REFILL_MONTH_PAYMENT_AND_DEBT,
                        R.string.credit_refill_month_payment_and_debt,
                        hintRulesHelper.debt + hintRulesHelper.minimalPayment)
            }
            if (hintRulesHelper.isMonthPaymentAndDebtRemain()) {
                addCreditHint(CreditOrderHints.REFILL_DEBT_REMAIN_AND_MONTH_PAYMENT,
                        R.string.credit_refill_debt_remain_and_month_payment,
                        hintRulesHelper.debt + hintRulesHelper.minimalPayment - hintRulesHelper.destinationBalance)
            }
        } else {
            // A null repaymentInfo fails this check and goes to the month payment branch.
            if (repaymentInfo?.type == CreditRepaymentType.PDP) {
                if (hintRulesHelper.isFullAmount(repaymentInfo)) {
                    addCreditHint(CreditOrderHints.REFILL_FULL_AMOUNT, R.string.credit_refill_full_amount,
                            repaymentInfo.sum)
                }
                if (hintRulesHelper.isFullPaymentRemain(repaymentInfo)) {
                    addCreditHint(CreditOrderHints.REFILL_FULL_PAYMENT_REMAIN, R.string.credit_refill_full_payment_remain,
                            repaymentInfo.sum - hintRulesHelper.destinationBalance)
                }
            } else {
                showMonthPaymentHint(repaymentInfo)
            }
        }
    }

    /**
     * Month payment hints appear only when the helper reports a payment date.
     */
    private fun showMonthPaymentHint(repaymentInfo: RepaymentInfo?) {
        if (hintRulesHelper.isMonthPaymentDate()) {
            val amount: Long = hintRulesHelper.run { minimalPayment }
            val currency = hintRulesHelper.creditCurrency
            showMonthPaymentAmountHints(repaymentInfo, amount, currency)
        }
    }

    /**
     * The currency passed here is the credit currency, which addCreditHint also uses by default.
     * The CDP hints add the repayment sum to the monthly amount; the remain variant subtracts the
     * destination balance.
     */
    private fun showMonthPaymentAmountHints(repaymentInfo: RepaymentInfo?, amount: Long,
                                            currency: Money.Currency) {
        if (hintRulesHelper.isMonthPayment(amount)) {
            addCreditHint(CreditOrderHints.REFILL_MONTH_PAYMENT, R.string.credit_refill_month_payment, amount)
        }
        if (hintRulesHelper.isMonthPaymentRemain(amount)) {
            addCreditHint(CreditOrderHints.REFILL_MONTH_PAYMENT_REMAIN, R.string.credit_refill_month_payment_remain,
                    amount - hintRulesHelper.destinationBalance, currency)
        }
        if (repaymentInfo?.type == CreditRepaymentType.CDP) {
            if (hintRulesHelper.isMonthPaymentAndPart(repaymentInfo, amount)) {
                addCreditHint(CreditOrderHints.REFILL_MONTH_PAYMENT_AND_PART,
                        R.string.credit_refill_month_payment_and_part,
                        amount + repaymentInfo.sum, currency)
            }
            if (hintRulesHelper.isMonthPaymentAndRemainPart(repaymentInfo, amount)) {
                addCreditHint(CreditOrderHints.REFILL_MONTH_PAYMENT_AND_REMAIN_PART,
                        R.string.credit_refill_month_payment_and_remain_part,
                        amount + repaymentInfo.sum - hintRulesHelper.destinationBalance)
            }
        }
    }

    /**
     * Missing overdue, minimum or grace amounts count as zero and add no hint. These hints use the
     * destination currency rather than the credit currency.
     */
    private fun loadCreditCardDetails() {
        val generation = hintsGeneration
        creditDetailsInteractor(hintRulesHelper.destinationId)
            .subscribe({ creditCardDetails ->
                if (generation != hintsGeneration) return@subscribe
                val overdueSum = creditCardDetails.overdue?.amount ?: 0L
                if (overdueSum > 0) {
                    addCreditHint(CreditOrderHints.TOTAL_DEBT, R.string.internal_transfer_card_debt_hint,
                            overdueSum, hintRulesHelper.destinationCurrency)
                }
                val minPayment = creditCardDetails.payAmount?.minAmount ?: 0L
                if (minPayment > 0) {
                    addCreditHint(CreditOrderHints.MIN_AMOUNT, R.string.internal_transfer_min_amount_hint, minPayment,
                            hintRulesHelper.destinationCurrency)
                }
                val loanDebt = creditCardDetails.gracePeriod?.amount ?: 0L
                if (loanDebt > 0) {
                    // The grace period hint needs both a positive amount and a true status.
                    if (creditCardDetails.gracePeriod?.status == true) {
                        addCreditHint(CreditOrderHints.GRACE_PERIOD_AMOUNT, R.string.internal_transfer_card_grace_period_hint, loanDebt,
                                hintRulesHelper.destinationCurrency)
                    }
                }
            }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Hints are keyed by their display text. The new hint is inserted first and the existing hints
     * after it, so an existing hint with the same text stays and the new one is dropped.
     */
    private fun addCreditHint(creditOrder: CreditOrderHints, @StringRes messageId: Int, amount: Long,
                              creditCurrency: Money.Currency = hintRulesHelper.creditCurrency) {
        val creditPayment = CreditPaymentHintState(order = creditOrder.order,
                name = resourceReader.getString(messageId), money = Money(amount = amount, currency = creditCurrency))
        reduceState(reducer = HintsStateReducer(HashMap<String, CreditPaymentHintState>().apply {
            this[creditPayment.name] = creditPayment
            putAll(_state.creditPaymentHints)
        }))
    }

    /**
     * Replaces the whole hint map with the prepared one.
     */
    private class HintsStateReducer(private val map: HashMap<String, CreditPaymentHintState>) : (InternalTransferViewState) -> InternalTransferViewState {
        override fun invoke(state: InternalTransferViewState): InternalTransferViewState {
            return state.copy(creditPaymentHints = map)
        }
    }

    /**
     * Returns early with no destinations, leaving the current hints unchanged. The destination and
     * credit may be unmatched and passed to the helper as null.
     */
    fun buildHints(
        destinationId: String
    ) {
        if (_state.destinations.isNullOrEmpty()) return
        val destination = _state.destinations.firstOrNull { it.bankProductId == destinationId }
        val sourceBankProductId = _state.sourceState.currentItemId
        val source = _state.sources.firstOrNull {
            // A deposit may also be matched by its contract number, not only by product id.
            it.bankProductId == sourceBankProductId || (it as? Deposit)?.contractNum == sourceBankProductId
        }
        // A credit is linked to the destination by comparing its payment account with the
        // destination's account number.
        val credit = credits.firstOrNull {
            it.paymentAccountRequisites == destination?.productAccountNumber
        }
        // Raised before the new helper is built, so loads started by earlier builds ignore their
        // results.
        hintsGeneration++
        hintRulesHelper = HintRulesHelper(credit, source, destination)
        if (hintRulesHelper.isNeedHints()) {
            if (hintRulesHelper.isDestinationCreditCard()) {
                loadCreditCardDetails()
            }
            if (credit != null) {
                loadRepaymentInfo()
            }

            // Accumulation uses the account text, and any other source type uses the deposit text.
            val allMoneyText = when (source) {
                is DebitCard -> R.string.internal_transfer_all_money_card_hint
                is Deposit -> R.string.internal_transfer_all_money_deposit_hint
                is Account -> R.string.internal_transfer_all_money_account_hint
                is Accumulation -> R.string.internal_transfer_all_money_account_hint
                else -> R.string.internal_transfer_all_money_deposit_hint
            }

            val wholeAmountHint = CreditPaymentHintState(
                order = CreditOrderHints.WHOLE_AMOUNT.order,
                name = resourceReader.getString(allMoneyText),
                money = Money(amount = hintRulesHelper.sourceBalance, currency = hintRulesHelper.sourceCurrency))

            // Replaces all previous hints with the whole-amount hint alone and removes the quick
            // increase buttons.
            reduceState(reducer = {
                copy(
                    creditPaymentHints = mapOf(wholeAmountHint.name to wholeAmountHint),
                    amountState = _state.amountState.copy(
                        increaseButtons = listOf()
                    )
                )
            })
        } else {
            // With no hints needed, the map is cleared and the default increase buttons are
            // rebuilt for the current sum.
            reduceState(reducer = {
                copy(
                    creditPaymentHints = mapOf(),
                    amountState = _state.amountState.copy(
                        increaseButtons = defaultIncreaseButtonsFactory(_state.amountState.sum)
                    )
                )
            })
        }
    }
}
