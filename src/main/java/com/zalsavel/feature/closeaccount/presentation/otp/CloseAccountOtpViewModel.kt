/*
 * Drives the SMS code screen for closing an account: it keeps one immutable view state in a
 * LiveData, derives per-field streams for the view, and reacts to key presses, resend and close.
 * The sending result passed in the arguments is applied in init, which starts the countdown timer.
 * Entering the last digit starts validation. Success pops the screen, while a failure or error
 * clears the entered code.
 */
package com.zalsavel.feature.closeaccount.presentation.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.otp.SmsTimerState
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.domain.otp.CloseAccountOtpTimerInteractor
import com.zalsavel.feature.closeaccount.domain.otp.ResendCloseAccountOtpInteractor
import com.zalsavel.feature.closeaccount.domain.otp.ValidateCloseAccountOtpInteractor
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage
import com.zalsavel.feature.domain.otp.entity.OtpSendingResult
import com.zalsavel.feature.domain.otp.entity.OtpValidationResult
import com.zalsavel.uicomponent.otp.OtpViewState

import timber.log.Timber

import javax.inject.Inject

class CloseAccountOtpViewModel @Inject constructor(
        private val args: CloseAccountOtpFragmentArgs,
        private val navigator: LocalCloseAccountOtpNavigator,
        private val resendOtpInteractor: ResendCloseAccountOtpInteractor,
        private val validateOtpInteractor: ValidateCloseAccountOtpInteractor,
        private val otpTimerInteractor: CloseAccountOtpTimerInteractor,
        private val otpTokenStorage: OtpTokenStorage
) : BaseViewModel() {


    /**
     * Single source of truth for the screen; every change goes through setState, and the three
     * LiveData below are mapped from it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by delegate(stateLiveData)
    private val currentState: CloseAccountOtpViewState get() = state

    /**
     * distinctUntilChanged means observers get a value only when this one field changes, not on
     * every state copy.
     */
    private val showModalProgressLiveData: LiveData<Boolean> = Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it.showModalProgress })

    private val codeLiveData: LiveData<String> = Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it.code })

    private val timerStateLiveData: LiveData<SmsTimerState> = Transformations.distinctUntilChanged(
            Transformations.map(stateLiveData) { it.timerState })

    private fun createInitialState(): CloseAccountOtpViewState {
        return CloseAccountOtpViewState(
                otpViewState = OtpViewState.DEFAULT.copy(args.digitsCount),
                showModalProgress = false,
                timerState = SmsTimerState.Start,
                otp = null,
                code = ""
        )
    }

    /**
     * Treats the sending result from the arguments as already delivered, so the timer starts as
     * soon as the view model is created.
     */
    init {
        setOtpState(LcenState.Content(args.otpSendingResult))
    }

    /**
     * Appends a key only while the code is shorter than args.digitsCount. With digitsCount 4, code
     * "123" plus '4' gives "1234" and starts validation. A further key leaves "1234" unchanged, so
     * newCode equals currentCode and no second validation starts.
     */
    fun addSymbolRequested(key: Char) {
        val currentCode = currentState.code
        val newCode = if (currentCode.length < args.digitsCount) currentCode + key
        else currentCode

        setState(currentState.copy(code = newCode))

        if (newCode.length == args.digitsCount && newCode != currentCode) {
            validateOtpInteractor.invoke(newCode)
                    .subscribe(
                            {
                                // Loading shows the modal progress and Content goes to
                                // handleValidationResult. An error hides the progress, clears the
                                // code for a new attempt and queues a generic error message.
                                when (it) {
                                    is LcenState.Loading -> setState(currentState.copy(showModalProgress = true))
                                    is LcenState.Content -> handleValidationResult(it)
                                    is LcenState.Error -> {
                                        setState(currentState.copy(showModalProgress = false, code = ""))
                                        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                                    }
                                    LcenState.None -> Unit
                                }
                            },
                            { Timber.e(it) }
                    )
                    .also { autoDispose(it) }
        }
    }

    /**
     * Always hides the progress. A Success result closes the screen; any other result queues the
     * validation error and empties the code so the user can retype it.
     */
    private fun handleValidationResult(result: LcenState.Content<OtpValidationResult>) {
        setState(currentState.copy(showModalProgress = false))
        if (result.value is OtpValidationResult.Success) {
            navigator.pop()
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.account_close_otp_sms_validate_error))
            setState(currentState.copy(code = ""))
        }
    }

    /**
     * Receives sending results from init and from retryRequested. An error clears subscriptions,
     * hides the progress and queues a generic error, and None is ignored.
     */
    internal fun setOtpState(state: LcenState<OtpSendingResult>) {
        when (state) {

            is LcenState.Content -> {
                onOtpSent(state.value)
            }

            is LcenState.Loading ->
                setState(currentState.copy(showModalProgress = true))
            is LcenState.Error -> {
                clearSubscriptions()
                setState(currentState.copy(showModalProgress = false))
                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
            }
            LcenState.None -> Unit
        }
    }

    @JvmName("applyState")
    private fun setState(newState: CloseAccountOtpViewState) {
        state = newState
    }

    /**
     * Stores the sending result and subscribes to the timer for it, writing each emitted
     * SmsTimerState into the state through updateTimer.
     */
    private fun onOtpSent(otp: OtpSendingResult) {

        setState(currentState.copy(showModalProgress = false, otp = otp))

        otpTimerInteractor.invoke(otp)
                .subscribe(::updateTimer, { Timber.e(it) })
                .also { autoDispose(it) }
    }

    internal fun updateTimer(state: SmsTimerState) {
        setState(currentState.copy(timerState = state))
    }

    /**
     * On an empty code dropLast returns an empty string, so deleting never fails.
     */
    fun deleteSymbolRequested() {
        val code = currentState.code.dropLast(1)
        setState(currentState.copy(code = code))
    }

    /**
     * Pops the screen first, then resets the stored OTP token.
     */
    fun closeRequested() {
        navigator.pop()
        otpTokenStorage.reset()
    }

    /**
     * Public read-only views of the derived per-field LiveData.
     */
    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressLiveData

    val code: LiveData<String>
        get() = codeLiveData

    val timerState: LiveData<SmsTimerState>
        get() = timerStateLiveData

    /**
     * Clears subscriptions before resending. Each result is routed through setOtpState, so Loading
     * shows the progress and Content starts a new timer via onOtpSent.
     */
    fun retryRequested() {
        clearSubscriptions()
        resendOtpInteractor.invoke()
                .subscribe(::setOtpState, { Timber.e(it) })
                .also { autoDispose(it) }
    }
}
