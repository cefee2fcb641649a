/*
 * Drives an OTP entry screen. Digits come from key presses or from automatic SMS retrieval and
 * build up in one OtpViewState held in a MutableLiveData. A code of full length starts validation
 * through an Rx interactor. Every change goes through reduceState, which copies the current state
 * read from the _state property. Resend results clear the entered code and may start a
 * CountDownTimer, whose ticks write otpResendLock, which timerLabelText turns into a retry label.
 * Validation success and back navigation both call navigator.pop.
 */
package com.zalsavel.feature.otp.presentation

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.api.otp.OtpResult
import com.zalsavel.feature.domain.otp.entity.OtpResendBlockedException
import com.zalsavel.feature.domain.otp.entity.OtpResendTerminalException
import com.zalsavel.feature.domain.otp.entity.OtpValidationBlockedException
import com.zalsavel.feature.domain.otp.entity.OtpValidationTerminalException
import com.zalsavel.feature.otp.R
import com.zalsavel.feature.otp.domain.CancelOtpInteractor
import com.zalsavel.feature.otp.domain.ResendOtpInteractor
import com.zalsavel.feature.otp.domain.RetrieveOtpInteractor
import com.zalsavel.feature.otp.domain.ValidateOtpInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.date.convertToTimeDuration
import com.zalsavel.library.presentation.date.formatSecondsDuration
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OtpViewModel @Inject constructor(
    private val validateOtpInteractor: ValidateOtpInteractor,
    private val resendOtpInteractor: ResendOtpInteractor,
    private val cancelOtpInteractor: CancelOtpInteractor,
    private val retrieveOtpInteractor: RetrieveOtpInteractor,
    private val args: OtpFragmentArgs,
    private val navigator: LocalOtpNavigator,
    private val resourceReader: ResourceReader,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    val state: LiveData<OtpViewState> = stateLiveData
    private val _state: OtpViewState by delegate(stateLiveData)
    private var countDownTimer: CountDownTimer? = null
    private var autoSmsJob: Job? = null

    /**
     * distinctUntilChanged on the lock pair means the label is rebuilt only when the countdown
     * changes, not on every keystroke. Only the pair's first component is passed to
     * formatRetryLabel.
     */
    val timerLabelText = stateLiveData
        .map { it.otpResendLock }
        .distinctUntilChanged()
        .map { (remainingSeconds) -> formatRetryLabel(remainingSeconds) }

    init {
        // Retrieval starts as soon as the view model is created, before any user input.
        startAutoSmsRetrieval()
    }

    fun otpIncrementRequested(key: Char) {
        // With digitsCount 4, the fourth key makes the length 4 and triggers validateOtp, and a
        // fifth key is ignored. So one filled code starts at most one validation.
        if (_state.otp.length >= args.digitsCount) return
        reduceState { it.copy(otp = _state.otp + key) }
        if (_state.otp.length == args.digitsCount) {
            validateOtp(_state.otp)
        }
    }

    fun otpDecrementRequested() {
        // dropLast on an empty code returns an empty string, so deleting with nothing entered
        // still publishes an unchanged code.
        reduceState { it.copy(otp = _state.otp.dropLast(1)) }
    }

    fun navigateBackRequested() {
        // Cancelling retrieval first stops a late SMS result from writing the code and starting
        // validation after the screen is popped.
        autoSmsJob?.cancel()
        cancelOtpInteractor()

        navigator.pop()
    }

    fun resendOtpRequested() {
        autoDispose(
            resendOtpInteractor().subscribe(
                { onResendSuccess() },
                { e -> onResendError(e) },
            ),
        )

        // Retrieval restarts right after subscribing, whatever the result of the resend.
        startAutoSmsRetrieval()
    }

    override fun onCleared() {
        // The timer is cancelled here by hand, while autoSmsJob runs in viewModelScope, which is
        // cancelled with the view model.
        countDownTimer?.cancel()

        super.onCleared()
    }

    private fun initialState(): OtpViewState = OtpViewState(
        showModalProgress = false,
        otpResendLock = 0 to TimeUnit.SECONDS,
        attemptsCount = ATTEMPTS_LEFT,
        otp = EMPTY_CODE,
        isErrorVisible = false,
        blockedErrorText = null,
    )

    private fun formatRetryLabel(seconds: Int): String {
        val formatted = resourceReader.formatSecondsDuration(seconds)

        return resourceReader.getString(R.string.otp_common_retry, formatted)
    }

    private fun startAutoSmsRetrieval() {
        if (!flipperPointIsEnabled(Features.automaticSmsVerificationFeature)) return

        // Cancelling the previous job keeps at most one retrieval running after a resend.
        autoSmsJob?.cancel()
        autoSmsJob = viewModelScope.launch {
            val result = retrieveOtpInteractor(args.digitsCount)
            if (result is OtpResult.Success) {
                reduceState { it.copy(otp = result.otp) }
                // Unlike the key path, this validates the retrieved code without checking its
                // length.
                validateOtp(_state.otp)
            }
        }
    }

    private fun validateOtp(otp: String) {
        autoDispose(
            validateOtpInteractor(otp)
                .modalProgress()
                .subscribe(
                    { onValidationSuccess() },
                    { e -> onValidationError(e) },
                ),
        )
    }

    private fun onResendSuccess() {
        reduceState {
            it.copy(
                attemptsCount = 1,
                otp = EMPTY_CODE,
            )
        }
        // With no arguments, the countdown lasts RESEND_TIMEOUT, which is 30_000 milliseconds.
        startCountdown()
    }

    private fun onResendError(throwable: Throwable) {
        reduceState {
            it.copy(
                attemptsCount = 0,
                otp = EMPTY_CODE,
            )
        }

        // A blocked resend counts down the given time, for example a blockedForSeconds of 90
        // becomes 90000 ms. A terminal one shows the error state. In every case a message is
        // queued, falling back to otp_resend_error when localizedMessage is null.
        if (throwable is OtpResendBlockedException) {
            startCountdown(throwable.blockedForSeconds, TimeUnit.SECONDS)
        } else if (throwable is OtpResendTerminalException) {
            reduceState { it.copy(isErrorVisible = true) }
        }

        eventsQueue.offer(ErrorMessageEvent(throwable.localizedMessage ?: resourceReader.getString(R.string.otp_resend_error)))
    }

    private fun onValidationSuccess() {
        navigator.pop()
    }

    private fun onValidationError(throwable: Throwable) {
        reduceState {
            it.copy(
                attemptsCount = 0,
                otp = EMPTY_CODE,
            )
        }

        // Blocked and terminal failures show their text in the state. Any other error only queues
        // a message, with otp_wrong_code as the fallback.
        when (throwable) {
            is OtpValidationBlockedException -> reduceState {
                it.copy(
                    isErrorVisible = true,
                    blockedErrorText = resourceReader.getString(
                        R.string.otp_too_many_attempts_subtitle,
                        resourceReader.formatSecondsDuration(throwable.blockedForSeconds.toInt()),
                    ),
                )
            }

            is OtpValidationTerminalException -> reduceState {
                it.copy(
                    isErrorVisible = true,
                    blockedErrorText = resourceReader.getString(R.string.otp_error_try_again_later),
                )
            }

            else -> eventsQueue.offer(ErrorMessageEvent(throwable.localizedMessage ?: resourceReader.getString(R.string.otp_wrong_code)))
        }
    }

    /**
     * immediate true uses setValue, which must run on the main thread. false uses postValue, which
     * hands the value to the main thread later. Every call in this class uses the default.
     */
    private fun reduceState(immediate: Boolean = true, reducer: (OtpViewState) -> OtpViewState) {
        val newState = reducer(_state)

        if (immediate) {
            stateLiveData.value = newState
        } else {
            stateLiveData.postValue(newState)
        }
    }

    /**
     * doOnEvent runs on both completion and error, so the modal progress is hidden before either
     * subscribe callback runs.
     */
    private fun Completable.modalProgress(): Completable = doOnSubscribe { reduceState { it.copy(showModalProgress = true) } }
        .doOnEvent { reduceState { it.copy(showModalProgress = false) } }

    private fun startCountdown(duration: Long = RESEND_TIMEOUT, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        val millis = unit.toMillis(duration)
        // A zero or negative duration starts no timer and leaves any running one as it is.
        if (millis > 0) {
            countDownTimer?.cancel()
            // Ticks come about once a second. Each one maps the remaining milliseconds into
            // otpResendLock.
            countDownTimer = object : CountDownTimer(millis, TimeUnit.SECONDS.toMillis(1)) {
                override fun onFinish() {
                    // onFinish writes 0 so the lock clears even when the last tick fell above
                    // zero.
                    updateTimer(0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }
            }.start()
        }
    }

    private fun updateTimer(millis: Long) {
        val (value, unit) = millis.convertToTimeDuration()
        reduceState {
            it.copy(otpResendLock = value to unit)
        }
    }
}

private const val EMPTY_CODE = ""

/**
 * The starting attemptsCount. A resend success sets it to 1, and resend or validation failures set
 * it to 0.
 */
private const val ATTEMPTS_LEFT = 5

private const val RESEND_TIMEOUT = 30_000L // 30 seconds
