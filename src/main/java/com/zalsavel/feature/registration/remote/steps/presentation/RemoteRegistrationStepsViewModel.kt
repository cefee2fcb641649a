/*
 * Runs remote registration over a websocket: it connects, lists the server's available resources,
 * requests the ESIA integration, shows the ESIA form when a URL arrives, and after login waits for
 * client info, saves it and opens the confirmation screen. All screen state lives in one LiveData,
 * and three projections of it are exposed to the view. The websocket streams are subscribed once
 * in init, and a connection is opened only when nextRequested or retryRequested calls
 * startConnection. Failures either open a business error screen or switch this screen to its error
 * state and close the ESIA form.
 */
package com.zalsavel.feature.registration.remote.steps.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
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
import com.zalsavel.feature.registration.common.domain.model.WebSocketMessage
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandler
import com.zalsavel.feature.registration.remote.steps.domain.SaveEsiaClientInfoInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.concurrent.TaskRunner
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

internal class RemoteRegistrationStepsViewModel @Inject constructor(
    private val connectInteractor: ConnectWebSocketInteractor,
    private val disconnectInteractor: DisconnectWebSocketInteractor,
    private val lifecycleInteractor: GetWebSocketLifecycleInteractor,
    private val messagesInteractor: GetWebSocketMessagesInteractor<WebSocketMessage>,
    private val errorsInteractor: GetWebSocketErrorsInteractor,
    private val subscribeInteractor: SubscribeWebSocketInteractor,
    private val sendInteractor: SendWebSocketMessageInteractor,
    private val sendWaitingResponseInteractor: SendWebSocketMessageWaitingResponseInteractor<WebSocketMessage>,
    private val saveEsiaClientInfoInteractor: SaveEsiaClientInfoInteractor,
    private val navigator: RegistrationNavigator,
    private val analyticsHandler: RemoteRegistrationStepsAnalyticsHandler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    //region State
    private val stateData: MutableLiveData<RemoteRegistrationStepsViewState> =
        MutableLiveData(createInitialState())
    private var state by delegate(stateData)

    /**
     * distinctUntilChanged lets observers see a value only when this field changes, not on every
     * copy of the state.
     */
    val showError: LiveData<Boolean> =
        stateData.map { it.showError }.distinctUntilChanged()

    val showProgress: LiveData<Boolean> =
        stateData.map { it.showProgress }.distinctUntilChanged()

    val errorMessage: LiveData<String> =
        stateData.map { it.errorMessage }.distinctUntilChanged()

    /**
     * The generic subtitle is the starting error text, so errorMessage holds readable text before
     * any failure sets its own.
     */
    private fun createInitialState() = RemoteRegistrationStepsViewState(
        showProgress = false,
        showError = false,
        esiaUrl = null,
        errorMessage = resourceReader.getString(R.string.common_error_subtitle)
    )
    //endregion

    private val taskRunner = TaskRunner()

    /**
     * Resetting esiaUrl lets the next session's first EsiaUrl message pass the guard in
     * handleWebSocketMessage. It also keeps the repeat condition in handleAvailableResources true
     * until a new URL arrives.
     */
    private fun startConnection() {
        showProgress()
        state = state.copy(esiaUrl = null)
        connectInteractor.invoke()
    }

    private fun showProgress() {
        state = state.copy(
            showProgress = true,
            showError = false
        )
    }

    /**
     * Always tears down the socket before showing the error.
     */
    private fun showErrorState(exception: Throwable?) {
        disconnectInteractor.invoke()

        // The server's own text is used only for a ServerException with a non-null message while
        // the feature toggle is on. A null exception, as passed by the timer, the web form and the
        // resource checks, always gets the generic subtitle.
        val errorMessage = if (exception is ServerException && exception.localizedMessage != null &&
            flipperPointIsEnabled(Features.remoteRegistrationErrors)
        ) {
            exception.localizedMessage
        } else {
            resourceReader.getString(R.string.common_error_subtitle)
        }

        state = state.copy(
            showProgress = false,
            showError = true,
            errorMessage = errorMessage
        )
        // Asks the view to close the ESIA form in case it was open when the failure happened.
        eventsQueue.offer(RemoteRegistrationStepsEvents.CloseEsiaForm)
    }

    private fun clearEsiaState() {
        state = state.copy(
            showProgress = false,
            showError = false
        )
    }

    /**
     * Started once ESIA login completes. If client info has not arrived within
     * TIMEOUT_ESIA_CLIENT_INFO_FETCHING (10 000 ms), it disconnects and shows the generic error.
     * The token lets cancelClientInfoTimer stop it when the info arrives.
     */
    private fun startClientInfoTimer() {
        taskRunner.runDelayed(
            timeout = TIMEOUT_ESIA_CLIENT_INFO_FETCHING,
            token = TASK_RUNNER_ESIA_INFO_KEY
        ) {
            disconnectInteractor.invoke()
            showErrorState(null)
        }
    }

    private fun cancelClientInfoTimer() {
        taskRunner.cancel(TASK_RUNNER_ESIA_INFO_KEY)
    }

    /**
     * Subscriptions are made once per ViewModel, so every later connect and reconnect is handled
     * by the same handlers.
     */
    init {
        analyticsHandler.onRemoteRegistrationStepsScreenViewed()
        subscribeToSockets()
    }

    //region ViewActions
    fun webFormErrorOccurred() {
        showErrorState(null)
    }

    fun backRequested() {
        disconnectInteractor.invoke()
        navigator.popBackStack()
    }

    /**
     * Disconnects first so a running session is dropped before a fresh one starts; retryRequested
     * skips this step.
     */
    fun nextRequested() {
        disconnectInteractor.invoke()
        startConnection()
    }

    fun retryRequested() {
        startConnection()
    }
    //endregion

    //region Events handling
    private fun subscribeToSockets() {
        // A failure of the lifecycle stream goes through the usual error routing, while failures
        // of the message and error streams are only logged.
        lifecycleInteractor()
            .subscribe(
                { handleLifecycleEvent(it) },
                { handleWebSocketError(it) }
            )
            .autoDispose()

        messagesInteractor().subscribe(
            { handleWebSocketMessage(it) },
            { Timber.e(it) }
        ).autoDispose()

        errorsInteractor().subscribe(
            { handleWebSocketError(it) },
            { Timber.e(it) }
        ).autoDispose()
    }

    private fun handleLifecycleEvent(event: WebSocketLifecycleEvent) {
        when (event) {
            is WebSocketLifecycleEvent.Connected -> {
                // On every connect, subscribes to the resources queue, then requests the list and
                // waits for a reply of type AvailableResources.
                subscribeInteractor(RESOURCES_SUBSCRIPTION)
                sendWaitingResponseInteractor(
                    destination = AVAILABLE_RESOURCES_SEND,
                    ofClass = WebSocketMessage.AvailableResources::class
                )
                    .subscribe(
                        { handleAvailableResources(it) },
                        { handleWebSocketError(it) }
                    )
                    .autoDispose()
            }
            is WebSocketLifecycleEvent.Disconnected -> {
                // Only the last disconnect, with no reconnects left, shows the error; a positive
                // count means a reconnect is still expected.
                if (event.reconnectsLeft == 0) {
                    showErrorState(null)
                }
            }
            is WebSocketLifecycleEvent.Error -> handleWebSocketError(event.error)
        }
    }

    private fun handleAvailableResources(resources: WebSocketMessage.AvailableResources) {
        // ESIA is used only when the server lists its queue among the available resources;
        // otherwise the screen shows the generic error.
        if (resources.resources.contains(ESIA_SUBSCRIPTION)) {
            subscribeInteractor(ESIA_SUBSCRIPTION)
            // The integration request is resent with WS_MESSAGE_SEND_DELAY between attempts and a
            // repeat count of 5 while no URL has been stored. If repeating finishes and esiaUrl is
            // still null, the error state is shown.
            sendInteractor(
                destination = ESIA_INTEGRATION_SEND,
                repeatMaxCount = 5L,
                repeatDelayMs = WS_MESSAGE_SEND_DELAY,
                repeatWhile = { state.esiaUrl == null },
                repeatComplete = { if (state.esiaUrl == null) showErrorState(null) }
            ).subscribe({}, { Timber.e(it) }).autoDispose()
        } else {
            showErrorState(null)
        }
    }

    private fun handleWebSocketMessage(message: WebSocketMessage) {
        when (message) {
            is WebSocketMessage.EsiaUrl -> {
                // Only the first URL of a session opens the form; duplicates from repeated sends
                // are ignored until startConnection clears esiaUrl.
                if (state.esiaUrl == null) {
                    state = state.copy(esiaUrl = message.url)
                    clearEsiaState()
                    eventsQueue.offer(RemoteRegistrationStepsEvents.ShowEsiaForm(message.url))
                    analyticsHandler.onOpenEsiaLoginDialog()
                }
            }
            is WebSocketMessage.EsiaLoginCompleted -> {
                // The timer starts before the form closes and the spinner shows, so the wait for
                // client info is bounded from this point.
                startClientInfoTimer()
                eventsQueue.offer(RemoteRegistrationStepsEvents.CloseEsiaForm)
                showProgress()
            }
            is WebSocketMessage.EsiaClientInfo -> {
                // Client info ends the flow: the timer is cancelled so it cannot raise an error
                // later, and the socket is closed before the data is saved and the screen changes.
                cancelClientInfoTimer()
                disconnectInteractor.invoke()
                saveEsiaClientInfoInteractor(message.info)
                clearEsiaState()
                navigator.pushConfirmEsiaClientInfoScreen()
                analyticsHandler.onOpenConfirmDataScreen()
            }
            is WebSocketMessage.AvailableResources -> {}
            is WebSocketMessage.SumSubCheckSuccessful -> {}
            is WebSocketMessage.Unknown -> {}
        }
    }

    private fun handleWebSocketError(exception: Throwable) {
        // A ServerException opens the business error screen only when the toggle is on and its
        // code is not ERROR_CODE_ESIA_NOT_RESPONSE. Every other failure, including that code, goes
        // to this screen's error state.
        if (exception is ServerException &&
            exception.code != ERROR_CODE_ESIA_NOT_RESPONSE &&
            flipperPointIsEnabled(Features.remoteRegistrationErrors)
        ) {
            val message = exception.localizedMessage ?: resourceReader.getString(R.string.error_common)
            navigator.pushBusinessErrorScreen(message = message)
            analyticsHandler.onError(exception.code, message)
        } else {
            showErrorState(exception)
        }
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending client info timer so it cannot fire after the ViewModel is cleared.
        taskRunner.cancelAll()
        disconnectInteractor.invoke()
    }
}

/**
 * Delay in milliseconds between repeated sends of the ESIA integration request.
 */
private const val WS_MESSAGE_SEND_DELAY = 3000L

private const val TIMEOUT_ESIA_CLIENT_INFO_FETCHING = 10_000L

private const val TASK_RUNNER_ESIA_INFO_KEY = "clientInfo"

/**
 * The "/user/queue" names are subscribed to, and the "/app" names are used as send destinations.
 */
private const val RESOURCES_SUBSCRIPTION = "/user/queue/available.resources"

private const val AVAILABLE_RESOURCES_SEND = "/app/available.resources"

private const val ESIA_SUBSCRIPTION = "/user/queue/esia.integration"

private const val ESIA_INTEGRATION_SEND = "/app/esia.integration"

/**
 * Server error code kept on this screen's error state instead of opening the business error
 * screen.
 */
private const val ERROR_CODE_ESIA_NOT_RESPONSE = "EXCEPTION_ESIA_NOT_RESPONSE"
