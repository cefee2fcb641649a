/*
 * Drives the profile screen by keeping one ProfileViewState in a LiveData and filling it from
 * RxJava sources that start in the constructor and on every screen resume. Each state field is
 * exposed as its own LiveData that emits only when that field changes. User actions arrive through
 * the public *Requested methods. Each one pushes a screen through one of the two navigators,
 * offers a one-off event on eventsQueue, or calls an interactor and copies the result into state.
 * Enabling fingerprint login takes several steps: a dialog event, then a PIN confirmation screen,
 * then a confirmed PIN picked up on resume that opens the activation dialog.
 */
package com.zalsavel.feature.profile.profile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.clientinfo.IdentificationType
import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.api.contract.ContractFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.toNoBlurBackgroundUiEntity
import com.zalsavel.feature.profile.R
import com.zalsavel.feature.profile.domain.GetBonusBalanceInteractor
import com.zalsavel.feature.profile.domain.GetOpenCardInteractor
import com.zalsavel.feature.profile.profile.LocalProfileNavigator
import com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandler
import com.zalsavel.feature.profile.profile.domain.ChangeCentsStatusInteractor
import com.zalsavel.feature.profile.profile.domain.DeactivateFingerprintInteractor
import com.zalsavel.feature.profile.profile.domain.GetNewBadgeStatusInteractor
import com.zalsavel.feature.profile.profile.domain.GetProfileClientInfoInteractor
import com.zalsavel.feature.profile.profile.domain.GetShowCentsInteractor
import com.zalsavel.feature.profile.profile.domain.IsFingerprintEnabledInteractor
import com.zalsavel.feature.profile.profile.domain.IsRootedInteractor
import com.zalsavel.feature.profile.profile.domain.IsTravelPrivilegesAvailableLiveInteractor
import com.zalsavel.feature.profile.profile.domain.SetNewBadgeShownInteractor
import com.zalsavel.feature.profile.profile.domain.ValidateOtpForChangePinInteractor
import com.zalsavel.feature.profile.profile.domain.entity.ProfileClientInfo
import com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator
import com.zalsavel.feature.profile.statement.presentation.entity.mapProfileClientInfoToUi
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * All collaborators are injected, and the only mutable fields are stateLiveData and
 * pinSubscription; every other field is derived from stateLiveData.
 */
