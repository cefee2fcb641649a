/*
 * Holds the call screen's state and turns user actions and call-state updates into state changes,
 * navigation and events. From construction it subscribes to the call state, rewriting the
 * description on each update and leaving the screen once the call is no longer active, while
 * errors go to the events queue. Audio toggles update state first and then queue an event that the
 * fragment applies to the device.
 */
package com.zalsavel.feature.call.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.call.domain.GetOnlineSupportCallStateInteractor
import com.zalsavel.feature.call.domain.HangUpOnlineSupportCallInteractor
import com.zalsavel.feature.call.domain.OnlineSupportCallInteractor
import com.zalsavel.feature.call.presentation.mapper.toShortDescription
import com.zalsavel.library.call.entity.isActive
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class OnlineCallViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getOnlineSupportCallState: GetOnlineSupportCallStateInteractor,
    private val hangUpOnlineSupportCall: HangUpOnlineSupportCallInteractor,
    private val onlineSupportCall: OnlineSupportCallInteractor,
    private val navigator: LocalOnlineCallNavigator
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData(createInitialState())
    private val stateDelegate = mutableViewState.delegate()
    /**
     * Reading or assigning state goes through mutableViewState, and every change uses copy so the
     * other fields keep their values.
     */
    private var state by stateDelegate

    /**
     * distinctUntilChanged drops equal data-class states, so a resume with unchanged audio
     * settings does not re-render.
     */
    val viewState: LiveData<OnlineCallViewState> = mutableViewState.distinctUntilChanged()

    init {
        observeCallState()
    }

    private fun createInitialState() = OnlineCallViewState(
        callStateDescription = null,
        isMicrophoneMuted = false,
        isSpeakerOn = false
    )

    private fun observeCallState() {
        autoDispose(
            getOnlineSupportCallState()
                .subscribeWithErrorMessage(eventsQueue) { callState ->
                    if (!callState.isActive()) {
                        // Navigating away does not stop this handler, so the ended call's
                        // description is still written to state.
                        navigator.pop()
                    }
                    state = state.copy(
                        callStateDescription = callState.toShortDescription(resourceReader)
                    )
                }
        )
    }

    fun audioSettingsStateChanged(isMicrophoneMuted: Boolean, isSpeakerOn: Boolean) {
        state = state.copy(
            isMicrophoneMuted = isMicrophoneMuted,
            isSpeakerOn = isSpeakerOn
        )
    }

    fun callRequested() {
        // Progress of the started call reaches the screen only through the subscription made in
        // observeCallState.
        onlineSupportCall()
    }

    fun hangUpRequested() {
        hangUpOnlineSupportCall()
    }

    fun microphoneStateChanged(isMicrophoneMuted: Boolean) {
        state = state.copy(isMicrophoneMuted = isMicrophoneMuted)
        // State is updated before the event is queued, so the icon shows the new setting even
        // before the device is changed.
        eventsQueue.offer(ToggleMicrophoneMuteEvent)
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun speakerphoneStateChanged(isSpeakerOn: Boolean) {
        state = state.copy(isSpeakerOn = isSpeakerOn)
        eventsQueue.offer(ToggleSpeakerphoneEvent)
    }
}
