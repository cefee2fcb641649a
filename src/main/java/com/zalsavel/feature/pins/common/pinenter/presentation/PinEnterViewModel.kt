/*
 * Runs a two-step PIN setup. Keystrokes build a pin of up to four characters. The first entry is
 * screened against weak patterns and kept, and the confirmation must match it before
 * onPinValidated receives it. All screen data sits in one PinEnterViewState in stateLiveData, and
 * each public LiveData is a deduplicated projection of it. Card title and tariff come from the
 * card stream subscribed at construction, and failures become ErrorMessageEvents on eventsQueue.
 */
package com.zalsavel.feature.pins.common.pinenter.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.card.presentation.mapper.toCardUiEntity
import com.zalsavel.library.resources.ResourceReader

abstract class PinEnterViewModel(
    private val resourceReader: ResourceReader,
    getCardLive: GetCardLiveInteractor,
    protected val bankProductId: String,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    /**
     * Assigning state pushes a new value into stateLiveData, so every derived LiveData below
     * recomputes from it.
     */
    internal var state: PinEnterViewState by stateLiveData.delegate()

    val showModalProgress: LiveData<Boolean> = stateLiveData
        .map { it.showModalProgress }
        .distinctUntilChanged()

    /**
     * Emits whenever either the step flag or the card title changes; equal pairs are dropped.
     */
    val firstEnteringState: LiveData<Pair<Boolean, String?>> = stateLiveData.map { it.isFirstEntering to it.cardTitle }
        .distinctUntilChanged()

    val pinState: LiveData<String> = stateLiveData
        .map { it.pin }
        .distinctUntilChanged()

    init {
        // The card subscription is handed to autoDispose; a stream error shows a card-not-found
        // message and leaves title and tariff unchanged.
        autoDispose(
            getCardLive(bankProductId)
                .map { it.toCardUiEntity() }
                .subscribe(
                    { state = state.copy(cardTitle = it.title, cardTariff = it.tariff.name) },
                    { notifyError(R.string.card_not_found_error) },
                )
        )
    }

    fun onCodeEntered(pin: String) {
        // The step that handles the PIN depends only on isFirstEntering, which resetEntering sets
        // back to true.
        if (state.isFirstEntering) {
            onPinEnteredFirstTime(pin)
        } else {
            validateConfirmedPin(pin)
        }
    }

    abstract fun onPinValidated(pin: String)

    abstract val resetEnteringOnResumeRequired: Boolean

    open fun onPinEnteredFirstTime(pin: String) {
        when {
            // sameDigitPins is checked first, so "1111" fails here and "4321" falls to the ordered
            // check. "1357" is accepted and moves to the confirmation step with pin cleared.
            sameDigitPins.contains(pin) -> resetEnteringNotifyError(R.string.pin_change_error_same_numbers)
            orderedDigitPins.contains(pin) -> resetEnteringNotifyError(R.string.pin_change_error_ordered_numbers)
            else -> state = state.copy(firstEnteredPin = pin, isFirstEntering = false, pin = "")
        }
    }

    private fun validateConfirmedPin(pin: String) {
        // On a mismatch both entries start over; firstEnteredPin stays set until the next accepted
        // first entry overwrites it.
        if (pin == state.firstEnteredPin) {
            state.firstEnteredPin?.let(::onPinValidated)
        } else {
            resetEnteringNotifyError(R.string.card_pin_change_error_pins_not_match)
        }
    }

    fun onSymbolDeleted() {
        state = state.copy(pin = state.pin.dropLast(1))
    }

    fun onSymbolEntered(key: Char) {
        // PIN holds at most 4 digits; further input is ignored
        val newPin = if (state.pin.length < 4) state.pin + key else state.pin
        state = state.copy(pin = newPin)
    }

    fun pinEnterResumed() {
        if (resetEnteringOnResumeRequired) {
            resetEntering()
        }
    }

    private fun resetEntering() {
        state = state.copy(isFirstEntering = true, pin = "")
    }

    protected fun resetEnteringNotifyError(@StringRes errorResId: Int) {
        resetEntering()
        notifyError(errorResId)
    }

    protected fun notifyError(@StringRes errorResId: Int) {
        eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(errorResId)))
    }

    private fun initialState() = PinEnterViewState(
        showModalProgress = false,
        firstEnteredPin = null,
        isFirstEntering = true,
        cardTitle = null,
        cardTariff = null,
        pin = "",
    )
}

/** PINs of one digit repeated, refused at the first entry. */
internal val sameDigitPins: Set<String> = ('0'..'9').map { it.toString().repeat(4) }.toSet()

/** PINs of four consecutive digits, rising or falling, refused at the first entry. */
internal val orderedDigitPins: Set<String> = (0..6).flatMap { start ->
    val rising = (start..start + 3).joinToString("")
    // Start 0 gives "0123" and "3210", and start 6 gives "6789" and "9876", so the set holds 14
    // PINs.
    listOf(rising, rising.reversed())
}.toSet()