class ProfileViewModel @Inject constructor(
    private val bonusBalanceInteractor: GetBonusBalanceInteractor,
    private val travelPrivilegesInteractor: IsTravelPrivilegesAvailableLiveInteractor,
    private val profileClientInfoInteractor: GetProfileClientInfoInteractor,
    private val confirmedPinStorage: ConfirmedPinStorage,
    private val fingerprintEnabledInteractor: IsFingerprintEnabledInteractor,
    private val showCentsInteractor: GetShowCentsInteractor,
    private val deactivateFingerprintInteractor: DeactivateFingerprintInteractor,
    private val changeCentsInteractor: ChangeCentsStatusInteractor,
    private val rootedInteractor: IsRootedInteractor,
    private val newBadgeStatusInteractor: GetNewBadgeStatusInteractor,
    private val setNewBadgeShownInteractor: SetNewBadgeShownInteractor,
    private val validateOtpInteractor: ValidateOtpForChangePinInteractor,
    private val openCardInteractor: GetOpenCardInteractor,
    private val authorizationFeature: AuthorizationFeature,
    private val avatarFeature: AvatarFeature,
    private val localNavigator: LocalProfileNavigator,
    private val analyticsHandler: ProfileAnalyticsHandler,
    private val statementNavigator: LocalProfileStatementNavigator,
    private val threadScheduler: ThreadScheduler,
    private val backgroundFeature: BackgroundFeature,
    private val registrationFeature: RegistrationFeature,
    private val contractFeature: ContractFeature,
) : BaseViewModel() {

    /**
     * Fingerprint and cents settings are read synchronously from their interactors at creation;
     * every other field starts empty, false or null until a subscription fills it. This is
     * declared before state and the mapped fields, because Kotlin runs property initializers in
     * order and they all read it.
     */
    private val stateLiveData: MutableLiveData<ProfileViewState> = MutableLiveData(createInitialState())

    /**
     * Held separately so resume can drop the previous PIN listener before starting a new one, and
     * pause and onCleared can stop it.
     */
    private var pinSubscription: Disposable? = null

    /**
     * Every update in this class is a state.copy of the current value with only its own fields
     * changed, and it goes through the delegate bound to stateLiveData.
     */
    private var state: ProfileViewState by delegate(stateLiveData)

    /**
     * Each mapped LiveData pairs map with distinctUntilChanged, so a write that changes only
     * bonusBalance does not re-emit this value. It is nullable because the state field is
     * Boolean?.
     */
    private val fingerprintSettingsEnabled: LiveData<Boolean?> =
        stateLiveData.map { it.isFingerprintEnabled }.distinctUntilChanged()

    private val showCents: LiveData<Boolean> = stateLiveData.map { it.showCents }.distinctUntilChanged()

    private val avatarPath: LiveData<String> = stateLiveData.map { it.avatarPath }.distinctUntilChanged()

    private val newBadge: LiveData<Boolean> = stateLiveData.map { it.isBadgeShown }.distinctUntilChanged()

    private val backgrounds: LiveData<BackgroundUiEntity?> =
        stateLiveData.map { it.background }.distinctUntilChanged()

    /**
     * Public, unlike the other fields, which are exposed through getter methods; it stays null
     * until getClientInfo succeeds.
     */
    val clientInfo: LiveData<ProfileClientInfo?> = stateLiveData.map { it.clientInfo }.distinctUntilChanged()

    private val newContractsCount: LiveData<Int?> =
        stateLiveData.map { it.newContractsCount }.distinctUntilChanged()

    private val contractIsVisible: LiveData<Boolean> = stateLiveData.map { it.contractsIsVisible }
        .distinctUntilChanged()

    private val travelPrivilegesAvailable = stateLiveData
        .map { it.isTravelPrivilegesAvailable }
        .distinctUntilChanged()

    private val bonusBalance = stateLiveData
        .map { it.bonusBalance }
        .distinctUntilChanged()

    private val enableGosuslugiRegistration = stateLiveData
        .map { it.enableGosuslugiRegistration }
        .distinctUntilChanged()

    /**
     * The init block follows all property initializers, so stateLiveData and the mapped fields
     * exist before any subscription writes state. The contract count and the PIN listener start on
     * resume instead of here.
     */
    init {
        observeBackground()
        observeAvatarPath()
        observeClientInfo()
        loadBonusBalance()
        // Each emitted flag replaces isTravelPrivilegesAvailable; errors are only logged, so the
        // last value stays, which is false at start.
        travelPrivilegesInteractor()
            .subscribe(
                { state = state.copy(isTravelPrivilegesAvailable = it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun observeClientInfo() {
        registrationFeature.getClientInfo()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // Registration is enabled only when both checks pass. For example, a client
                    // whose type is not SIMPLIFIED but whose gosuslugiFeature flipper point is off
                    // gets false. Every emission recomputes the value.
                    state = state.copy(
                        enableGosuslugiRegistration = it.identificationType != IdentificationType.SIMPLIFIED
                            && Features.gosuslugiFeature.flipperPointIsEnabled()
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createInitialState(): ProfileViewState {
        return ProfileViewState(
            isFingerprintEnabled = fingerprintEnabledInteractor(),
            showCents = showCentsInteractor(),
            avatarPath = "",
            background = null,
            clientInfo = null,
            isBadgeShown = true,
            newContractsCount = null,
            isTravelPrivilegesAvailable = false,
            contractsIsVisible = false,
            bonusBalance = "",
            enableGosuslugiRegistration = false
        )
    }

    private fun loadBonusBalance() {
        // On error only a log is written, so bonusBalance keeps its initial empty string.
        bonusBalanceInteractor(false)
            .subscribe(
                { state = state.copy(bonusBalance = it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun loadNewContractsCount() {
        contractFeature
            .getNewContractsCount()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { contractsCount: ContractsCount ->
                    state = state.copy(
                        // A zero count is shown as no counter at all
                        newContractsCount = if (contractsCount.stateCount > 0) {
                            // Example: stateCount 2 with allCount 5 shows a counter of 2 and
                            // visible contracts. stateCount 0 with allCount 5 shows no counter but
                            // visible contracts. allCount 0 hides contracts. This runs on every
                            // resume, so the count refreshes.
                            contractsCount.stateCount
                        } else {
                            null
                        },
                        contractsIsVisible = contractsCount.allCount > 0
                    )
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * Path starts as the empty string, which changeAvatarRequested treats as having no avatar.
     */
    private fun observeAvatarPath() {
        avatarFeature
            .getAvatarPathLive()
            .subscribe(
                { state = state.copy(avatarPath = it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Every emitted background is converted to its no-blur UI form before it is stored.
     */
    private fun observeBackground() {
        backgroundFeature.getBackgroundLive()
            .subscribe(
                {
                    state = state.copy(
                        background = it.toNoBlurBackgroundUiEntity()
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * clientInfo is written before the badge query starts, so advantagesScreenRequested can route
     * by segment even if the badge lookup fails. Each call starts another badge subscription.
     */
    private fun processClientInfo(info: ProfileClientInfo) {
        state = state.copy(clientInfo = info)
        newBadgeStatusInteractor()
            .subscribe(
                { segmentNewStatus -> state = state.copy(isBadgeShown = segmentNewStatus) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * The navigator decides which callback fires. Only the first sets fingerprint on; the other
     * two set it off, so the switch falls back.
     */
    private fun showFingerprintActivationDialog(pinCode: String) {
        localNavigator.showFingerprintActivationDialog(
            pinCode,
            { state = state.copy(isFingerprintEnabled = true) },
            { state = state.copy(isFingerprintEnabled = false) },
            { state = state.copy(isFingerprintEnabled = false) }
        )
    }

    fun aboutAppRequested() {
        localNavigator.pushAboutAppScreen()
    }

    fun advantagesScreenRequested() {
        // Only an unseen badge is marked. isBadgeShown becomes true only after the interactor
        // succeeds, so the badge stays if that call fails.
        if (!state.isBadgeShown) {
            setNewBadgeShownInteractor()
                .subscribe(
                    { state = state.copy(isBadgeShown = true) },
                    { Timber.e(it) }
                )
                .autoDispose()
        }
        // The PLUS segment opens the status plus screen with a fixed address and the status title,
        // or empty text if the title is missing. Any other segment, including null before
        // getClientInfo succeeds, goes to pushAdwantagesScreen with that segment.
        when (state.clientInfo?.clientStatus?.segment) {
            ClientInfoSegment.Type.PLUS -> localNavigator.pushStatusPlusScreen(
                "https://www.bank.example/plus",
                state.clientInfo?.clientStatus?.title.orEmpty()
            )
            else -> localNavigator.pushAdwantagesScreen(state.clientInfo?.clientStatus?.segment)
        }
    }

    fun changeAvatarRequested() {
        // Passes true only when avatarPath is not blank; the initial empty path counts as no
        // avatar.
        eventsQueue.offer(ShowChangeAvatarDialog(state.avatarPath.isNotBlank()))
    }

    fun changeBackgroundRequested() {
        analyticsHandler.onOpenChangeBackgroundScreen()
        localNavigator.pushChangeBackgroundScreen()
    }

    fun changeCredentialsRequested() {
        // Navigation waits for the validation result, and toNullable lets the screen receive null.
        // On error only a log is written and no screen opens.
        validateOtpInteractor()
            .subscribe(
                { otp -> localNavigator.pushChangeCredentialsScreen(otp.toNullable()) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun changeFingerprintStatusRequested(isEnabled: Boolean) {
        // Nothing happens when the request matches state, so a switch echoing the current state
        // does not act again. A null state differs from both true and false.
        if (state.isFingerprintEnabled != isEnabled) {
            if (isEnabled) {
                // A rooted device gets different dialog text. State is left unchanged here until
                // the activation dialog callbacks or fingerprintActivationCanceled set it.
                val textResId = if (rootedInteractor()) {
                    R.string.profile_fingerprint_dialog_root_text
                } else {
                    R.string.profile_fingerprint_dialog_text
                }
                eventsQueue.offer(ShowFingerprintActivationDialog(textResId))
            } else {
                // Disabling takes effect at once: the interactor runs first, then state is set to
                // off.
                deactivateFingerprintInteractor()
                state = state.copy(isFingerprintEnabled = false)
            }
        }
    }

    fun changeShowCentsRequested(isEnabled: Boolean) {
        // Same equality guard as fingerprint: the interactor stores the choice, then state
        // follows.
        if (state.showCents != isEnabled) {
            changeCentsInteractor(isEnabled)
            state = state.copy(showCents = isEnabled)
        }
    }

    fun chooseAvatarFromCameraRequested() {
        eventsQueue.offer(CapturePhotoForAvatar)
    }

    fun chooseAvatarFromGalleryRequested() {
        eventsQueue.offer(ChooseImageForAvatar)
    }

    fun contractsRequested() {
        localNavigator.pushContractsScreen()
    }

    fun deleteAvatarRequested() {
        // Only asks for deletion; avatarPath changes once getAvatarPathLive emits the new path.
        avatarFeature.delete()
    }

    fun discountsRequested() {
        eventsQueue.offer(OpenBrowserEvent("https://www.bank.example/specials/discounts?utm_source=mb"))
    }

    fun exitRequested() {
        authorizationFeature.logout()
    }

    fun fingerprintActivationAccepted() {
        // Next step of enabling: the PIN confirmed on that screen reaches the listener started in
        // resumeScreenRequested.
        localNavigator.pushConfirmPinScreen()
    }

    fun fingerprintActivationCanceled() {
        // Resets the flag so the switch shows off after the user declines the dialog.
        state = state.copy(isFingerprintEnabled = false)
    }

    fun getAvatarPath(): LiveData<String> = avatarPath

    fun getBackgrounds(): LiveData<BackgroundUiEntity?> = backgrounds

    fun getBonusBalance(): LiveData<String> = bonusBalance

    fun getContractIsVisible(): LiveData<Boolean> = contractIsVisible

    fun getEnableGosuslugiRegistration(): LiveData<Boolean> = enableGosuslugiRegistration

    fun getNewBadge(): LiveData<Boolean> = newBadge

    fun getNewContractsCount(): LiveData<Int?> = newContractsCount

    fun getShowCents(): LiveData<Boolean> = showCents

    fun gosuslugiRegistrationRequested() {
        localNavigator.pushGosuslugiRegistrationScreen()
    }

    fun imageSelected(
        imageUri: String,
        isImageFromCamera: Boolean
    ) {
        localNavigator.pushCropAvatarScreen(imageUri, isImageFromCamera)
    }

    fun isFingerprintSettingsEnabled(): LiveData<Boolean?> = fingerprintSettingsEnabled

    fun isTravelPrivilegesAvailable(): LiveData<Boolean> = travelPrivilegesAvailable

    fun loyaltyRequested() {
        openCardInteractor()
            .subscribe(
                { openCard -> localNavigator.pushLoyaltyScreen(openCard.bankProductId, openCard.cardId) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun myFamilyRequested() {
        localNavigator.pushMyFamilyScreen()
    }

    fun notificationsRequested() {
        analyticsHandler.onNotificationClick()
        localNavigator.pushNotificationsScreen()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the PIN listener directly, as well as registering it with autoDispose.
        pinSubscription?.dispose()
    }

    fun pauseScreenRequested() {
        // Stops reacting to confirmed PINs while paused; the next resume starts a fresh listener.
        pinSubscription?.dispose()
    }

    fun phoneAndEmailRequested() {
        localNavigator.pushPhoneAndEmailScreen()
    }

    fun privacyProductsRequested() {
        localNavigator.pushProductsScreen()
    }

    fun referencesRequested() {
        statementNavigator.pushProfileReferences()
    }

    fun resumeScreenRequested() {
        // Disposing first keeps repeated resumes from leaving two listeners that would each open
        // the dialog. completeConfirmedPin sits before scheduleIoToUi, so it runs upstream of that
        // scheduling for each emitted PIN.
        pinSubscription?.dispose()
        // Once a PIN has been confirmed, offer to activate fingerprint login with it
        pinSubscription = confirmedPinStorage.pinConfirmedChanges()
            .doOnNext { confirmedPinStorage.completeConfirmedPin() }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { pinCode -> showFingerprintActivationDialog(pinCode) },
                { Timber.e(it) }
            )
            .autoDispose()
        // The contract count reloads on every resume, after the PIN listener is set up.
        loadNewContractsCount()
    }

    fun sbpRequested() {
        localNavigator.pushSbpScreen()
    }

    fun subscriptionsRequested() {
        localNavigator.pushSubscriptionsScreen()
    }

    fun tariffsAndConditionsRequested() {
        localNavigator.pushTariffsAndConditionsScreen()
    }

    fun travelPrivilegesRequested() {
        localNavigator.pushTravelPrivilegesScreen()
    }

    /**
     * The only place clientInfo is loaded, and nothing in this class calls it. The domain result
     * is mapped to its UI form, then processClientInfo stores it and starts the badge query.
     */
    fun getClientInfo() {
        profileClientInfoInteractor()
            .map(::mapProfileClientInfoToUi)
            .subscribe(
                { clientInfoUi -> processClientInfo(clientInfoUi) },
                { Timber.e(it) }
            )
            .autoDispose()
    }
}
