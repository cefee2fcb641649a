/*
 * Drives a four-digit email confirmation code screen: digits typed one at a time build a code
 * inside one immutable state object, and the fourth digit sends it for validation. Every change
 * goes through setState, and five LiveData views expose single fields of that state to the UI. A
 * stopwatch locks the resend button for 30 seconds at start and after each successful resend, and
 * for 15 minutes once OTP-failure errors use up the attempt counter. Success posts a mode-specific
 * message and pops the screen, while errors clear the typed code and post a message.
 */
package com.zalsavel.feature.useremail.confirm.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.asErrorOrNull
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.domain.ConfirmEmailInteractor
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.formatMinutesAndSeconds
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.timer.Stopwatch
import javax.inject.Inject
import timber.log.Timber

/**
 * 30000 ms is 30 seconds of resend lockout.
 */
private const val RESEND_DELAY_MILLIS = 30000L
/**
 * 900000 ms is 15 minutes of lockout after the attempt counter reaches zero.
 */
private const val AUTHENTICATION_BLOCK_DELAY_MILLIS = 900000L
/**
 * Reset to this value after every successful resend.
 */
private const val AUTHENTICATION_ATTEMPTS = 3
private const val BLANK = ""
/**
 * Only a server error with this code decrements the attempt counter.
 */
private const val STATUS_OTP_FAILED = "BUSINESS_AUTH_OTP_EMAIL_VALIDATION_FAILED"

