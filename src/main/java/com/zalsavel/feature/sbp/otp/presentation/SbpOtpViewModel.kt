/*
 * Drives the SBP one-time-code screen by loading the pending operation, running a resend
 * countdown, validating entered codes and requesting new ones. Every change goes through
 * reduceState, which rebuilds the single SbpOtpViewState held in stateHolder and exposed read-only
 * as state. Validation and resend show modal progress while they run. showError maps their
 * failures to either a full error state or one-off events, and a successful validation or a
 * missing operation finishes the screen through the navigator.
 */
package com.zalsavel.feature.sbp.otp.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.sbp.R
import com.zalsavel.feature.sbp.otp.domain.GetOtpOperationInteractor
import com.zalsavel.feature.sbp.otp.domain.OtpTimerInteractor
import com.zalsavel.feature.sbp.otp.domain.RequestOtpInteractor
import com.zalsavel.feature.sbp.otp.domain.TimerState
import com.zalsavel.feature.sbp.otp.domain.TooManyOtpAttemptsError
import com.zalsavel.feature.sbp.otp.domain.ValidateOtpInteractor
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

internal class SbpOtpViewModel @Inject constructor(
    private val otpTimer: OtpTimerInteractor,
    private val validateOtp: ValidateOtpInteractor,
    private val requestOtp: RequestOtpInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalSbpOtpNavigator,
    private val threadScheduler: ThreadScheduler,
    getOtpOperation: GetOtpOperationInteractor
) : BaseViewModel() {

    /**
     * Seeded with no operation and a 60-second countdown, so stateHolder holds a value from
     * construction onward.
     */
    private val stateHolder = MutableLiveData(initialState())

    val state: LiveData<SbpOtpViewState>
        get() = stateHolder

    /**
     * Holds the timer subscription apart from the other auto-disposed work; each observeTimer call
     * stores its subscription here.
     */
    private val disposables = autoDispose(ContainerDisposable())

    /**
     * The countdown starts at once, otpOperation stays null until getOtpOperation emits, and a
     * failed load finishes the screen.
     */
    init {
        observeTimer()
        autoDispose(
            getOtpOperation()
                .subscribe(
                    { operation -> reduceState { copy(otpOperation = operation) } },
                    { closeScreen() }
                )
        )
    }

    private fun initialState() = SbpOtpViewState(
        otpOperation = null,
        resendSecondsLeft = 60,
        showRetryButton = false,
        showModalProgress = false,
        errorState = null
    )

    /**
     * Success finishes the screen and failure goes to showError; if no operation has arrived yet
     * or its load failed, the user gets a generic error and the screen closes.
     */
    fun onOtpEntered(otp: String) {
        state.requireValue().otpOperation?.let { operation ->
            autoDispose(
                validateOtp(operation, otp)
                    .withProgress()
                    .subscribe({ closeScreen() }, ::showError)
            )
        } ?: run {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
            closeScreen()
        }
    }

    /**
     * After a successful resend the timer is subscribed again, so its Start and Tick states reset
     * the retry button and seconds.
     */
    fun onResendOtpClick() {
        autoDispose(
            requestOtp()
                .withProgress()
                .subscribe({ observeTimer() }, ::showError)
        )
    }

    private fun closeScreen() {
        navigator.finish()
    }

    private fun observeTimer() {
        // Timer errors are only logged, which leaves the last seconds and retry flag unchanged.
        otpTimer()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                this::updateTimerState,
                { Timber.e(it) }
            ).setTo(disposables)
    }

    private fun updateTimerState(state: TimerState) {
        when (state) {
            // Start clears both the progress overlay and the retry button.
            TimerState.Start -> reduceState {
                copy(
                    showModalProgress = false,
                    showRetryButton = false
                )
            }
            is TimerState.Tick -> reduceState { copy(resendSecondsLeft = state.seconds.toLong()) }
            // The retry button appears only once the countdown ends.
            TimerState.End -> reduceState { copy(showRetryButton = true) }
        }
    }

    private fun reduceState(
        immediate: Boolean = true,
        reducer: SbpOtpViewState.() -> SbpOtpViewState
    ) {
        // Applies reducer to the current state and publishes the copy, using setValue (main thread
        // only) when immediate and postValue otherwise; every caller here uses the default.
        val state = stateHolder.requireValue().reducer()
        if (immediate) {
            stateHolder.value = state
        } else {
            stateHolder.postValue(state)
        }
    }

    /**
     * doOnEvent fires on both completion and error, so the overlay is hidden either way.
     */
    private fun Completable.withProgress(): Completable {
        return doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { reduceState { copy(showModalProgress = false) } }
    }

    private fun <T> Single<T>.withProgress(): Single<T> {
        return doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState { copy(showModalProgress = false) } }
    }

    /**
     * Too many attempts replaces the screen content with a full error state, while every other
     * failure clears the entered code and shows a one-off message.
     */
    private fun showError(throwable: Throwable) {
        var errorMessage = resourceReader.getString(R.string.error_something_went_wrong)
        if (throwable is TooManyOtpAttemptsError) {
            val errorState = ErrorState(
                toolbarTitle = resourceReader.getString(R.string.error_title),
                title = resourceReader.getString(R.string.otp_too_many_attempts_title),
                description = resourceReader.getString(R.string.otp_too_many_attempts_description)
            )
            reduceState {
                copy(errorState = errorState)
            }
        } else {
            when (throwable) {
                is ServerException -> {
                    eventsQueue.offer(ClearOtpCodeEvent)
                    // Shows the server's own message, falling back to the generic text when it is
                    // null.
                    eventsQueue.offer(ErrorMessageEvent(throwable.message ?: errorMessage))
                }
                is IOException -> {
                    // Network failures get the connection-error text instead of the generic one.
                    errorMessage = resourceReader.getString(R.string.error_connection)
                    eventsQueue.offer(ClearOtpCodeEvent)
                    eventsQueue.offer(ErrorMessageEvent(errorMessage))
                }
                else -> {
                    eventsQueue.offer(ClearOtpCodeEvent)
                    eventsQueue.offer(ErrorMessageEvent(errorMessage))
                }
            }
        }
    }
}
