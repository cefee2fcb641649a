/*
 * Drives the check-successful screen. nextRequested subscribes to the remote registration
 * interactor for remoteClientId and turns each emitted LcenState into progress state, analytics
 * and navigation. Progress lives in a CheckSuccessfulViewState held by stateLiveData, which
 * showModalProgress exposes to the view. Content sends two analytics events and moves on to OTP
 * validation. Error either opens a business-error screen or queues a message event, depending on a
 * feature toggle and the exception type.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.checksuccessful.analytics.CheckSuccessfulAnalyticsHandler
import com.zalsavel.feature.registration.remote.checksuccessful.domain.RegisterRemoteInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.model.registration.RegistrationPanDataInternal
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import timber.log.Timber
import javax.inject.Inject

internal class CheckSuccessfulViewModel @Inject constructor(
    private val remoteClientId: String,
    private val registerRemoteInteractor: RegisterRemoteInteractor,
    private val navigator: RegistrationNavigator,
    private val analyticsHandler: CheckSuccessfulAnalyticsHandler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Starts with progress hidden, and reads and writes of state go through this LiveData via
     * delegate.
     */
    private val stateLiveData = MutableLiveData<CheckSuccessfulViewState>(createInitialState())
    private var state by delegate(stateLiveData)

    /**
     * Derived from state and filtered by distinctUntilChanged, so the view gets a value only when
     * the flag changes: false to true on loading, then true to false on content, and nothing for
     * repeated equal values.
     */
    val showModalProgress: LiveData<Boolean> = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    private fun createInitialState() = CheckSuccessfulViewState(showModalProgress = false)

    fun nextRequested() {
        // Each call starts a new subscription, which is registered through autoDispose.
        registerRemoteInteractor(remoteClientId)
            .subscribe({ lcenState: LcenState<RegistrationPanDataInternal> ->
                state = state.copy(showModalProgress = lcenState.isLoading())
                // Progress is updated before branching, so on every emission the flag follows
                // isLoading first, and states other than Content and Error change only progress.
                when (lcenState) {
                    is LcenState.Content -> {
                        analyticsHandler.onUserRegisteredRemote()
                        analyticsHandler.onRemoteIdentificationSuccessful(remoteClientId)
                        // remoteClientId is passed as null here, while sessionId, sendInterval,
                        // validateAttempts and phone come from the registration result.
                        navigator.pushValidateOtp(
                            sessionId = lcenState.value.sessionId,
                            remoteClientId = null,
                            sendInterval = lcenState.value.sendInterval,
                            validateAttempts = lcenState.value.validateAttempts,
                            phone = lcenState.value.phone
                        )
                    }
                    is LcenState.Error -> {
                        val exception = lcenState.value as Throwable

                        // Falls back to the common error string when the exception has no
                        // localized message.
                        val message = exception.localizedMessage ?: resourceReader.getString(
                            com.zalsavel.feature.registration.R.string.error_common
                        )

                        // Only a ServerException with the remoteRegistrationErrors toggle on goes
                        // to the business error screen, with its code sent to analytics. Any other
                        // error, or the toggle off, shows the message through eventsQueue.
                        if (flipperPointIsEnabled(Features.remoteRegistrationErrors) && exception is ServerException) {
                            navigator.pushBusinessErrorScreen(message)
                            analyticsHandler.onRemoteIdentificationFailed(exception.code, message)
                        } else {
                            eventsQueue.offer(MessageEvent(message))
                        }
                    }
                    else -> Unit
                }
            }, {
                // An error that ends the stream is only logged, and progress state is not reset
                // here.
                Timber.e(it)
            }).autoDispose()
    }
}