class ConfirmEmailViewModel @Inject internal constructor(
    private val args: ConfirmEmailFragmentArgs,
    private val confirmEmail: ConfirmEmailInteractor,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: ConfirmEmailLocalNavigator,
    private val stopwatch: Stopwatch
) : BaseViewModel() {

    /**
     * Read once and kept as the base text, so each countdown tick appends the time to the same
     * label instead of stacking it.
     */
    private val resendButtonLabel = resourceReader.getString(R.string.confirm_email_resend_button)

    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and writes go through stateLiveData's value, so each assignment notifies observers.
     */
    private var state by stateDelegate

    /**
     * distinctUntilChanged keeps, for example, a tick that changes only the button text from
     * re-emitting the enabled flag.
     */
    private val resendEnabledLiveData = stateLiveData.map { it.isResendButtonEnabled }.distinctUntilChanged()
    private val resendTextLiveData = stateLiveData.map { it.resendButtonText }.distinctUntilChanged()
    private val hintLiveData = stateLiveData.map { it.hint }.distinctUntilChanged()
    private val otpLiveData = stateLiveData.map { it.otp }.distinctUntilChanged()
    private val showProgressLiveData = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    val hint: LiveData<String> get() = hintLiveData
    val otp: LiveData<String> get() = otpLiveData
    val resendButtonText: LiveData<String> get() = resendTextLiveData
    val showModalProgress: LiveData<Boolean> get() = showProgressLiveData
    val isResendButtonEnabled: LiveData<Boolean> get() = resendEnabledLiveData

    init {
        // Runs after the property initializers, so state already exists when the countdown
        // disables the button.
        startCountdown(RESEND_DELAY_MILLIS)
    }

    private fun createInitialState(): ConfirmEmailViewState {
        return ConfirmEmailViewState(
            showModalProgress = false,
            hint = resourceReader.getString(R.string.confirm_email_hint_template, args.email),
            resendButtonText = resendButtonLabel,
            isResendButtonEnabled = false,
            otp = BLANK,
            validateAttemptsLeft = AUTHENTICATION_ATTEMPTS
        )
    }

    /**
     * Clearing the code makes the user retype it. Non-server errors, and server errors with a null
     * message, fall back to the generic text.
     */
    private fun showError(throwable: Throwable) {
        setState(state.copy(otp = BLANK))
        var message = resourceReader.getString(R.string.error_something_went_wrong)
        if (throwable is ServerException) {
            message = resolveErrorMessage(throwable) ?: message
        }
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    private fun onResendSuccess() {
        setState(state.copy(
            isResendButtonEnabled = false,
            validateAttemptsLeft = AUTHENTICATION_ATTEMPTS
        ))
        startCountdown(RESEND_DELAY_MILLIS)
    }

    /**
     * Has the side effect of consuming an attempt. With 3 left, a failure sets 2 and the message
     * shows 2. The third failure sets 0 and starts the 15-minute lockout.
     */
    private fun resolveErrorMessage(serverException: ServerException): String? {
        return if (serverException.code == STATUS_OTP_FAILED) {
            setState(state.copy(validateAttemptsLeft = state.validateAttemptsLeft - 1))
            val attemptsMessage = resourceReader.getQuantityString(R.plurals.confirm_email_attempts,
                state.validateAttemptsLeft,
                state.validateAttemptsLeft)
            val errorMessage = resourceReader.getString(R.string.confirm_email_failed_template, attemptsMessage)
            if (state.validateAttemptsLeft == 0) startCountdown(AUTHENTICATION_BLOCK_DELAY_MILLIS)
            errorMessage
        } else {
            serverException.message
        }
    }

    private fun onOtpVerified() {
        // The mode picks the success string resource, and the event is queued before the screen is
        // popped.
        eventsQueue.offer(SuccessMessageEvent(when(args.mode) {
            EmailConfirmationMode.NEW -> R.string.confirm_email_email_added
            EmailConfirmationMode.EDIT -> R.string.confirm_email_email_edited
            EmailConfirmationMode.CONFIRM -> R.string.confirm_email_email_confirmed
        }))
        navigator.pop()
    }

    /**
     * Gives this method a different JVM name so it cannot clash with the setter generated for the
     * delegated state property.
     */
    @JvmName("applyState")
    private fun setState(newState: ConfirmEmailViewState) {
        state = newState
    }

    private fun startCountdown(duration: Long) {
        setState(state.copy(isResendButtonEnabled = false))
        // Each tick shows the label followed by the tick value in minutes and seconds. On finish,
        // the plain label returns and the button is enabled.
        stopwatch.start(duration, onTick = {
            setState(state.copy(resendButtonText = "$resendButtonLabel ${it.formatMinutesAndSeconds()}"))
        }, onFinish = {
            setState(state.copy(resendButtonText = resendButtonLabel, isResendButtonEnabled = true))
        })
    }

    //Events

    private fun verifyOtp(otp: String) {
        // For each emission, progress mirrors loading, an error goes to showError and content
        // completes verification. Timber logs failures of the stream itself.
        autoDispose(confirmEmail.validate(otp).toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                setState(state.copy(showModalProgress = it.isLoading()))
                it.asErrorOrNull()?.let(::showError)
                if (it.isContent()) onOtpVerified()
            }, Timber::e))
    }

    fun decrementOtpRequested() {
        // dropLast on an empty code returns an empty code, so backspace then does nothing.
        setState(state.copy(otp = state.otp.dropLast(1)))
    }

    fun incrementOtpRequested(digit: Char) {
        // Caps the code at four digits, and checking the length after appending starts
        // verification exactly when the fourth digit arrives.
        if (state.otp.length < 4) {
            setState(state.copy(otp = state.otp + digit))
            if (state.otp.length == 4) verifyOtp(state.otp)
        }
    }

    override fun onCleared() {
        // Stops the stopwatch so no tick or finish callback updates state after the view model is
        // cleared.
        stopwatch.cancel()
        super.onCleared()
    }

    fun resendRequested() {
        // Same handling as verifyOtp, but success resets the attempts and restarts the 30-second
        // lockout.
        autoDispose(confirmEmail.resendOtp().toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)
            .subscribe({
                setState(state.copy(showModalProgress = it.isLoading()))
                it.asErrorOrNull()?.let(::showError)
                if (it.isContent()) onResendSuccess()
            }, Timber::e))
    }
}
