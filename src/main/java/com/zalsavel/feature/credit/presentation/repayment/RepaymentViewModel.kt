/*
 * Holds the loaded credit and the repayment permission flag for the repayment screen. On creation
 * it subscribes to the saved credit for the account and sets the flag from the parameters. Both
 * values are copied into one RepaymentViewState held in stateLiveData. The overdue actions do
 * anything only once a credit has loaded: one navigates to refill, and the other queues an alert
 * event that carries the overdue payment.
 */
package com.zalsavel.feature.credit.presentation.repayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import com.zalsavel.feature.credit.presentation.events.ShowOverdueAlertEvent
import javax.inject.Inject
import timber.log.Timber

class RepaymentViewModel @Inject constructor(
    parameters: Parameters,
    private val getCredit: GetSavedCreditInteractor,
    private val creditNavigator: LocalCreditNavigator
) : BaseViewModel() {
    data class Parameters(val accountNumber: String, val repaymentAllowed: Boolean)

    private val stateLiveData = MutableLiveData<RepaymentViewState>(createInitialState())

    /**
     * Because of distinctUntilChanged, a credit arriving while the flag stays true changes the
     * state but sends nothing new on this stream.
     */
    val repaymentAllowed: LiveData<Boolean> = stateLiveData.map { it.repaymentAllowed }.distinctUntilChanged()

    private var state by stateLiveData.delegate()

    /**
     * Each step copies the current state, so neither one overwrites the field the other sets.
     */
    init {
        loadCredit(parameters.accountNumber)
        updateRepaymentAllowed(parameters.repaymentAllowed)
    }

    private fun createInitialState(): RepaymentViewState =
        RepaymentViewState(
            repaymentAllowed = false,
            credit = null
        )

    private fun loadCredit(accountNumber: String) {
        getCredit(accountNumber)
            .subscribe(
                { lcenState ->
                    if (lcenState is LcenState.Content) {
                        state = state.copy(credit = lcenState.value)
                    }
                },
                { error ->
                    Timber.e(error)
                }
            ).autoDispose()
    }

    private fun updateRepaymentAllowed(allowed: Boolean) {
        state = state.copy(repaymentAllowed = allowed)
    }

    fun refillWithOverdue(paymentSum: Long) {
        // Does nothing while no credit has been loaded.
        state.credit?.let {
            creditNavigator.pushRefillScreen(it, paymentSum)
        }
    }

    fun repaymentWithOverdueRequested() {
        val credit = state.credit
        val overduePayment = state.credit?.overduePayment
        // Both the credit and its overdue payment are needed; with no overdue payment, no alert is
        // queued.
        if (credit != null && overduePayment != null) {
            eventsQueue.offer(
                ShowOverdueAlertEvent(
                    overduePayment,
                    credit
                )
            )
        }
    }
}
