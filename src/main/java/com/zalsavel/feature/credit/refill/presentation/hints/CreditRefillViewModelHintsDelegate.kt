/*
 * Builds the quick-amount hints for a credit refill and writes them, with the amount increase
 * buttons, into the shared refill view state. `initialize` receives the shared LiveData and starts
 * collecting the user's credits. `buildHints` then finds the selected source and the credit behind
 * the destination and replaces the hint rules. It either shows a whole-balance hint or restores
 * the default increase buttons. When a credit matches, repayment info loads asynchronously and
 * debt, full-amount or monthly-payment hints are merged into the map, with a generation counter
 * dropping stale responses.
 */
package com.zalsavel.feature.credit.refill.presentation.hints

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor
import com.zalsavel.feature.credit.refill.presentation.CreditRefillViewState
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillStateHandler
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillViewModelDelegate
import com.zalsavel.feature.credit.refill.presentation.utils.reduceState
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.domain.hints.HintRulesHelper
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.transfer.hint.CreditOrderHints
import com.zalsavel.uicomponent.feature.transfer.hint.CreditOrderHints.*
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.defaultIncreaseButtonsFactory
import com.zalsavel.uicomponent.selector.currentItemId
import javax.inject.Inject
import timber.log.Timber

class CreditRefillViewModelHintsDelegate @Inject constructor(
    private val resourceReader: ResourceReader,
    getCredits: GetCreditsLiveInteractor,
    getRepaymentInfo: GetRepaymentInfoInteractor
) : BaseViewModel(),
    CreditRefillViewModelDelegate,
    CreditRefillStateHandler {

    /**
     * Set by `initialize`; reading it earlier throws, as with any lateinit property.
     */
    override lateinit var stateChanges: MutableLiveData<CreditRefillViewState>

    private val creditsInteractor = getCredits
    private val repaymentInfoInteractor = getRepaymentInfo

    /**
     * Empty until the credits subscription first emits, so a `buildHints` call before then finds
     * no destination credit and skips repayment hints.
     */
    private var credits = emptyList<Credit>()
    /**
     * Placeholder with no credit, source or destination; replaced on every `buildHints`.
     */
    private var hintRules = HintRulesHelper(null, null, null)

    // Bumped on every buildHints so results of requests for an earlier destination are ignored.
    private var hintsGeneration = 0

    /**
     * The currency default is evaluated per call, so it follows the current `hintRules` rather
     * than the rules at construction.
     */
    private fun addHint(
        name: CreditOrderHints,
        amount: Long,
        @StringRes msgRes: Int,
        currency: Money.Currency = hintRules.creditCurrency
    ) {
        val hint = CreditPaymentHintState(
            name.order,
            resourceReader.getString(msgRes),
            Money(amount, currency)
        )
        // Copies the current hints so earlier ones stay; a hint with the same name replaces the
        // old entry instead of duplicating it.
        val hints = HashMap<String, CreditPaymentHintState>()
        hints.putAll(_state.creditPaymentHints)
        hints.set(hint.name, hint)
        reduceState { copy(creditPaymentHints = hints) }
    }

    private fun loadRepaymentInfo() {
        // Captured before subscribing so the callback can tell whether `buildHints` ran again
        // meanwhile.
        val generation = hintsGeneration
        val sub = repaymentInfoInteractor(hintRules.accountNumber)
            .subscribe(
                {
                    // Loading results are skipped; both content and error build hints, so debt
                    // hints, which ignore repayment info, still appear when the request fails.
                    if (generation == hintsGeneration && (it.isContent() || it.isError()))
                        addRepaymentHints(it.asContentOrNull())
                },
                { Timber.e(it) }
            )

        autoDispose(sub)
    }

    /**
     * Branches are exclusive: any debt wins, otherwise a PDP repayment gives full-amount hints,
     * otherwise (including null info) payment-date hints.
     */
    private fun addRepaymentHints(
        repaymentInfo: RepaymentInfo?
    ) {
        val hintClient = hintRules

        if (hintClient.debt > 0) {
            if (hintClient.isDebt()) {
                addHint(
                    REFILL_DEBT,
                    hintClient.debt,
                    R.string.credit_refill_debt
                )
            }
            // Hint amount is what is still owed after the destination balance, e.g. debt 5000
            // minus balance 2000 gives 3000.
            if (hintClient.isDebtRemain()) {
                addHint(REFILL_DEBT_REMAIN,
                    hintClient.debt - hintClient.destinationBalance,
                    R.string.credit_refill_debt_remain)
            }
            if (hintClient.isMonthPaymentAndDebt()) {
                addHint(REFILL_MONTH_PAYMENT_AND_DEBT,
                    hintClient.debt + hintClient.minimalPayment,
                    R.string.credit_refill_month_payment_and_debt)
            }
            // E.g. debt 5000 plus minimal payment 1500 minus balance 2000 gives 4500.
            if (hintClient.isMonthPaymentAndDebtRemain()) {
                addHint(REFILL_DEBT_REMAIN_AND_MONTH_PAYMENT,
                    hintClient.debt + hintClient.minimalPayment - hintClient.destinationBalance,
                    R.string.credit_refill_debt_remain_and_month_payment)
            }
        } else if (repaymentInfo?.type == CreditRepaymentType.PDP) {
            repaymentInfo.also {
                if (hintClient.isFullAmount(it)) addHint(
                    REFILL_FULL_AMOUNT,
                    it.sum,
                    R.string.credit_refill_full_amount
                )

                // E.g. a full sum of 100000 with a destination balance of 2000 suggests 98000.
                if (hintClient.isFullPaymentRemain(it))
                    addHint(
                        REFILL_FULL_PAYMENT_REMAIN,
                        it.sum - hintClient.destinationBalance,
                        R.string.credit_refill_full_payment_remain
                    )
            }
        } else addPaymentDateHints(repaymentInfo)
    }

    /**
     * Month-payment hints are added only when `hintRules` says today is a month payment date.
     */
    private fun addPaymentDateHints(
        repaymentInfo: RepaymentInfo?
    ) {
        if (hintRules.isMonthPaymentDate())
            addMonthPaymentHints(repaymentInfo, hintRules.minimalPayment, hintRules.creditCurrency)
    }

    private fun addMonthPaymentHints(
        repaymentInfo: RepaymentInfo?,
        minimalPayment: Long,
        creditCurrency: Money.Currency
    ) {
        if (hintRules.isMonthPayment(minimalPayment))
            addHint(
                REFILL_MONTH_PAYMENT,
                minimalPayment,
                R.string.credit_refill_month_payment
            )

        // E.g. minimal payment 1500 with balance 500 suggests 1000.
        if (hintRules.isMonthPaymentRemain(minimalPayment))
            addHint(
                REFILL_MONTH_PAYMENT_REMAIN,
                minimalPayment - hintRules.destinationBalance,
                R.string.credit_refill_month_payment_remain,
                creditCurrency
            )

        // Partial-repayment hints need CDP repayment info; e.g. minimal payment 1500 plus a part
        // of 20000 suggests 21500.
        repaymentInfo?.takeIf { it.type == CreditRepaymentType.CDP }?.let { repay ->
            if (hintRules.isMonthPaymentAndPart(repay, minimalPayment)) addHint(
                REFILL_MONTH_PAYMENT_AND_PART,
                minimalPayment + repay.sum,
                R.string.credit_refill_month_payment_and_part,
                creditCurrency
            )

            if (hintRules.isMonthPaymentAndRemainPart(repay, minimalPayment)) addHint(
                REFILL_MONTH_PAYMENT_AND_REMAIN_PART,
                minimalPayment + repay.sum - hintRules.destinationBalance,
                R.string.credit_refill_month_payment_and_remain_part
            )
        }
    }

    // ---- public methods ----

    fun buildHints(destination: BankProduct) {
        // The selected source is matched by its product id or, for deposits, by contract number
        val source = _state.sources.find {
            it.bankProductId == _state.sourceState.currentItemId ||
                    (it as? Deposit)?.contractNum == _state.sourceState.currentItemId
        }
        // Null when credits have not loaded or no credit's payment requisites equal the
        // destination's account number.
        val destCreditProduct = credits.find { it.paymentAccountRequisites == destination.productAccountNumber }

        hintRules = HintRulesHelper(destCreditProduct, source, destination)
        // Invalidates any repayment request still in flight for the previous destination.
        hintsGeneration++

        if (hintRules.isNeedHints()) {
            // Account and accumulation sources share one text, and any other source type falls
            // back to the deposit text.
            val txtId = when (source) {
                is DebitCard -> R.string.internal_transfer_all_money_card_hint
                is Deposit -> R.string.internal_transfer_all_money_deposit_hint
                is Account -> R.string.internal_transfer_all_money_account_hint
                is Accumulation -> R.string.internal_transfer_all_money_account_hint
                else -> R.string.internal_transfer_all_money_deposit_hint
            }
            // The whole-amount hint offers the full source balance in the source currency, not the
            // credit currency.
            val wholeAmountHint = CreditPaymentHintState(
                WHOLE_AMOUNT.order,
                resourceReader.getString(txtId),
                Money(hintRules.sourceBalance, hintRules.sourceCurrency)
            )
            // Replaces all previous hints and hides increase buttons; repayment hints later merge
            // into this map through `addHint`.
            reduceState {
                copy(
                    amountState = _state.amountState.copy(increaseButtons = emptyList()),
                    creditPaymentHints = mapOf(wholeAmountHint.name to wholeAmountHint)
                )
            }
            // Without a matched credit there is no account for the repayment request, so only the
            // whole-amount hint shows.
            if (destCreditProduct != null)
                loadRepaymentInfo()
        } else {
            // No hints needed: default increase buttons are rebuilt from the current sum and any
            // old hints cleared.
            reduceState {
                copy(
                    amountState = _state.amountState.copy(
                        increaseButtons = defaultIncreaseButtonsFactory(_state.amountState.sum)
                    ),
                    creditPaymentHints = emptyMap()
                )
            }
        }
    }

    // ---- View Model Delegate ----

    override fun clear() {
        // Runs the base view model's `onCleared` cleanup as this delegate's teardown.
        onCleared()
    }

    override fun initialize(stateChanges: MutableLiveData<CreditRefillViewState>) {
        this.stateChanges = stateChanges

        // Each emission replaces the credits list; hints already shown are not rebuilt until the
        // next `buildHints`.
        val subCurr = creditsInteractor()
            .subscribe(
                { credits = it },
                { Timber.e(it) }
            )

        autoDispose(subCurr)
    }

}
