/*
 * Runs the one-time-code entry screen of registration. It keeps one ValidateOtpUiEntity in a
 * MutableLiveData, and every public LiveData is a mapped, distinctUntilChanged projection of it,
 * so each setState call pushes only the fields that changed. Construction seeds attempts and
 * phone, starts the resend countdown, sends a code right away for a remote client and starts SMS
 * auto-retrieval. Typed or retrieved digits build up to a five-character code, which triggers
 * validation through the session or the remote-client path. Success navigates on; failures adjust
 * attempts and the resend lock, then queue an error message.
 */
package com.zalsavel.feature.registration.validateotp.presentation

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
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalitycsHandler
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpLifeTimeExceedException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpSendLimitException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpSendRateExceedException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpValidationFailedException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpValidationLimitException
import com.zalsavel.feature.registration.validateotp.domain.RetrieveOtpInteractor
import com.zalsavel.feature.registration.validateotp.domain.SendRemoteOtpInteractor
import com.zalsavel.feature.registration.validateotp.domain.ValidateRemoteOtpInteractor
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.convertToTimeDuration
import com.zalsavel.library.presentation.date.formatTimeDuration
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ValidateOtpViewModel @Inject constructor(
    private val args: ValidateOtpFragmentArgs,
    private val navigator: ValidateOtpNavigator,
    private val registrationRepository: RegistrationRepository,
    private val sendRemoteOtp: SendRemoteOtpInteractor,
    private val getOtp: RetrieveOtpInteractor,
    private val validateRemoteOtp: ValidateRemoteOtpInteractor,
    private val resourceReader: ResourceReader,
    private val legacyAnalytics: RegistrationAnalyticsHandler,
    private val scheduler: ThreadScheduler,
    private val registrationNavigator: RegistrationNavigator,
    private val analytics: ValidateOtpAnalitycsHandler,
) : BaseViewModel() {

    /**
     * At most one countdown exists, because startResendTimer cancels the previous one before
     * creating another and onCleared cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so each restart of auto-retrieval cancels the earlier coroutine instead of running two
     * at once.
     */
    private var autoSmsJob: Job? = null
    private val mutableState = MutableLiveData<ValidateOtpUiEntity>(ValidateOtpUiEntity())
    /**
     * The generated setter would compile to setState(ValidateOtpUiEntity), which clashes on the
     * JVM with the private setState method below, so the setter is renamed.
     */
    @set:JvmName("putState")
    private var state by mutableState.delegate()

    private val otpResendVisible = mutableState.map { it.isOtpResendVisible }
        .distinctUntilChanged()

    private val timerVisible = mutableState.map { it.isTimerVisible }
        .distinctUntilChanged()

    private val timerTextData = mutableState.map { it.timerText }
        .distinctUntilChanged()

    /**
     * The lock value is split into its amount and unit, and the label is reformatted only when
     * that lock actually changes, for example on each one-second tick.
     */
    private val timerLabelTextData = mutableState.map { it.otpResendLock }
        .distinctUntilChanged()
        .map { (value, unit) ->
            formatRepeatText(value, unit)
        }

    private val keyboardVisible = mutableState.map { it.isKeyboardVisible }
        .distinctUntilChanged()

    private val showModalProgressData = mutableState.map { it.showModalProgress }
        .distinctUntilChanged()

    private val otpTextData = mutableState.map { it.otp }
        .distinctUntilChanged()

    /**
     * The text is rebuilt on every state change, but distinctUntilChanged stops equal strings from
     * reaching observers.
     */
    private val phoneTextData = mutableState.map { buildPhoneText(it.phone) }
        .distinctUntilChanged()

    val isOtpResendVisible: LiveData<Boolean>
        get() = otpResendVisible

    val isTimerVisible: LiveData<Boolean>
        get() = timerVisible

    val timerText: LiveData<String>
        get() = timerTextData

    val timerLabelText: LiveData<String>
        get() = timerLabelTextData

    val isKeyboardVisible: LiveData<Boolean>
        get() = keyboardVisible

    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressData

    val otpText: LiveData<String>
        get() = otpTextData

    val phoneText: LiveData<String>
        get() = phoneTextData

    init {
        setState(
            state.copy(
                attempts = args.validateAttempts,
                phone = args.phone.orEmpty(),
            ),
        )

        // sendInterval is read as milliseconds; a value of zero or less starts no countdown.
        startResendTimer(args.sendInterval, TimeUnit.MILLISECONDS)

        // Only the remote-client flow sends a code on open; the session flow does not send one
        // here.
        args.remoteClientId?.let(::resendOtpForRemoteClient)
        startAutoSmsRetrieval()
    }

    private fun formatRepeatText(value: Int, unit: TimeUnit): String {
        return resourceReader.getString(
            R.string.validate_otp_repeat_text,
            resourceReader.formatTimeDuration(value, unit),
        )
    }

    private fun buildPhoneText(phone: String): String {
        // With a session the phone number is shown; otherwise a fixed remote text is used and the
        // phone value is ignored.
        return if (args.sessionId != null) {
            resourceReader.getString(R.string.validate_otp_phone_text, phone)
        } else {
            resourceReader.getString(R.string.validate_otp_remote_text)
        }
    }

    private fun startAutoSmsRetrieval() {
        // Auto-retrieval is skipped entirely when the feature toggle is off.
        if (!flipperPointIsEnabled(Features.automaticSmsVerificationFeature)) return

        autoSmsJob?.cancel()
        autoSmsJob = viewModelScope.launch {
            val result = getOtp(5)

            if (result is OtpResult.Success) {
                // Only a successful result fills the code, hides the keyboard and validates; any
                // other result leaves the state untouched.
                setState(state.copy(otp = result.otp, isKeyboardVisible = false))
                validateOtp(state.otp)
            }
        }
    }

    /**
     * The progress overlay is shown on subscribe and hidden on either success or error, since
     * doOnEvent fires for both.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> {
        return doOnSubscribe(::showProgress)
            .doOnEvent { _, _ -> hideProgress() }
    }

    /**
     * Each error type sets its own attempts and lock. Every error, including unlisted types, is
     * then reported to analytics and queued as a message, falling back to error_common when
     * localizedMessage is null.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is OtpValidationLimitException -> {
                // Hitting the validation limit clears the code, sets zero attempts, reopens the
                // keyboard and locks resending for the time the server returned.
                showAttemptsLeft(0)
                startResendTimer(error.blockedFor, error.timeUnit)
            }
            is OtpValidationFailedException -> showAttemptsLeft(error.availableAttempts)
            is OtpLifeTimeExceedException -> showAttemptsLeft(0)
            is OtpSendLimitException -> {
                startResendTimer(error.blockedFor, error.timeUnit)
            }
            is OtpSendRateExceedException -> {
                startResendTimer(error.blockedFor, error.timeUnit)
            }
        }

        legacyAnalytics.onRegistrationErrorSmsCode(error.localizedMessage, navigator.currentScreen)
        eventsQueue.offer(
            ErrorMessageEvent(
                error.localizedMessage
                    ?: resourceReader.getString(R.string.error_common),
            ),
        )
    }

    /**
     * The response is not read: attempts reset to 1, the code is cleared and a fixed 30-second
     * lock starts.
     */
    private fun onResendSuccess(response: OtpResend) = run {
        setState(
            state.copy(
                attempts = 1,
                otp = "",
            ),
        )
        startResendTimer(30, TimeUnit.SECONDS)
    }

    private fun onValidateSuccess(response: OtpValidate) {
        // A null imprint means nothing happens. Otherwise the session flow opens PIN creation, and
        // only when there is no sessionId does the remote flow open the next screen and log
        // analytics.
        response.imprint?.let { imprint ->
            args.sessionId?.let { sessionId ->
                navigator.pushCreatePin(sessionId, imprint)
            } ?: args.remoteClientId?.let { remoteClientId ->
                registrationNavigator.pushSumSubInitializationScreen(remoteClientId)
                analytics.onOpenSumSubScreen()
            }
        }
    }

    private fun showProgress(disposable: Disposable) {
        setState(state.copy(showModalProgress = true))
    }

    private fun hideProgress() {
        setState(state.copy(showModalProgress = false))
    }

    private fun showAttemptsLeft(attempts: Int) {
        setState(
            state.copy(
                otp = "",
                attempts = attempts,
                isKeyboardVisible = true,
            ),
        )
    }

    private fun updateTimerTick(tick: Long) {
        // Each tick's remaining milliseconds become the displayed lock; onFinish passes 0 so the
        // display ends at zero.
        setState(state.copy(otpResendLock = tick.convertToTimeDuration()))
    }

    private fun setState(newState: ValidateOtpUiEntity) {
        state = newState
    }

    private fun startResendTimer(duration: Long, timeUnit: TimeUnit) {
        // For example, 30 SECONDS gives 30000 ms, ticked once per 1000 ms.
        val durationMillis = timeUnit.toMillis(duration)

        // Returning here leaves any running countdown untouched.
        if (durationMillis <= 0) {
            return
        }

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {

            override fun onFinish() {
                updateTimerTick(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateTimerTick(millisUntilFinished)
            }
        }.start()
    }

    private fun validateOtp(otp: String) {
        // sessionId takes priority over remoteClientId. Only the repository call gets
        // scheduleIoToUi here, and when both ids are null nothing is validated.
        args.sessionId?.let { sessionId ->
            autoDispose(
                registrationRepository.validateOtp(otp, sessionId)
                    .scheduleIoToUi(scheduler)
                    .modalProgress()
                    .subscribe(::onValidateSuccess, ::handleError),
            )
        } ?: args.remoteClientId?.let { remoteClientId ->
            autoDispose(
                validateRemoteOtp(
                    otp,
                    remoteClientId,
                )
                    .modalProgress()
                    .subscribe(::onValidateSuccess, ::handleError),
            )
        }
    }

    private fun resendOtpForRemoteClient(remoteClientId: String) {
        autoDispose(
            sendRemoteOtp(remoteClientId)
                .subscribe(::onResendSuccess, ::handleError),
        )
    }

    fun enterOtpRequested() {
        setState(state.copy(isKeyboardVisible = true))
    }

    fun hideKeyboardRequested() {
        // The keyboard is hidden only once the code is complete and the keyboard is currently
        // shown.
        if (state.otp.length == 5 && state.isKeyboardVisible) {
            setState(state.copy(isKeyboardVisible = false))
        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun otpDecrementRequested() {
        // dropLast on an empty code yields an empty code, so extra deletes are harmless.
        setState(state.copy(otp = state.otp.dropLast(1)))
    }

    fun otpIncrementRequested(digit: Char) {
        // Digits past the fifth are dropped; for example, "1234" plus '5' gives "12345" and starts
        // validation.
        if (state.otp.length < 5) {
            val otp = state.otp + digit
            setState(state.copy(otp = otp))
            // A complete code is validated right away
            if (otp.length == 5) {
                validateOtp(otp)
            }
        }
    }

    fun resendOtpRequested() {
        // The session resend is tried first, and the remote-client resend runs only when there is
        // no sessionId; in both cases auto-retrieval restarts afterwards.
        args.sessionId?.let { sessionId ->
            autoDispose(
                registrationRepository.resendOtp(sessionId)
                    .scheduleIoToUi(scheduler)
                    .subscribe(::onResendSuccess, ::handleError),
            )
        } ?: args.remoteClientId?.let(::resendOtpForRemoteClient)
        startAutoSmsRetrieval()
    }
}
