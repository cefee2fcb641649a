/*
 * Drives a two-step PIN change: digits go into one sequence, where the first four are the new PIN
 * and the next four are its repetition. Every exposed LiveData is mapped from a single state
 * LiveData, and each change assigns a copied state. On the eighth digit the halves are compared: a
 * match submits the PIN with the super token from the arguments, and a mismatch clears the input.
 * Success shows a message, reports analytics and pops the screen; failure clears the input and
 * stores the error.
 */
package com.zalsavel.feature.session.changepin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.session.changepin.analytics.ChangePinAnalyticsHandler
import com.zalsavel.feature.session.changepin.domain.ChangePinInteractor
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class ChangePinViewModel
@Inject
constructor(
    private val arguments: ChangePinFragmentArgs,
    private val changePin: ChangePinInteractor,
    private val navigator: LocalChangePinNavigator,
    private val analyticsHandler: ChangePinAnalyticsHandler,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ChangePinViewState>(initialState())

    // Assigning state writes through to stateLiveData, so each copy reaches the mapped LiveData
    // below.
    private var state by delegate(stateLiveData)

    // Only the first-input flag is mapped, so the title changes only when the sequence crosses
    // four digits in either direction.
    val titleText: LiveData<String> =
        stateLiveData
            .map { it.isFirstInput }
            .distinctUntilChanged()
            .let { createTitleText(it) }

    val pinText: LiveData<String> =
        stateLiveData.map { it.pinText }.distinctUntilChanged()

    val lcenState: LiveData<LcenState<Unit>> =
        stateLiveData.map { it.lcenState }.distinctUntilChanged()

    fun pinDecrementRequested() {
        // On an empty sequence, dropLast returns an empty string, so extra deletes do nothing.
        val sequence = state.pinDigitsSequence.dropLast(1)
        state = state.copy(pinDigitsSequence = sequence, pinText = pinTextFor(sequence))
    }

    fun pinIncrementRequested(_digit: Char) {

        // Further digits are ignored once eight are held, including while a submit is running.
        if (state.pinDigitsSequence.length >= PIN_LENGTH * 2)
            return

        val sequence = state.pinDigitsSequence + _digit
        if (sequence.length == PIN_LENGTH) {
            state = state.copy(pinText = sequence)
        }
        state = state.copy(pinDigitsSequence = sequence, pinText = pinTextFor(sequence))

        // This check runs after the assignment, so confirmPin reads the full eight-digit sequence.
        if (state.pinDigitsSequence.length == PIN_LENGTH * 2) {
            confirmPin()
        }
    }

    private fun submitPin(pin: String) {
        state = state.copy(lcenState = LcenState.Loading)
        autoDispose(
            changePin.invoke(pin, arguments.superToken)
                .subscribe({
                    onPinChangeSucceeded()
                }, { e -> reportError(e) })
        )
    }

    private fun reportError(e: Throwable) {
        Timber.e(e)
        emitError(e)
    }

    // The sequence holds the new PIN followed by its repetition
    private fun confirmPin() {
        val repeatSequence = state.pinDigitsSequence
        val firstInputSequence = repeatSequence.drop(PIN_LENGTH)
        val firstAndRepeated = listOf(repeatSequence.take(PIN_LENGTH), firstInputSequence)

        // The check passes only when both halves are equal, so "12341234" submits "1234".
        if (firstAndRepeated.all { it == firstInputSequence })
            submitPin(firstInputSequence)
        else {
            state = state.copy(pinDigitsSequence = "", pinText = "")
            eventsQueue.offer(ErrorMessageEvent(R.string.change_pin_code_mismatched))
        }
    }

    private fun initialState(): ChangePinViewState {
        return ChangePinViewState("", "", LcenState.None)
    }

    // Shows only the current step's digits: "12" shows "12", "1234" shows "", and "12345" shows
    // "5".
    private fun pinTextFor(sequence: String): String =
        if (sequence.length < PIN_LENGTH) sequence.take(PIN_LENGTH)
        else sequence.drop(PIN_LENGTH)

    private fun createTitleText(liveData: LiveData<Boolean>): LiveData<String> =
        liveData.map {
            if (it)
                resourceReader.getString(R.string.change_pin_invent_code)
            else
                resourceReader.getString(R.string.change_pin_repeat_code)
        }

    private fun onPinChangeSucceeded() {
        state = state.copy(lcenState = LcenState.Content(Unit))
        eventsQueue.offer(MessageEvent(R.string.change_pin_code_successful))
        analyticsHandler.onPinChanged()
        navigator.pop()
    }

    private fun emitError(e: Throwable) {
        // Clearing both strings restarts entry at the first step.
        state = state.copy(pinText = "", pinDigitsSequence = "", lcenState = LcenState.Error(e))
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.error_something_went_wrong)))
    }
}
