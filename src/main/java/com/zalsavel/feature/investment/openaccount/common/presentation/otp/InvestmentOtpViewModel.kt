/*
 * Runs the one-time-code entry screen for opening an investment account. Typed digits collect into
 * a code. When the code reaches digitsCount, one SMS attempt is spent and the code is sent to
 * validateOtp along with the pack GUID. All screen data sits in one immutable view state inside a
 * LiveData, which setState replaces and the three public LiveData fields observe slice by slice. A
 * successful validation moves to the success screen, and a failure clears the code and queues an
 * error message. A resend replaces the SMS info and restarts the countdown, which also starts on
 * creation.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.otp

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
import com.zalsavel.feature.investment.openaccount.common.LocalOpenInvestmentAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.data.OtpScreenArgsUiEntity
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.mapToUiEntity
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subclasses supply the validation, resend and IIA-check functions. When otpArgs or its packGuid
 * is null, typed digits and resend requests are ignored.
 */
abstract class InvestmentOtpViewModel(
    private val otpArgs: OtpScreenArgsUiEntity?,
    private val navigator: LocalOpenInvestmentAccountNavigator,
    private val otpTimer: InvestmentOtpTimerInteractor,
    private val validateOtp: (String, String) -> Observable<LcenState<InvestmentOtpValidationResult>>,
    private val resendOtp: (String) -> Observable<LcenState<InvestmentSms>>,
    private val hasIia: () -> Boolean,
    private val analyticsSender: InvestmentsAnalyticsSender,
    private val resourceReader: ResourceReader,
    internal val digitsCount: Int = 4,
) : BaseViewModel() {

    /**
     * Holds the running countdown so that a restart can dispose of the previous one before
     * subscribing again.
     */
    private var timerDisposable: Disposable? = null

    /**
     * This is initialised before the init block runs, because startTimer reads the SMS info from
     * this state.
     */
    private val stateData = MutableLiveData(buildInitialState())
    private var state: InvestmentOtpViewState by stateData.delegate()

    /**
     * distinctUntilChanged keeps observers quiet when only some other field of the state changes.
     */
    val showModalProgress: LiveData<Boolean> = stateData.map { it.showModalProgress }.distinctUntilChanged()
    val code: LiveData<String> = stateData.map { it.code }.distinctUntilChanged()
    val timerState: LiveData<SmsTimerStateUiEntity> = stateData.map { it.timerState }.distinctUntilChanged()

    init {
        startTimer()
    }

    /**
     * A key is appended only while the code is shorter than digitsCount. With 4 digits and "123",
     * the key '7' gives "1237" and starts validation. A further key leaves "1237" as it is, and
     * since the code did not change, no second validation runs.
     */
    fun addSymbolRequested(key: Char) {
        val packGuid = otpArgs?.packGuid ?: return
        val currentCode = currentState().code
        val newCurrentCode = when (currentCode.length < digitsCount) {
            true -> currentCode + key
            else -> currentCode
        }
        setState { copy(code = newCurrentCode) }
        if (newCurrentCode.length == digitsCount && newCurrentCode != currentCode) {
            // Validation is sent only if an attempt remains; otherwise the code has already been
            // cleared.
            val allowValidation = decrementTryCount()
            if (allowValidation) {
                autoDispose(
                    validateOtp(packGuid, newCurrentCode).subscribe(
                        ::onValidateResult,
                        ::onValidateError,
                    )
                )
            }
        }
    }

    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    fun deleteSymbolRequested() {
        val currentCode = currentState().code
        // On an empty code this keeps it empty, because dropLast on "" returns "".
        setState { copy(code = currentCode.dropLast(1)) }
    }

    fun retryRequested() {
        val packGuid = otpArgs?.packGuid ?: return
        autoDispose(
            resendOtp(packGuid).subscribe(::onResendResult, ::onResendError)
        )
    }

    // Uses up one SMS attempt; returns false when no attempt may be made
    private fun decrementTryCount(): Boolean {
        // Missing SMS info or a missing try count blocks validation, with no message shown.
        val tryCount = currentState().otp?.tryCount ?: return false
        return when {
            // For example, a tryCount of 0 queues the out-of-attempts message, resets the code and
            // returns false, while a tryCount of 3 becomes 2 and returns true.
            tryCount < 1 -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.investment_account_otp_sms_count_run_out))
                setState { copy(code = "") }
                false
            }
            else -> {
                setState {
                    // The non-null assertions rely on the check above having found both otp and
                    // tryCount.
                    val newCount = currentState().otp!!.tryCount!!.dec()
                    val updatedOtp = currentState().otp!!.copy(tryCount = newCount)
                    copy(otp = updatedOtp)
                }
                true
            }
        }
    }

    private fun onValidateResult(lcenState: LcenState<InvestmentOtpValidationResult>) {
        // Progress is shown only while the result is Loading, so every other state hides it.
        setState { copy(showModalProgress = lcenState is LcenState.Loading) }
        when (lcenState) {
            is LcenState.Content -> handleValidated(lcenState)
            is LcenState.Error -> {
                setState { copy(code = "") }
                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
            }
            else -> Unit
        }
    }

    /**
     * This handles a failure of the stream itself, as opposed to an Error state emitted by it, and
     * additionally reports analytics and logs.
     */
    private fun onValidateError(error: Throwable) {
        setState { copy(showModalProgress = false, code = "") }
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        val strategyName = otpArgs?.strategyName.orEmpty()
        analyticsSender.sendErrorAnalytic(strategyName, error)
        Timber.e(error)
    }

    private fun handleValidated(lcenState: LcenState.Content<InvestmentOtpValidationResult>) {
        setState { copy(showModalProgress = false) }
        when (lcenState.value.validated) {
            true -> {
                // Subscriptions are cleared before leaving the screen for the success screen.
                clearSubscriptions()
                reportOpened()
                navigator.pushSuccessScreen()
            }
            else -> {
                // A rejected code does not refund the attempt already spent.
                eventsQueue.offer(ErrorMessageEvent(R.string.investment_account_otp_sms_validate_error))
                setState { copy(code = "") }
            }
        }
    }

    private fun onResendResult(lcenState: LcenState<InvestmentSms>) {
        setState { copy(showModalProgress = lcenState is LcenState.Loading) }
        when (lcenState) {
            is LcenState.Content -> {
                // The new SMS info replaces the old one, including its try count, so the timer
                // restarts from the new values.
                setState { copy(otp = lcenState.value) }
                startTimer()
            }
            is LcenState.Error -> {
                clearSubscriptions()
                val strategyName = otpArgs?.strategyName.orEmpty()
                analyticsSender.sendErrorAnalytic(strategyName, lcenState.asError())
                setState { copy(code = "") }
                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
            }
            is LcenState.Loading, is LcenState.None -> Unit
        }
    }

    /**
     * Only reporting and logging happen here, so the progress flag and the code stay as they were.
     */
    private fun onResendError(error: Throwable) {
        val strategyName = otpArgs?.strategyName.orEmpty()
        analyticsSender.sendErrorAnalytic(strategyName, error)
        Timber.e(error)
    }

    private fun reportOpened() {
        val strategyName = otpArgs?.strategyName.orEmpty()
        analyticsSender.onInvestmentOpened(strategyName, hasIia.invoke())
    }

    /**
     * The countdown starts only when both the lifetime and the timeout are positive, and missing
     * values count as 0. For example, a lifetime of 300 with a null timeout starts nothing and
     * leaves any running timer untouched.
     */
    private fun startTimer() {
        val smsInfo = currentState().otp ?: return
        val lifeTimeSeconds = smsInfo.lifeTimeSeconds ?: 0
        val timeoutSeconds = smsInfo.timeoutSeconds ?: 0
        if (lifeTimeSeconds > 0 && timeoutSeconds > 0) {
            timerDisposable?.dispose()
            val observable = otpTimer(smsInfo)
            val disposable = observable.subscribe(::updateTimer, Timber::e)
            timerDisposable = autoDispose(disposable)
        }
    }

    private fun updateTimer(smsTimerState: SmsTimerState) {
        setState { copy(timerState = smsTimerState.mapToUiEntity(resourceReader)) }
    }

    private fun currentState() = state

    /**
     * Each call applies block to the current snapshot and writes the result through the delegate
     * into stateData.
     */
    private fun setState(block: InvestmentOtpViewState.() -> InvestmentOtpViewState) {
        state = block.invoke(currentState())
    }

    /**
     * Without smsInfo in the arguments, otp is null, which disables both the timer and validation.
     */
    private fun buildInitialState(): InvestmentOtpViewState =
        InvestmentOtpViewState(
            showModalProgress = false,
            timerState = SmsTimerStateUiEntity.Start,
            otp = otpArgs?.smsInfo?.let { smsDto ->
                InvestmentSms(
                    timeoutSeconds = smsDto.smsTimeout,
                    tryCount = smsDto.smsTryCount,
                    lifeTimeSeconds = smsDto.smsLifeTime,
                )
            },
            code = "")
}
