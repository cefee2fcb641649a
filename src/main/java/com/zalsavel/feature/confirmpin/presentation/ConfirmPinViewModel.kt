/*
 * Collects a four-digit PIN from keypad events, submits its hash and exposes screen state to the
 * fragment. Every change replaces state with a copy of ConfirmPinViewState, and pin, background
 * and isLoading are mapped from stateLiveData. The background is read once for the initial state
 * and then followed live. A complete pin starts confirmation, whose result either pops the screen
 * or shows an error.
 */
package com.zalsavel.feature.confirmpin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.confirmpin.domain.ConfirmPinInteractor
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.toNoBlurBackgroundUiEntity
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

/**
 * Number of digits needed before submission. It also caps how many keys are accepted.
 */
private const val PIN_CODE_LENGTH = 4

class ConfirmPinViewModel @Inject constructor(
    private val navigator: ConfirmPinNavigator,
    private val confirmPin: ConfirmPinInteractor,
    private val generatePinHash: GeneratePinHashInteractor,
    private val backgroundFeature: BackgroundFeature,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged stops each stream from re-emitting when another field changes, so a
     * background update does not redraw the pin.
     */
    private val pinLiveData = stateLiveData.map { it.pin }.distinctUntilChanged()
    private val backgroundLiveData = stateLiveData.map { it.background }.distinctUntilChanged()
    private val loadingLiveData = stateLiveData.map { it.isLoading }.distinctUntilChanged()

    val pin: LiveData<String> get() = pinLiveData
    val background: LiveData<BackgroundUiEntity> get() = backgroundLiveData
    val isLoading: LiveData<Boolean> get() = loadingLiveData

    init {
        observeBackground()
    }

    // **************************************************************************
    // Actions
    // **************************************************************************

    fun cancelConfirmationRequested() {
        navigator.pop()
    }

    fun pinDecrementRequested() {
        // dropLast on an empty pin returns an empty pin, so extra backspaces do nothing.
        state = state.copy(pin = state.pin.dropLast(1))
    }

    fun pinIncrementRequested(value: Char) {
        with(state) {
            // Keys beyond the limit are dropped: with pin "1234", a fifth key changes nothing.
            if (pin.length < PIN_CODE_LENGTH) {
                state = copy(pin = pin + value)
                // Reads the updated state: "123" plus '4' gives "1234", which reaches the length
                // and submits once.
                if (state.pin.length == PIN_CODE_LENGTH) {
                    submitPin(state.pin)
                }
            }
        }
    }

    /**
     * Hashes the raw pin before sending it. Each emitted state updates isLoading. Content pops the
     * screen, Error resets the pin and queues a message, and any other state only changes loading.
     * Stream failures are only logged.
     */
    private fun submitPin(pin: String) {
        autoDispose(
            confirmPin(generatePinHash(pin))
                .subscribe({ lcen ->
                    state = state.copy(isLoading = lcen.isLoading())
                    when (lcen) {
                        is LcenState.Content -> navigator.pop()
                        is LcenState.Error -> showError(lcen.value as Throwable)
                        else -> Unit
                    }
                }, Timber::e)
        )
    }

    /**
     * Updates the background on each live emission, converted without blur like the initial one.
     */
    private fun observeBackground() {
        autoDispose(
            backgroundFeature.getBackgroundLive()
                .subscribe({ background ->
                    state = state.copy(background = background.toNoBlurBackgroundUiEntity())
                }, Timber::e)
        )
    }

    // **************************************************************************
    // Other methods
    // **************************************************************************

    private fun createInitialState() =
        ConfirmPinViewState(
            pin = "",
            background = backgroundFeature.getBackground().toNoBlurBackgroundUiEntity(),
            isLoading = false
        )

    private fun showError(error: Throwable) {
        // Clearing the pin lets the user type it again after a failed confirmation.
        state = state.copy(pin = "")
        eventsQueue.offer(
            ErrorMessageEvent(
                error.message ?: resourceReader.getString(R.string.error_something_went_wrong)
            )
        )
    }
}
