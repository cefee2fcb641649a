/*
 * Drives a registration screen that shows client data loaded once at construction, collects four
 * agreement checkboxes and submits them for the remote client id. Each change follows the same
 * path: currentState() is passed through a transform from the state extensions, then
 * publishState() writes the single stateLiveData. The four public LiveData fields are derived from
 * that one state and emit only when their own field changes. One-off actions such as dialogs and
 * opening URLs go through eventsQueue, and screen changes go through registrationNavigator.
 * Confirmation is asynchronous: it shows modal progress, then either navigates or switches the
 * state to an error.
 */
package com.zalsavel.feature.registration.remote.esia.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.esia.analytics.ConfirmEsiaClientInfoAnalyticsHandler
import com.zalsavel.feature.registration.remote.esia.domain.ConfirmEsiaClientInteractor
import com.zalsavel.feature.registration.remote.esia.domain.GetEsiaClientInfoInteractor
import com.zalsavel.feature.registration.remote.esia.presentation.entity.EsiaDataItemUiEntity
import com.zalsavel.feature.registration.remote.esia.presentation.entity.toUiEntityList
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

@Suppress("MagicNumber")
class ConfirmEsiaClientInfoViewModel @Inject constructor(
    getEsiaClientInfo: GetEsiaClientInfoInteractor,
    private val confirmEsiaClient: ConfirmEsiaClientInteractor,
    private val registrationNavigator: RegistrationNavigator,
    private val resourceReader: ResourceReader,
    private val analytics: ConfirmEsiaClientInfoAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Stays null when no client info was available at construction, and then confirmRequested does
     * nothing.
     */
    var remoteClientId: String? = null

    private val stateLiveData = MutableLiveData(initialState())

    private val stateDelegate = stateLiveData.delegate()

    /**
     * Reads and writes stateLiveData's value through the delegate, so assigning state publishes to
     * every observer.
     */
    private var state by stateDelegate

    /**
     * Kotlin runs properties and init blocks in declaration order, so this block must stay below
     * stateLiveData and stateDelegate or it would touch uninitialised fields. A null result keeps
     * the initial state, with empty data items.
     */
    init {
        getEsiaClientInfo()?.let { esiaClientInfo ->
            remoteClientId = esiaClientInfo.remoteClientId
            currentState()
                .copy(dataItems = esiaClientInfo.toUiEntityList(resourceReader))
                .let(::publishState)
        }
    }

    /**
     * These mappings are built after init has already published, but LiveData delivers the latest
     * value when observed, so observers still see the loaded data items.
     */
    val confirmButtonEnabled: LiveData<Boolean> = stateLiveData
        .map { it.confirmButtonEnabled }
        .distinctUntilChanged()

    val dataItems: LiveData<List<EsiaDataItemUiEntity>> = stateLiveData
        .map { it.dataItems }
        .distinctUntilChanged()

    val showError: LiveData<Boolean> = stateLiveData
        .map { it.showError }
        .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> = stateLiveData
        .map { it.showModalProgress }
        .distinctUntilChanged()

    fun changeUserDataRequested() {
        eventsQueue.offer(ConfirmEsiaClientInfoEvent.ShowChangeUserDataDialog)
        analytics.onOpenChangePassportDataDialog()
    }

    fun confirmRequested() {
        // Publishes progress and clears any earlier error before subscribing; the agreement flags
        // are sent exactly as the state holds them at this point.
        remoteClientId?.let { clientId ->
            currentState()
                .loading()
                .let(::publishState)

            autoDispose(
                confirmEsiaClient(
                    clientId,
                    currentState().useSimpleElectronicSignatureAgreement,
                    currentState().processingPersonalDataAgreement,
                    currentState().receivingCommercialOffersAgreement,
                    currentState().transferElectronicDocumentsAgreement,
                ).subscribe(
                    { onConfirmSucceeded(clientId) },
                    ::onConfirmError,
                ),
            )
        }
    }

    fun esiaSettingsRequested() {
        analytics.onUserClickedChangePassportData()
        eventsQueue.offer(ConfirmEsiaClientInfoEvent.OpenUrl(ESIA_SETTINGS_URL))
    }

    fun orderCardRequested() {
        analytics.onUserClickedOrderCard()
        // Runs one of two actions depending on the cardOrderFeature toggle: open the card-order
        // URL or push the showcase screen.
        flipperPointAb(
            Features.cardOrderFeature,
            {
                eventsQueue.offer(ConfirmEsiaClientInfoEvent.OpenUrl(CARD_ORDER_URL))
            },
            {
                registrationNavigator.pushShowcase()
            },
        ).invoke()
    }

    /**
     * Each agreement handler copies its flag and recomputes confirmButtonEnabled. For example,
     * with the signature and documents flags already true, passing true here enables the button,
     * and passing false disables it.
     */
    fun processingPersonalDataAgreementChanged(checked: Boolean) {
        currentState().copy(processingPersonalDataAgreement = checked)
            .updateConfirmButtonState()
            .let(::publishState)
    }

    /**
     * Changing this flag never changes confirmButtonEnabled, because that rule ignores commercial
     * offers, so distinctUntilChanged keeps the button LiveData silent.
     */
    fun receivingCommercialOffersAgreementChanged(checked: Boolean) {
        currentState().copy(receivingCommercialOffersAgreement = checked)
            .updateConfirmButtonState()
            .let(::publishState)
    }

    /**
     * Takes the same path as the first attempt; loading() clears showError, so the error view
     * hides while the retry runs.
     */
    fun retryRequested() {
        confirmRequested()
    }

    fun transferElectronicDocumentsAgreementChanged(checked: Boolean) {
        currentState().copy(transferElectronicDocumentsAgreement = checked)
            .updateConfirmButtonState()
            .let(::publishState)
    }

    fun useSimpleElectronicSignatureAgreementChanged(checked: Boolean) {
        currentState().copy(useSimpleElectronicSignatureAgreement = checked)
            .updateConfirmButtonState()
            .let(::publishState)
    }

    private fun initialState() = ConfirmEsiaClientInfoViewState(
        confirmButtonEnabled = false,
        useSimpleElectronicSignatureAgreement = false,
        processingPersonalDataAgreement = false,
        receivingCommercialOffersAgreement = false,
        transferElectronicDocumentsAgreement = false,
        dataItems = emptyList(),
        showModalProgress = false,
        showError = false,
    )

    private fun currentState() = state

    /**
     * Clears progress, then pushes the OTP screen with the confirmed client id.
     */
    private fun onConfirmSucceeded(clientId: String) {
        currentState()
            .loading(false)
            .let(::publishState)

        registrationNavigator.pushValidateOtp(
            null,
            clientId,
            15_000L,
            3,
            null,
        )

        analytics.onOpenConfirmPhoneScreen()
    }

    @Suppress("MagicNumber", "PARAMETER_NAME_IN_OUTER_LAMBDA")
    private fun onConfirmError(throwable: Throwable) {
        // Only a ServerException with this code, and only while the remoteRegistrationErrors
        // toggle is on, leads to the business error screen. Any other failure stays on this screen
        // with showError set and progress hidden.
        when {
            throwable is ServerException && throwable.code == "EXCEPTION_VERIFICATION_FAIL_UNIQUE" &&
                flipperPointIsEnabled(Features.remoteRegistrationErrors) -> {
                // Falls back to the common error string when the exception has no localized
                // message; the same text goes to analytics.
                val message = throwable.localizedMessage
                    ?: resourceReader.getString(R.string.error_common)

                currentState()
                    .loading(false)
                    .let(::publishState)

                registrationNavigator.pushBusinessErrorScreen(message)

                analytics.onConfirmationError(
                    throwable.code,
                    message,
                )
            }
            else -> currentState()
                .error()
                .let(::publishState)
        }
    }

    private fun publishState(state: ConfirmEsiaClientInfoViewState) {
        this.state = state
    }

    private companion object {
        const val ESIA_SETTINGS_URL: String = "https://esia.gosuslugi.ru/profile/user/personal"
        const val CARD_ORDER_URL: String = "https://www.bank.example/cards/card?from=main_menu"
    }
}
