/*
 * Runs the broker-account OTP screen: on creation it requests an SMS code, collects up to four
 * typed characters, validates them once the fourth arrives, and opens the success screen when the
 * result is validated. All screen data lives in one BrokerOtpViewState inside stateData and is
 * replaced by copy on each change. The three public LiveData each expose one field, with repeated
 * values filtered out. Results from sending and resending the code go through setOtpState, whose
 * content case stores the SMS and starts the countdown timer. Error states hide the progress and
 * queue an error message event.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.InvestmentOtpValidationResult
import com.zalsavel.domain.entity.investments.InvestmentSms
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.analytics.sendErrorAnalytic
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.ResendBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.SendBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.ValidateBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import timber.log.Timber

private const val BROKER_OPENING = "Брокерский счет"

class BrokerOtpViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
    private val resendOtp: ResendBrokerOtpInteractor,
    private val validateOtp: ValidateBrokerOtpInteractor,
    private val otpTimer: InvestmentOtpTimerInteractor,
    private val hasIiaInteractor: GetBrokerHasIiaInteractor,
    private val analyticsSender: InvestmentsAnalyticsSender,
    sendOtp: SendBrokerOtpInteractor
) : BaseViewModel() {

    /**
     * A getter, so each read builds a new state; it is read once to seed stateData, with an empty
     * code and the timer in Start.
     */
    private val initialState
        get() = BrokerOtpViewState(
            showModalProgress = false,
            otp = null,
            timerState = SmsTimerState.Start,
            code = ""
        )

    private val stateData = MutableLiveData(initialState)
    /**
     * Each update below assigns a copy of the whole state, so fields not named in copy keep their
     * current values.
     */
    private var state by stateData.delegate()

    /**
     * distinctUntilChanged stops observers of one field from firing when only another field
     * changed.
     */
    val showModalProgress: LiveData<Boolean> =
        stateData.map { it.showModalProgress }.distinctUntilChanged()

    val code: LiveData<String> =
        stateData.map { it.code }.distinctUntilChanged()

    val timerState: LiveData<SmsTimerState> =
        stateData.map { it.timerState }.distinctUntilChanged()

    init {
        // The send stream is registered with autoDispose so that clearSubscriptions can later
        // cancel it.
        autoDispose(
            sendOtp()
                .subscribe(
                    ::setOtpState,
                    Timber::e
                )
        )

        analyticsSender.onViewedBrokerOtp(hasIiaInteractor())
    }

    private fun setOtpState(state: LcenState<InvestmentSms>) {
        // Loading shows the modal progress, Content hands the SMS on, and Error reports and stops;
        // any other state is ignored.
        when (state) {
            is LcenState.Content -> {
                onSmsReceived(state.value)
            }
            is LcenState.Loading -> {
                this.state = this.state.copy(showModalProgress = true)
            }
            is LcenState.Error -> {
                analyticsSender.sendErrorAnalytic(BROKER_OPENING, state.asError())

                // This disposes every registered stream, including the send stream, before the
                // progress is hidden.
                clearSubscriptions()

                this.state = this.state.copy(showModalProgress = false)

                eventsQueue.offer(
                    ErrorMessageEvent(R.string.error_something_went_wrong)
                )
            }
            else -> Unit
        }
    }

    fun addSymbolRequested(key: Char) {
        val code = state.code
        // For example, code "123" plus '4' becomes "1234" and starts validation; a fifth key
        // leaves "1234" unchanged, so the check below fails and no second validation starts.
        state = state.copy(code = if (code.length < 4) code + key else code)
        // Validate once the fourth digit has been entered
        if (state.code.length == 4 && state.code != code) {
            autoDispose(
                validateOtp(state.code)
                    .subscribe(
                        ::onValidateResult,
                        ::onValidateError
                    )
            )
        }
    }

    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    /**
     * dropLast on an empty code returns an empty string, so deleting with nothing typed changes
     * nothing.
     */
    fun deleteSymbolRequested() {
        state = state.copy(code = state.code.dropLast(1))
    }

    fun retryRequested() {
        // Old streams, including a running timer, are disposed first so they stop writing to
        // state.
        clearSubscriptions()

        autoDispose(
            resendOtp()
                .subscribe(
                    ::setOtpState,
                    Timber::e
                )
        )
    }

    private fun onValidateResult(state: LcenState<InvestmentOtpValidationResult>) {
        when (state) {
            is LcenState.Loading -> {
                this.state = this.state.copy(showModalProgress = true)
            }
            is LcenState.Content -> {
                onOtpValidated(state)
            }
            is LcenState.Error -> {
                // Clearing the code makes the user type all four characters again.
                this.state = this.state.copy(showModalProgress = false, code = "")

                eventsQueue.offer(
                    ErrorMessageEvent(R.string.error_something_went_wrong)
                )
            }
            else -> Unit
        }
    }

    /**
     * A stream failure is only reported and logged; progress and code keep their current values.
     */
    private fun onValidateError(e: Throwable) {
        analyticsSender.sendErrorAnalytic(BROKER_OPENING, e)

        Timber.e(e)
    }

    private fun onSmsReceived(sms: InvestmentSms) {
        state = state.copy(
            showModalProgress = false,
            otp = sms
        )

        // Each timer emission replaces timerState through setTimerState.
        autoDispose(
            otpTimer(sms)
                .subscribe(::setTimerState)
        )
    }

    private fun setTimerState(state: SmsTimerState) {
        this.state = this.state.copy(
            timerState = state
        )
    }

    private fun onOtpValidated(content: LcenState.Content<InvestmentOtpValidationResult>) {
        state = state.copy(showModalProgress = false)

        // Comparing with true treats a null validated flag as a failed check.
        if (content.value.validated == true) {

            // Streams such as the timer are disposed before the screen is left.
            clearSubscriptions()

            reportInvestmentOpened()

            navigator.pushSuccessScreen()
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.broker_account_otp_sms_validate_error))

            state = state.copy(code = "")
        }
    }

    private fun reportInvestmentOpened() {
        analyticsSender.onInvestmentOpened(BROKER_OPENING, hasIiaInteractor())
    }
}
