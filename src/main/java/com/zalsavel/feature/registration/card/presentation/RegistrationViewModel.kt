/*
 * Runs the card-number registration screen. It keeps one RegistrationViewState in a LiveData and
 * exposes each field as its own deduplicated LiveData. User actions become navigation, one-off
 * events and analytics calls. A card number can be typed, scanned with the camera or read over
 * NFC, and every path ends in panEdited, which updates the number, its flags and the
 * payment-system icon together. registrationRequested sends the current number for registration,
 * moves on to OTP validation on success and turns errors into dialogs or messages. NFC
 * availability, which scanCardRequested relies on, is tracked only when the NFC-scan flag is on at
 * construction.
 */
package com.zalsavel.feature.registration.card.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.card.analytics.RegistrationByCardAnalyticsHandler
import com.zalsavel.feature.registration.card.domain.GetScannedNfcCardInteractor
import com.zalsavel.feature.registration.card.domain.NfcAvailabilityInteractor
import com.zalsavel.feature.registration.card.domain.RegisterWithCardNumberInteractor
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.DismissCardScanMenu
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.ScanCardWithCamera
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.ShowCardNotSupportedDialog
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.ShowCardScanMenu
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.ShowEnableNfcDialog
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents.ShowServicesNotAvailableDialog
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.exception.CardNotSupportedException
import com.zalsavel.legacy.data.exception.ServicesNotAvailableException
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import com.zalsavel.library.nfc.entity.NfcState
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

