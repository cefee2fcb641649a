/*
 * Drives a document-check waiting screen over a WebSocket connection while a three-minute
 * countdown and, after it, rotating progress hints keep the user informed. Construction subscribes
 * to the socket's lifecycle, message and error streams before connecting. The Connected event
 * triggers a resource query and, if the integration queue is offered, a request carrying the
 * remote client id. A success message cancels the timer and navigates on, server errors are mapped
 * to a status and routed to a failure or SDK screen, and exhausted reconnects or send failures
 * switch to an in-screen error that retry() clears. All UI state lives in one immutable view state
 * replaced by setState and exposed through per-field LiveData.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor
import com.zalsavel.feature.domain.websocket.DisconnectWebSocketInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor
import com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor
import com.zalsavel.feature.domain.websocket.WebSocketLifecycleEvent
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.data.network.entity.RemoteClientIdRequest
import com.zalsavel.feature.registration.common.domain.model.WebSocketMessage
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.checkdocuments.analytics.CheckDocumentsAnalyticsHandler
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CheckDocumentsViewModel @Inject constructor(
    private val remoteClientId: String,
    private val connectWebSocket: ConnectWebSocketInteractor,
    private val disconnectWebSocket: DisconnectWebSocketInteractor,
    private val getWebSocketLifecycle: GetWebSocketLifecycleInteractor,
    private val getWebSocketMessages: GetWebSocketMessagesInteractor<WebSocketMessage>,
    private val getWebSocketErrors: GetWebSocketErrorsInteractor,
    private val subscribeWebSocket: SubscribeWebSocketInteractor,
    private val sendWebSocketMessage: SendWebSocketMessageInteractor,
    private val sendWebSocketMessageWaitingResponse: SendWebSocketMessageWaitingResponseInteractor<WebSocketMessage>,
    private val registrationNavigator: RegistrationNavigator,
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val analytics: CheckDocumentsAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Kept so that success, error and clearing can cancel the countdown, and so startTimer can
     * replace it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds only the most recent hint cycle; showErrorState disposes it to stop the rotation.
     */
    private var hintsDisposable: Disposable? = null
    /**
     * Pairs of status-text and hint resource ids; index 0 feeds the initial state and the rotation
     * cycles through all four.
     */
    private val stepTexts = listOf(
        R.string.check_documents_check_in_progress_step1 to R.string.check_documents_hint_step1,
        R.string.check_documents_check_in_progress_step2 to R.string.check_documents_hint_step2,
        R.string.check_documents_check_in_progress_step3 to R.string.check_documents_hint_step3,
        R.string.check_documents_check_in_progress_step4 to R.string.check_documents_hint_step4
    )

    /**
     * Starts populated so every derived LiveData has a value before any event arrives.
     */
    private val mutableState = MutableLiveData(initialState())
    private var state by mutableState.delegate()

    /**
     * Each exposed stream maps one field and drops repeats, so a timer tick that changes only
     * timerText does not re-emit the status, hint or error values.
     */
    val timerText: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.timerText })
    val timerVisible: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.timerVisible })
    val checkStatusText: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.checkStatusText })
    val checkHint: LiveData<String> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.checkHint })
    val showError: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.showError })

    /**
     * The event streams are subscribed before connecting so the lifecycle events caused by the
     * connect are already observed.
     */
    init {
        subscribeToWebSocketEvents()
        connectWebSocket()
        startTimer()
    }

    private fun initialState(): CheckDocumentsViewState {
        return CheckDocumentsViewState(
            timerText = "",
            timerVisible = true,
            checkStatusText = resourceReader.getString(stepTexts[0].first),
            checkHint = resourceReader.getString(stepTexts[0].second),
            showError = false
        )
    }

    /**
     * On a new connection, subscribes to the resources queue and asks the server which resources
     * are available, expecting a typed AvailableResources reply.
     */
    private fun handleLifecycleEvent(event: WebSocketLifecycleEvent) {
        when (event) {
            is WebSocketLifecycleEvent.Connected -> {
                subscribeWebSocket("/user/queue/available.resources")
                autoDispose(
                    sendWebSocketMessageWaitingResponse(
                        destination = "/app/available.resources",
                        ofClass = WebSocketMessage.AvailableResources::class
                    ).subscribe(::handleAvailableResourcesMessage, ::handleWebSocketError)
                )
            }
            is WebSocketLifecycleEvent.Disconnected -> {
                // Intermediate disconnects are ignored; the error appears only when no reconnect
                // attempts remain.
                if (event.reconnectsLeft == 0) {
                    showErrorState()
                }
            }
            is WebSocketLifecycleEvent.Error -> handleWebSocketError(event.error)
        }
    }
    
    private fun handleAvailableResourcesMessage(response: WebSocketMessage.AvailableResources) {
        // The integration request is sent only when the server lists its queue; otherwise the
        // check cannot proceed and the error state is shown.
        if (response.resources.contains("/user/queue/sumsub.integration")) {
            subscribeWebSocket("/user/queue/sumsub.integration")
            // A successful send needs no handling because the result arrives later on the message
            // stream, handled in handleWebSocketMessage.
            autoDispose(
                sendWebSocketMessage(
                    "/app/sumsub.integration",
                    RemoteClientIdRequest(remoteClientId)
                ).subscribe({}, {
                    Timber.e(it)
                    showErrorState()
                })
            )
        } else {
            showErrorState()
        }
    }
    
    /**
     * Only a successful check is acted on; every other message type is ignored.
     */
    private fun handleWebSocketMessage(message: WebSocketMessage) {
        when (message) {
            is WebSocketMessage.SumSubCheckSuccessful -> {
                // Cancelling first keeps onFinish from starting the hint rotation after
                // navigation.
                countDownTimer?.cancel()
                registrationNavigator.pushRemoteRegistrationFormScreen(remoteClientId)
                analytics.onOpenRemoteFormScreen()
                disconnectWebSocket()
            }
            else -> Unit
        }
    }
    
    /**
     * Routes any failure to a navigation target, then always disconnects. A ServerException mapped
     * to OPEN_SDK opens the SDK initialization screen, other server errors open the failed screen
     * with their localized message, and non-server errors open it with UNKNOWN and the common
     * error text.
     */
    private fun handleWebSocketError(error: Throwable) {
        val unknownErrorMessage = resourceReader.getString(R.string.error_common)

        when (error) {
            is ServerException -> {
                val status = mapServerCodeToStatus(error)

                // Analytics receives the status name and the raw message, or a fixed resource text
                // when the exception has none.
                analytics.onDocumentsVerificationFailed(
                    status.name,
                    error.message
                        ?: resourceReader.getString(R.string.check_documents_analytics_error_text),
                )

                if (status == CheckDocumentsStatus.OPEN_SDK) {
                    registrationNavigator.pushSumSubInitializationScreen(remoteClientId)
                } else {
                    registrationNavigator.pushCheckFailedScreen(status, error.localizedMessage ?: unknownErrorMessage)
                }
            }
            else -> {
                registrationNavigator.pushCheckFailedScreen(CheckDocumentsStatus.UNKNOWN, unknownErrorMessage)
            }
        }
        disconnectWebSocket()
    }

    /**
     * Unrecognised codes map to UNKNOWN, so the failure screen always receives a status.
     */
    private fun mapServerCodeToStatus(error: ServerException): CheckDocumentsStatus {
        return when (error.code) {
            "EXCEPTION_RECONCILIATION_FAIL" -> CheckDocumentsStatus.RECONCILIATION_FAIL
            "EXCEPTION_LIVENESS_FAIL" -> CheckDocumentsStatus.LIVENESS_FAIL
            "OPEN_SDK" -> CheckDocumentsStatus.OPEN_SDK
            else -> CheckDocumentsStatus.UNKNOWN
        }
    }

    /**
     * Emits step indices from startIndex to the last step, each after its own delay, and writes
     * the matching status and hint texts; concatMap keeps the delays sequential. When the range
     * completes, the method calls itself with 0, so hints loop until disposed. With startIndex 1
     * and four steps, step 1 shows at once, steps 2 and 3 follow ten seconds apart, then the next
     * cycle shows step 0 after another ten seconds.
     */
    private fun startProgressHints(startIndex: Int) {
        val disposable = Observable.range(startIndex, stepTexts.size - startIndex)
            .concatMap { index ->
                // When starting from the second step, it is shown without delay
                Observable.just(index).delay(
                    when {
                        // A cycle restarting at 0 waits HINT_DELAY_FIRST_CYCLE_MS, keeping the
                        // last step visible for that long.
                        index == 0 && startIndex == 0 -> HINT_DELAY_FIRST_CYCLE_MS
                        index == 1 && startIndex == 1 -> 0L
                        else -> HINT_DELAY_NEXT_CYCLES_MS
                    },
                    TimeUnit.MILLISECONDS
                )
            }
            .scheduleIoToUi(threadScheduler)
            .doOnComplete { startProgressHints(0) }
            .subscribe({ index ->
                setState {
                    copy(
                        checkStatusText = resourceReader.getString(stepTexts[index].first),
                        checkHint = resourceReader.getString(stepTexts[index].second),
                    )
                }
            }, { Timber.e(it) })
        // Each call, including the restart from doOnComplete, replaces the handle, so
        // showErrorState disposes whichever cycle is current.
        hintsDisposable = disposable
        autoDispose(disposable)
    }

    /**
     * Runs the 180-second countdown with one tick per second; the hint rotation starts only when
     * it finishes.
     */
    private fun startTimer() {
        // Cancelling any previous timer stops retry() from leaving two countdowns writing the same
        // state.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNTDOWN_DURATION_MS, COUNTDOWN_INTERVAL_MS) {
            override fun onFinish() {
                setState { copy(timerText = "", timerVisible = false) }
                startProgressHints(startIndex = 1)
                // Also publishes a one-off TimerCompleted event through the inherited event queue.
                eventsQueue.offer(CheckDocumentsEvents.TimerCompleted)
            }
            override fun onTick(millisUntilFinished: Long) {
                setState { copy(timerText = formatTimer(millisUntilFinished)) }
            }
        }.start()
    }

    private fun formatTimer(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        // Seconds are the remainder after whole minutes: 125000 ms gives 2 minutes and 125 - 120 =
        // 5 seconds, both passed to the template.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(minutes)
        return resourceReader.getString(R.string.check_documents_timer_template, minutes, seconds)
    }

    /**
     * The lambda runs with the current state as receiver and returns a modified copy, which is
     * assigned back through the delegate.
     */
    private fun setState(update: CheckDocumentsViewState.() -> CheckDocumentsViewState) {
        this.state = state.update()
    }

    /**
     * Stops the timer, hints and connection before showing the error, so neither ticks nor hint
     * changes alter the screen behind it.
     */
    private fun showErrorState() {
        countDownTimer?.cancel()
        hintsDisposable?.dispose()
        disconnectWebSocket()
        setState { copy(showError = true) }
    }

    /**
     * Repeats the connect and countdown from init after clearing the error; the stream
     * subscriptions made in init are not recreated.
     */
    fun retry() {
        setState { copy(showError = false, timerVisible = true) }
        connectWebSocket()
        startTimer()
    }

    /**
     * Lifecycle-stream failures go through handleWebSocketError like explicit socket errors, while
     * message-stream failures are only logged.
     */
    private fun subscribeToWebSocketEvents() {
        autoDispose(getWebSocketLifecycle().subscribe(::handleLifecycleEvent, ::handleWebSocketError))

        autoDispose(getWebSocketMessages().subscribe(
            { handleWebSocketMessage(it) },
            { Timber.e(it) }
        ))

        autoDispose(getWebSocketErrors().subscribe(
            ::handleWebSocketError,
            { Timber.e(it) }
        ))
    }

    /**
     * The countdown is an Android timer outside autoDispose, so it is cancelled here explicitly,
     * together with the connection.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        disconnectWebSocket()
        super.onCleared()
    }

    companion object {
        /**
         * 180000 ms is three minutes, shown by formatTimer as minutes and seconds.
         */
        private const val COUNTDOWN_DURATION_MS = 180_000L
        private const val COUNTDOWN_INTERVAL_MS = 1_000L
        private const val HINT_DELAY_FIRST_CYCLE_MS = 10_000L
        private const val HINT_DELAY_NEXT_CYCLES_MS = 10_000L
    }
}
