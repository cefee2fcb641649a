/*
 * Builds the content of the repayment result screen and reports that the screen was opened. On
 * construction, the init block turns the injected Parameters into either a low-balance warning or
 * a success message, then sends the analytics event that matches the repayment type. The view
 * reads liveState, and the private state property reads and writes it through
 * liveState.delegate(). The two public actions hand control to LocalCreditNavigator: one opens the
 * refill screen with the suggested amount, the other returns to the products screen.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.RepaymentAnalyticsHandler
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class RepaymentResultViewModel @Inject constructor(
    private val parameters: Parameters,
    private val resourceReader: ResourceReader,
    private val localCreditNavigator: LocalCreditNavigator,
    private val analytics: RepaymentAnalyticsHandler
) : BaseViewModel() {
    data class Parameters(
        val creditRepaymentType: CreditRepaymentType,
        val isNotEnoughMoney: Boolean,
        val isRefillAllowed: Boolean,
        val repaymentDate: String,
        val paymentAccountRequisite: String,
        val refillSuggestAmount: Long,
        val refillSuggestCurrencyCode: String,
        val accNum: String,
        val fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
        val partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?
    ) {
        /**
         * A new Money is built from the amount and currency code on every access, so the warning
         * text and the refill navigation always use the same values.
         */
        val refillSuggestMoney: Money
            get() = Money(
                refillSuggestAmount,
                Money.Currency.fromCode(refillSuggestCurrencyCode)
            )
    }

    /**
     * The empty placeholder is replaced in init before the constructor returns, so an observer
     * that attaches afterwards gets the computed message rather than nulls.
     */
    val liveState = MutableLiveData<RepaymentResultViewState>(
        RepaymentResultViewState(
            warningText = null,
            isButtonWarningVisible = false,
            warningIconRes = null,
            backgroundColorRes = null
        )
    )
    private var state by liveState.delegate()

    /**
     * The screen state is filled in first, and the analytics event is sent after it.
     */
    init {
        updateWarningState()
        reportScreenOpened()
    }

    private fun reportScreenOpened() {
        // PDP sends the full-repayment event and CDP sends the partial one, each with the nullable
        // params passed through unchanged; every other repayment type sends no event.
        when (parameters.creditRepaymentType) {
            CreditRepaymentType.PDP -> analytics.onFullRepaymentSuccessScreenOpened(
                parameters.fullRepaymentAnalyticsParams,
                parameters.isNotEnoughMoney
            )
            CreditRepaymentType.CDP -> analytics.onPartialRepaymentSuccessScreenOpened(
                parameters.partialRepaymentAnalyticsParams,
                parameters.isNotEnoughMoney
            )
            else -> Unit
        }
    }

    private fun updateWarningState() {
        // Keeps only the last four characters after an asterisk, so "40817810000001234" becomes
        // "*1234". A shorter requisite is kept whole, and an empty one gives just "*".
        val maskedAccount = with(parameters.paymentAccountRequisite) {
            "*${takeLast(VISIBLE_ACCOUNT_DIGITS)}"
        }
        val refillSuggestText = parameters.refillSuggestMoney.format(false)

        // The warning appears only when money is short and a refill is allowed; a shortfall
        // without refill permission still shows the success message.
        if (parameters.isNotEnoughMoney && parameters.isRefillAllowed) {
            // The format arguments go in this order: masked account, repayment date, suggested
            // refill amount.
            state = state.copy(
                warningText = resourceReader.getString(
                    R.string.repayment_result_warning_message,
                    maskedAccount,
                    parameters.repaymentDate,
                    refillSuggestText
                ),
                isButtonWarningVisible = true,
                warningIconRes = R.drawable.icon_success_error_51x42dp,
                backgroundColorRes = R.color.dark_gray
            )
        } else {
            state = state.copy(
                warningText = if (parameters.creditRepaymentType == CreditRepaymentType.PDP) {
                    resourceReader.getString(R.string.repayment_result_success_message_pdp)
                } else {
                    resourceReader.getString(
                        R.string.repayment_result_success_message_cdp,
                        parameters.repaymentDate
                    )
                },
                isButtonWarningVisible = false,
                warningIconRes = R.drawable.icon_success_44dp,
                backgroundColorRes = R.color.light_green
            )
        }
    }

    /**
     * Passes the same suggested amount that the warning text displays.
     */
    fun onCreditRefill() {
        localCreditNavigator.pushCreditRefillScreen(
            parameters.accNum,
            parameters.paymentAccountRequisite,
            parameters.refillSuggestMoney
        )
    }

    fun popToProductsRequested() {
        localCreditNavigator.popToProductsScreen()
    }

    companion object {
        /**
         * The number of trailing requisite characters left visible when the account is masked.
         */
        const val VISIBLE_ACCOUNT_DIGITS = 4
    }
}
