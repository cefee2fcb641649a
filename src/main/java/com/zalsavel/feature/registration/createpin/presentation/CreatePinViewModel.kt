/*
 * Runs a two-pass PIN creation screen. Digit taps build one sequence that holds the first entry
 * followed by its repeat, and each change is written as a new CreatePinState copy whose fields
 * feed the title, pin text and loading-state LiveData. Once the sequence reaches twice PIN_LENGTH,
 * the halves are compared: a mismatch clears the input, and a match submits the PIN for
 * authorization. After a successful submission the login interactor runs, and registration
 * finishes whether login succeeds or fails. Submission errors clear the input and post an error
 * message.
 */
package com.zalsavel.feature.registration.createpin.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.createpin.domain.AuthorizeWithPinCreationInteractor
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler
import com.zalsavel.feature.root.domain.OnLoginInteractor
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

internal class CreatePinViewModel @Inject constructor(
    private val args: CreatePinFragmentArgs,
    private val authorizeWithPinCreation: AuthorizeWithPinCreationInteractor,
    private val onLoginInteractor: OnLoginInteractor,
    private val fingerprintFeature: FingerprintFeature,
    private val betaFeatureFlipperConfig: BetaFeatureFlipperConfig,
    private val navigator: CreatePinNavigator,
    private val resourceReader: ResourceReader,
    private val registrationAnalyticsHandler: RegistrationAnalyticsHandler,
    private val loginAnalyticsHandler: LoginAnalyticsHandler
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(CreatePinState())
    /**
     * state is delegated to stateLiveData, and the streams below derive only from that LiveData.
     */
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged on the boolean means the title string is read again only when the
     * screen switches between first and repeat entry.
     */
    val titleText = stateLiveData
        .map { it.isFirstInput }
        .distinctUntilChanged()
        .mapToTitleText()

    val pinText = stateLiveData
        .map { it.pinText }
        .distinctUntilChanged()

    val lcenState = stateLiveData
        .map { it.lcenState }
        .distinctUntilChanged()

    fun backToRegistrationScreenRequested() {
        navigator.popToRegistrationScreen()
    }

    fun pinDecrementRequested() {
        // dropLast on an empty sequence yields empty, so extra backspaces leave it empty; deleting
        // from '1234' to '123' returns the screen to the first entry.
        val pinDigitsSequence = state.pinDigitsSequence.dropLast(1)
        state = state.copy(
            pinDigitsSequence = pinDigitsSequence,
            pinText = computePinText(pinDigitsSequence)
        )
    }

    fun pinIncrementRequested(digit: Char) {
        // Taps past a full double entry are ignored, but the analytics check below still runs.
        if (state.pinDigitsSequence.length < PIN_LENGTH * 2) {
            val pinDigitsSequence = state.pinDigitsSequence + digit

            // At exactly PIN_LENGTH digits, pinText is first set to the whole first entry; the
            // next copy then replaces it with computePinText's result, the empty second entry.
            if (pinDigitsSequence.length == PIN_LENGTH) {
                state = state.copy(pinText = pinDigitsSequence)
            }

            state = state.copy(
                pinDigitsSequence = pinDigitsSequence,
                pinText = computePinText(pinDigitsSequence)
            )

            // Validation runs only on the tap that completes the repeat, after the new sequence is
            // stored.
            if (state.pinDigitsSequence.length == PIN_LENGTH * 2) {
                validateRepeatedPin()
            }
        }

        // PIN_LENGTH means the first entry has just been completed. Length 0 follows a reset of
        // the sequence: for example, 1,2,3,4 logs the repeat event, then 1,2,3,5 mismatches,
        // clears the sequence and logs the create event.
        when (state.pinDigitsSequence.length) {
            0 -> registrationAnalyticsHandler.onRegistrationViewCreateAuthCode(
                screen = navigator.currentScreen
            )
            PIN_LENGTH -> registrationAnalyticsHandler.onRegistrationViewRepeatAuthCode(
                screen = navigator.currentScreen
            )
        }
    }

    private fun validateRepeatedPin() {
        // With PIN_LENGTH 4, '12341234' splits into two equal halves and is submitted, while
        // '12341235' is cleared.
        val firstInput = state.pinDigitsSequence.take(PIN_LENGTH)
        val secondInput = state.pinDigitsSequence.drop(PIN_LENGTH)

        if (firstInput == secondInput) {
            submitPin(secondInput)
        } else {
            state = state.copy(
                pinDigitsSequence = "",
                pinText = ""
            )

            eventsQueue.offer(ErrorMessageEvent(R.string.pin_create_code_mismatched))
        }
    }

    private fun submitPin(pin: String) {
        // Loading stays until onRegistrationCompleted sets Content or handleError sets Error.
        state = state.copy(lcenState = LcenState.Loading)

        autoDispose(
            authorizeWithPinCreation(pin, args.sessionId, args.imprint)
                .subscribe({ onPinSubmitted(it) }, this::onSubmitFailed)
        )
    }

    /**
     * The String the authorizer emits becomes the pin that is later handed to fingerprint setup.
     */
    private fun onPinSubmitted(password: String) {
        completeLogin(password)
    }

    private fun onSubmitFailed(throwable: Throwable) {
        Timber.e(throwable)
        handleError(throwable)
    }

    // The sequence holds the first entry followed by the repeated one; only the current entry is shown.
    private fun computePinText(pinDigitsSequence: String) =
        if (pinDigitsSequence.length < PIN_LENGTH) {
            // Below PIN_LENGTH, take returns the whole string ('123' -> '123'); otherwise only the
            // repeat is shown ('12345' -> '5', '1234' -> '').
            pinDigitsSequence.take(PIN_LENGTH)
        } else {
            pinDigitsSequence.drop(PIN_LENGTH)
        }

    private fun initFlipperRemoteConfig() {
        // Config init failures are only logged and do not block navigation.
        autoDispose(
            betaFeatureFlipperConfig.init().subscribe({}, { Timber.e(it) })
        )
    }

    private fun LiveData<Boolean>.mapToTitleText() = this
        .map {
            if (it) {
                resourceReader.getString(R.string.pin_create_invent_code)
            } else {
                resourceReader.getString(R.string.pin_create_repeat_code)
            }
        }

    private fun completeLogin(pin: String) {
        autoDispose(
            onLoginInteractor().subscribe(
                { onLoginSucceeded(pin) },
                { onLoginFailed(pin, it) }
            )
        )
    }

    private fun onLoginSucceeded(pin: String) {
        onRegistrationCompleted(pin)
    }

    private fun onLoginFailed(pin: String, throwable: Throwable) {
        Timber.e(throwable)
        onRegistrationCompleted(pin)
    }

    private fun handleError(throwable: Throwable) {
        // Clearing both entries makes the user start again from the first entry after a failed
        // submission.
        state = state.copy(
            pinDigitsSequence = "",
            pinText = "",
            lcenState = LcenState.Error(throwable)
        )

        // A generic resource string is used when the throwable has no message.
        eventsQueue.offer(ErrorMessageEvent(
            throwable.message ?: resourceReader.getString(R.string.error_something_went_wrong)
        ))
    }

    private fun onRegistrationCompleted(pin: String) {
        state = state.copy(lcenState = LcenState.Content(Unit))

        registrationAnalyticsHandler.onRegistrationSuccess(navigator.currentScreen)
        loginAnalyticsHandler.onAuthorizedByCredentials()
        initFlipperRemoteConfig()

        // The same pin is passed to fingerprint setup; without fingerprint support the flow goes
        // straight to the main screen.
        if (fingerprintFeature.isAvailable) {
            navigator.pushEnableFingerprint(pin)
        } else {
            navigator.pushMainScreen()
        }
    }
}