internal class RegistrationViewModel @Inject constructor(
    rateAppRequestModel: RateAppRequestInteractor,
    private val navigator: RegistrationNavigator,
    private val resourceReader: ResourceReader,
    private val registerWithCardNumber: RegisterWithCardNumberInteractor,
    private val legacyAnalytics: RegistrationAnalyticsHandler,
    private val analytics: RegistrationByCardAnalyticsHandler,
    private val nfcState: NfcAvailabilityInteractor,
    private val getScannedNfcCard: GetScannedNfcCardInteractor,
    private val testHostSelectionFeature: TestHostSelectionFeature
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Every read and write of state goes through the delegate over stateLiveData, so writes must
     * replace the whole state with a copy; the public LiveData fields below are projections of it.
     */
    private var state: RegistrationViewState by stateLiveData.delegate()

    /**
     * Each projection uses distinctUntilChanged, so observers are notified only when their own
     * field changes, not on every state copy.
     */
    val cardNumber: LiveData<String> = stateLiveData.map { it.cardNumber }.distinctUntilChanged()
    val cardNumberScanned: LiveData<Boolean> = stateLiveData.map { it.cardNumberScanned }.distinctUntilChanged()
    val cardNumberValidated: LiveData<Boolean> = stateLiveData.map { it.cardNumberValidated }.distinctUntilChanged()
    val lcenState: LiveData<LcenState<Unit>> = stateLiveData.map { it.lcenState }.distinctUntilChanged()
    val paymentSystemIconRes: LiveData<Int?> =
        stateLiveData.map { it.paymentSystemIconRes }.distinctUntilChanged()
    val registrationByPhone: LiveData<Boolean> = stateLiveData.map { it.showRegistrationByPhone }.distinctUntilChanged()
    val isKeyboardVisible: LiveData<Boolean> = stateLiveData.map { it.isKeyboardVisible }.distinctUntilChanged()

    /**
     * The install date is saved first, then the NFC and card subscriptions start. The flag is read
     * only once, so turning it on later has no effect on this instance.
     */
    init {
        rateAppRequestModel.trySaveAppInstallDateIfNotSavedYet()
        if (flipperPointIsEnabled(Features.scanNfcInRegistration))
            observeNfcAndCardScans()
    }

    /**
     * Both the flipper flag and the feature's own isEnabled must be true before the current card
     * number is passed on for test-host checking.
     */
    private fun checkTestHostSelection() {
        if (flipperPointIsEnabled(Features.selectTestHostFeature) && testHostSelectionFeature.isEnabled) {
            testHostSelectionFeature.checkTestHostSelection(state.cardNumber)
        }
    }

    /**
     * The flag that sets whether phone registration is offered is read only here, at construction;
     * nfcAvailability is not passed, so it keeps the RegistrationViewState default until the NFC
     * subscription updates it.
     */
    private fun createInitialState() = RegistrationViewState(
        "",
        false,
        false,
        null,
        LcenState.None,
        flipperPointIsEnabled(Features.registrationByPhoneFeature),
        isKeyboardVisible = false
    )

    /**
     * Only VISA, MASTERCARD and MIR have icons; MAESTRO and an unrecognised number both give null,
     * so no icon is shown.
     */
    private fun paymentSystemIconFor(cardNumber: String) = when (PaymentSystem.byPan(cardNumber)) {
        PaymentSystem.VISA -> R.drawable.icon_visa
        PaymentSystem.MASTERCARD -> R.drawable.icon_mastercard
        PaymentSystem.MIR -> R.drawable.icon_mir
        PaymentSystem.MAESTRO -> null
        PaymentSystem.NONE -> null
    }

    /**
     * The exception type is matched in order and the first matching branch wins. Each branch logs
     * analytics with its own text: reason, description or message. A dialog or error event is
     * built, falling back to the generic error string when the exception has no message; an
     * IOException always shows the fixed connection error.
     */
    private fun handleRegistrationError(error: Throwable) {
        val event: Event =
            when (error) {
                is CardNotSupportedException -> {
                    legacyAnalytics.onRegistrationError(error.reason, navigator.currentScreen)
                    ShowCardNotSupportedDialog(
                        error.reason.orEmpty(),
                        error.googlePlayLink.orEmpty()
                    )
                }
                is ServicesNotAvailableException -> {
                    legacyAnalytics.onRegistrationError(error.description, navigator.currentScreen)
                    ShowServicesNotAvailableDialog(
                        error.message ?: resourceReader.getString(R.string.error_something_went_wrong)
                    )
                }
                is IOException -> {
                    legacyAnalytics.onRegistrationError(error.message, navigator.currentScreen)
                    ErrorMessageEvent(R.string.error_connection)
                }
                else -> {
                    legacyAnalytics.onRegistrationError(error.message, navigator.currentScreen)
                    ErrorMessageEvent(
                        error.message ?: resourceReader.getString(R.string.error_something_went_wrong)
                    )
                }
            }
        eventsQueue.offer(event)
    }

    /**
     * Subscription errors on either stream are only logged, so a failed NFC stream leaves
     * nfcAvailability at its last value.
     */
    private fun observeNfcAndCardScans() {
        nfcState()
            .subscribe(
                { state = state.copy(nfcAvailability = it) },
                { Timber.e(it) }
            )
            .autoDispose()

        getScannedNfcCard()
            .subscribe({
                // The scan menu is dismissed before the scanned number is applied through the same
                // path as a camera scan.
                eventsQueue.offer(DismissCardScanMenu)
                cardScanned(it.cardNumber)
            }, {
                Timber.e(it)
            }).autoDispose()
    }

    fun cameraCardScanRequested() {
        navigator.scanCard()
    }

    /**
     * The same localised text is shown to the user and sent to analytics as a local card-number
     * error.
     */
    fun cardScanErrorReceived() {
        val message = resourceReader.getString(R.string.registration_scan_error)
        eventsQueue.offer(ErrorMessageEvent(message))
        legacyAnalytics.onRegistrationErrorCardNumberLocal(message, navigator.currentScreen)
    }

    /**
     * Scan analytics is logged even when panEdited ignores the number. For example, if "1234" was
     * typed and a scan returns "1234", the state stays the same and cardNumberScanned stays false.
     */
    fun cardScanned(cardNumber: String) {
        panEdited(cardNumber, cardNumberScanned = true)
        legacyAnalytics.onRegistrationEnterCardNumberScan(navigator.currentScreen)
    }

    fun enableNfcRequested() {
        navigator.openNfcSettings()
    }

    fun exitRequested() {
        navigator.pop()
    }

    /**
     * The focus state is kept in state, so the view can restore keyboard visibility from
     * isKeyboardVisible.
     */
    fun inputFocusChanged(focused: Boolean) {
        state = state.copy(isKeyboardVisible = focused)
    }

    fun nfcCardScanRequested() {
        navigator.scanNfcCard()
    }

    /**
     * The defaults mark typed input as validated and not scanned; cardScanned overrides only the
     * scanned flag.
     */
    fun panEdited(cardNumber: String, cardNumberValidated: Boolean = true, cardNumberScanned: Boolean = false) {
        // An unchanged number is ignored completely, so repeated text callbacks with the same
        // value neither log input analytics nor reset the flags. Scans pass through here too, so
        // they also log input analytics.
        if (state.cardNumber != cardNumber) {
            legacyAnalytics.onRegistrationEnterCardNumberInput(navigator.currentScreen)
            state = state.copy(
                cardNumber = cardNumber,
                cardNumberValidated = cardNumberValidated,
                cardNumberScanned = cardNumberScanned,
                paymentSystemIconRes = paymentSystemIconFor(cardNumber)
            )
        }
    }

    fun registerByPhoneRequested() {
        // The flag is checked again at the time of the action, so the button alone does not decide
        // whether navigation happens.
        if (flipperPointIsEnabled(Features.registrationByPhoneFeature)) navigator.pushRegisterByPhone()
    }

    /**
     * The test-host check and the move-to-next analytics run before the request starts, and they
     * run on every call.
     */
    fun registrationRequested() {
        checkTestHostSelection()
        legacyAnalytics.onRegistrationGoToNext(navigator.currentScreen)
        // Each emitted LcenState is handled first. Content pushes OTP validation with the session
        // data and null as the second argument, and Error is cast to Throwable and handled as an
        // error. Loading and None only update state.
        registerWithCardNumber(state.cardNumber)
            .subscribe({ lcenState ->
                when (lcenState) {
                    is LcenState.Content -> {
                        legacyAnalytics.onRegistrationViewVerifySms(navigator.currentScreen)
                        analytics.onUserRegisteredByCard()
                        navigator.pushValidateOtp(
                            lcenState.value.sessionId,
                            null,
                            lcenState.value.sendInterval,
                            lcenState.value.validateAttempts,
                            lcenState.value.phone
                        )
                    }
                    is LcenState.Error -> handleRegistrationError(lcenState.value as Throwable)
                    is LcenState.Loading -> Unit
                    is LcenState.None -> Unit
                }
                // This runs for every emission, including Content and Error, so lcenState always
                // shows the latest stage with the content reduced to Unit. Errors from the stream
                // itself are only logged and do not change lcenState.
                state = state.copy(lcenState = lcenState.mapContentUnit())
            }, Timber::e)
            .autoDispose()
    }

    /**
     * NotSupported goes straight to the camera. NotEnabled asks the user to enable NFC, which
     * leads to enableNfcRequested. Enabled shows the menu, which offers the NFC and camera scan
     * actions.
     */
    fun scanCardRequested() {
        eventsQueue.offer(
            when (state.nfcAvailability) {
                is NfcState.NotSupported -> ScanCardWithCamera
                is NfcState.NotEnabled -> ShowEnableNfcDialog
                is NfcState.Enabled -> ShowCardScanMenu
            }
        )
    }
}
