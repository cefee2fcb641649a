/*
 * Drives the PIN login screen by holding one immutable AuthorizationViewState in a LiveData and
 * replacing it with copies as keys, scroll, notifications, avatar data and exchange rates arrive.
 * Four views read distinct slices of that state. A fourth pin key or a fingerprint dialog result
 * goes to authorize. Success runs the login interactor, then analytics, then beta-feature init and
 * navigation to main; failure clears the pin and queues an error event. Other one-off actions go
 * to the navigator or eventsQueue, and Rx subscriptions are bound with autoDispose.
 */
package com.zalsavel.feature.authorization.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.api.splash.SplashFeature
import com.zalsavel.feature.authorization.R
import com.zalsavel.feature.authorization.analytics.AuthorizationAnalyticsHandler
import com.zalsavel.feature.authorization.data.mapToLegacyUserInfo
import com.zalsavel.feature.authorization.domain.AuthorizationAnalytics
import com.zalsavel.feature.authorization.domain.AuthorizationRepository
import com.zalsavel.feature.authorization.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.authorization.domain.GetGreetingTextInteractor
import com.zalsavel.feature.authorization.domain.ecxeption.AuthorizationBlockedException
import com.zalsavel.feature.authorization.domain.ecxeption.WrongPinException
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationAdditionalViewListener
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationAdditionalViewState
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationPinViewListener
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationPinViewState
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.toNoBlurBackgroundUiEntity
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.root.analytics.LoginAnalyticsHandler
import com.zalsavel.feature.root.domain.OnLoginInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both recycler listener interfaces, so the pin pad and the additional panel call
 * straight into this view model.
 */
class AuthorizationViewModel @Inject constructor(
    private val args: AuthorizationFragmentArgs,
    private val authorizationRepository: AuthorizationRepository,
    private val backgroundFeature: BackgroundFeature,
    private val registrationStorage: RegistrationStorage,
    private val generatePinHash: GeneratePinHashInteractor,
    private val registrationFeature: RegistrationFeature,
    private val getGreetingText: GetGreetingTextInteractor,
    private val getExchangeRates: GetExchangeRatesInteractor,
    private val betaFeatureFlipperConfig: BetaFeatureFlipperConfig,
    private val onLoginInteractor: OnLoginInteractor,
    private val storeUserInfo: StoreUserInfoInteractor,
    private val isShowRootIntroInteractor: IsShowRootIntroInteractor,
    private val navigator: AuthorizationNavigator,
    private val fingerprintFeature: FingerprintFeature,
    private val notificationFeature: NotificationFeature,
    private val avatarFeature: AvatarFeature,
    private val deeplinkFeature: DeeplinkFeature,
    private val resourceReader: ResourceReader,
    private val authorizationLegacyAnalytics: AuthorizationAnalytics,
    private val authorizationAnalytics: AuthorizationAnalyticsHandler,
    private val loginAnalyticsHandler: LoginAnalyticsHandler,
    private val scheduler: ThreadScheduler,
    private val splashFeature: SplashFeature
) : BaseViewModel(), AuthorizationPinViewListener, AuthorizationAdditionalViewListener {

    /**
     * Kept apart from autoDispose so onPause can cancel the splash-finished subscription early; it
     * stays null when fingerprint login is not offered.
     */
    private var fingerprintDisposable: Disposable? = null

    /**
     * Seeded with initialViewState(), so every mapped slice has a value before any async source
     * emits; the seed reads the background, fingerprint flags and storage once, at construction.
     */
    private val stateLiveData: MutableLiveData<AuthorizationViewState> = MutableLiveData(initialViewState())
    /**
     * Reads and writes of state go through the delegate on stateLiveData, which the four mapped
     * LiveData below observe, so each assignment is what the views react to.
     */
    private var state: AuthorizationViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged compares slices with equals, so a copy that changes only another part,
     * such as a scroll update, does not re-emit the pin view state.
     */
    val pinViewState: LiveData<AuthorizationPinViewState> = stateLiveData.map { viewState ->
        viewState.pinViewState
    }.distinctUntilChanged()

    val additionalViewState: LiveData<AuthorizationAdditionalViewState> = stateLiveData.map { viewState ->
        viewState.additionalViewState
    }.distinctUntilChanged()

    val background: LiveData<BackgroundUiEntity> = stateLiveData.map { viewState ->
        viewState.background
    }.distinctUntilChanged()

    val lcenState: LiveData<LcenState<Unit>> = stateLiveData.map { viewState ->
        viewState.lcenState
    }.distinctUntilChanged()

    /**
     * Property initializers run before this block because they are declared above it, so state
     * already exists when these subscriptions start writing to it.
     */
    init {
        observeNotifications()
        observeAvatarPath()
        loadExchangeRates()
        subscribeFingerprintFinished()
    }

    /**
     * Pushes the intro only when the interactor returns true; otherwise nothing happens.
     */
    fun showIntroRequested() {
        if (isShowRootIntroInteractor.invoke()) {
            navigator.pushIntro()
        }
    }

    /**
     * Waits for the splash to finish only when fingerprint is ready, enabled and not hidden by the
     * fragment args, then opens the fingerprint dialog; each emission of finishedState opens it
     * again, and errors are only logged.
     */
    private fun subscribeFingerprintFinished() {
        if (fingerprintFeature.isReadyToUse && fingerprintFeature.isEnabled && !args.hideFingerprint) {
            fingerprintDisposable = splashFeature.finishedState()
                .subscribe(
                    {
                        loginByFingerprintRequested()
                    },
                    { e ->
                        Timber.e(e)
                    }
                )
                .autoDispose()
        }
    }

    /**
     * Sets Loading, then sends the given pin value with the install id. The user info is stored in
     * doOnSuccess, which sits before scheduleIoToUi in the chain, so storing happens upstream of
     * the switch to the UI thread. Success goes to onAuthSuccessful with the fingerprint flag, and
     * any error, including one raised while storing, goes to handleAuthError.
     */
    private fun authorize(pin: String, byFingerprint: Boolean = false) {
        state = state.copy(lcenState = LcenState.Loading)
        authorizationRepository.authorize(pin, registrationStorage.installId)
            .doOnSuccess {
                val userInfo = getOrDie(it.userInfo, "user_info")
                // Converts the repository's user info to the legacy type before storing it.
                storeUserInfo.execute(userInfo.mapToLegacyUserInfo())
            }
            .scheduleIoToUi(scheduler)
            .subscribe(
                { onAuthSuccessful(byFingerprint) },
                { handleAuthError(it) }
            )
            .autoDispose()
    }

    /**
     * Pin starts empty; notification flags stay false until observeNotifications emits, greeting
     * and avatar stay null until observeAvatarPath emits, and rates stay None until
     * loadExchangeRates emits.
     */
    private fun initialViewState() = AuthorizationViewState(
        background = backgroundFeature.getBackground().toNoBlurBackgroundUiEntity(),
        scrollPosition = 0f,
        pinViewState = AuthorizationPinViewState(
            pin = "",
            isFingerprintAvailable = fingerprintFeature.isReadyToUse && fingerprintFeature.isEnabled,
            isUnreadNotifications = false,
            showNotificationsButton = false,
            greetingText = null,
            userAvatar = null,
            clientStatus = "",
            clientSegment = registrationStorage.clientType
        ),
        additionalViewState = AuthorizationAdditionalViewState(
            usefulButtonText = resourceReader.getString(R.string.authorization_useful_button_title),
            usefulButtonAlpha = 1f,
            usefulButtonCurvature = 1f,
            exchangeRates = LcenState.None
        ),
        lcenState = LcenState.None
    )

    /**
     * Navigation sits in the success callback, so main is pushed only after the beta-feature
     * config finishes init.
     */
    private fun initAndPushMain() {
        betaFeatureFlipperConfig.init()
            .subscribe { navigator.pushMainScreen() }
            .autoDispose()
    }

    /**
     * Copies whatever LcenState the interactor emits into the additional view state;
     * retryLoadRatesRequested calls this again, adding a new subscription each time.
     */
    private fun loadExchangeRates() {
        getExchangeRates()
            .subscribe(
                { rates ->
                    state = state.copy(
                        additionalViewState = state
                            .additionalViewState
                            .copy(exchangeRates = rates)
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * zip pairs the n-th emission of each stream, so state changes only once both have emitted;
     * for example, hasNotifications true with hasUnread false shows the button without the unread
     * mark.
     */
    private fun observeNotifications() {
        Observable.zip(
            notificationFeature.hasNotifications,
            notificationFeature.hasUnreadNotifications,
            zipToPair()
        )
            .subscribe(
                { result ->
                    val (hasNotifications, hasUnread) = result
                    state = state.copy(
                        pinViewState = state.pinViewState.copy(
                            showNotificationsButton = hasNotifications,
                            isUnreadNotifications = hasUnread
                        )
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Each avatar path emission also reloads the greeting and client status from
     * registrationStorage, so those refresh only when this stream emits.
     */
    private fun observeAvatarPath() {
        avatarFeature.getAvatarPathLive()
            .subscribe(
                { avatarPath ->
                    val greetingText = getGreetingText(registrationStorage.userPseudonym)
                    val resolvedClientStatus = registrationStorage.clientStatus
                    val clientType = registrationStorage.clientType
                    state = state.copy(
                        pinViewState = state.pinViewState.copy(
                            userAvatar = avatarPath,
                            greetingText = greetingText,
                            clientStatus =
                                when (clientType) {
                                    // UNKNOWN, MASS and PLUS clients get a null status; any other
                                    // segment shows the stored status.
                                    ClientInfoSegment.Type.UNKNOWN,
                                    ClientInfoSegment.Type.MASS,
                                    ClientInfoSegment.Type.PLUS -> null

                                    else -> resolvedClientStatus
                                },
                            clientSegment = clientType
                        )
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * The sign of position picks the button. At 0.3 it shows the useful title with alpha and
     * curvature 0.3. At -0.3 it shows the back title, and alpha and curvature are still 0.3
     * because the negative branch flips the sign. scrollPosition keeps the signed value, which
     * usefulSnapRequested reads.
     */
    fun scrollContentRequested(position: Float) {
        state = if (position >= 0) {
            state.copy(
                scrollPosition = position,
                additionalViewState = state
                    .additionalViewState
                    .copy(
                        usefulButtonText = resourceReader.getString(R.string.authorization_useful_button_title),
                        usefulButtonCurvature = position,
                        usefulButtonAlpha = position
                    )
            )
        } else {
            state.copy(
                scrollPosition = position,
                additionalViewState = state
                    .additionalViewState
                    .copy(
                        usefulButtonText = resourceReader.getString(R.string.authorization_back_button_title),
                        usefulButtonCurvature = -position,
                        usefulButtonAlpha = -position
                    )
            )
        }
    }

    /**
     * Follows the same sign rule as scrolling: zero or positive sends the useful event and logs
     * analytics, and negative sends the return event.
     */
    override fun usefulSnapRequested() {
        if (state.scrollPosition >= 0) {
            eventsQueue.offer(OnUsefulClick)
            authorizationAnalytics.buttonUsefulClicked()
        } else {
            eventsQueue.offer(OnReturnClick)
        }
    }

    override fun callToBankRequested() {
        eventsQueue.offer(ShowCallToBankDialog)
    }

    override fun dropRegistrationDialogRequested() {
        eventsQueue.offer(ShowDropRegistrationDialog)
    }

    /**
     * Drops registration, then starts the notification reset and clear without waiting for them.
     * Both only log errors, so the pop to registration and the analytics call run right away.
     */
    fun dropRegistrationRequested() {
        registrationFeature.dropRegistration()
        notificationFeature.resetNotifications()
            .scheduleIoToUi(scheduler)
            .subscribe(
                { },
                { throwable -> Timber.e(throwable) }
            )
            .autoDispose()
        notificationFeature.clearNotifications()
            .scheduleIoToUi(scheduler)
            .subscribe(
                { },
                { throwable -> Timber.e(throwable) }
            )
            .autoDispose()
        navigator.popToRegistration()
        // currentScreen is read after popToRegistration, so analytics gets whatever screen the
        // navigator reports after the pop.
        authorizationLegacyAnalytics.onAuthUserResetPin(navigator.currentScreen)
    }

    /**
     * Marks the error, picks a message, clears the pin so all four digits must be typed again, and
     * queues an ErrorMessageEvent. A wrong pin without a message falls back to the wrong-pin
     * string. Blocked and other errors use their own message, IOException uses the connection
     * string, and a null message ends as something_wrong.
     */
    private fun handleAuthError(throwable: Throwable) {
        state = state.copy(
            lcenState = LcenState.Error(throwable)
        )
        val errorMessage: String? = when (throwable) {
            is WrongPinException -> {
                authorizationLegacyAnalytics.onAuthBadPin(
                    navigator.currentScreen,
                    throwable.message ?: resourceReader.getString(R.string.authorization_wrong_pin_error)
                )
                throwable.message ?: resourceReader.getString(R.string.authorization_wrong_pin_error)
            }

            is AuthorizationBlockedException -> {
                // A blocked authorization is reported to legacy analytics as an app-side pin
                // reset.
                authorizationLegacyAnalytics.onAuthAppResetPin(navigator.currentScreen)
                throwable.message
            }

            is IOException -> resourceReader.getString(R.string.error_connection)
            else -> throwable.message
        }
        state = state.copy(
            pinViewState = state.pinViewState.copy(pin = "")
        )
        eventsQueue.offer(
            ErrorMessageEvent(
                errorMessage ?: resourceReader.getString(R.string.something_wrong)
            )
        )
    }

    /**
     * finishAuthorization is attached with doOnEvent, so it runs whether the login interactor
     * completes or fails; a failure is also logged.
     */
    private fun onAuthSuccessful(byFingerprint: Boolean) {
        onLoginInteractor()
            .doOnEvent { finishAuthorization(byFingerprint) }
            .subscribe(
                { },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Sets Content, reports the login method to both analytics handlers, and then starts
     * beta-feature init before moving to main.
     */
    private fun finishAuthorization(byFingerprint: Boolean) {
        state = state.copy(
            lcenState = LcenState.Content(Unit)
        )
        if (byFingerprint) {
            loginAnalyticsHandler.onAuthorizedByFingerprint()
            authorizationLegacyAnalytics.onAuthSuccessTouch(screen = navigator.currentScreen)
        } else {
            loginAnalyticsHandler.onAuthorizedByPin()
            authorizationLegacyAnalytics.onAuthSuccessPin(screen = navigator.currentScreen)
        }
        initAndPushMain()
    }

    /**
     * Reports the enter-pin view to legacy analytics; it is called by the screen, not from init.
     */
    fun onCreate() {
        authorizationLegacyAnalytics.onAuthViewEnterPin(navigator.currentScreen)
    }

    override fun openDiscountsRequested() {
        eventsQueue.offer(ShowDiscountsDialog("https://www.bank.example/specials/discounts?utm_source=mb"))
    }

    override fun loginByFingerprintRequested() {
        // The dialog's callback value goes to authorize as is, with byFingerprint true, and skips
        // generatePinHash, which only the typed pin passes through.
        navigator.showFingerprintAuthenticationDialog { authorize(it, true) }
    }

    /**
     * Cancels the splash wait so the dialog cannot open while paused, and hides any open dialog;
     * subscribeFingerprintFinished runs only from init.
     */
    fun onPause() {
        fingerprintDisposable?.dispose()
        navigator.hideFingerprintAuthenticationDialog()
    }

    fun callBankOnlineRequested() {
        navigator.pushOnlineCallScreen()
    }

    fun exitApplicationRequested() {
        navigator.exitApplication()
    }

    override fun pinIncrementRequested(key: Char) {
        // The pin must contain no more than 4 characters
        if (state.pinViewState.pin.length < 4) {
            state = state.copy(pinViewState = state.pinViewState.copy(pin = state.pinViewState.pin + key))
            // The fourth key triggers authorize with the hashed pin; for example, "123" plus '4'
            // becomes "1234" and is sent hashed. The pin stays in state until handleAuthError
            // clears it.
            if (state.pinViewState.pin.length == 4) {
                authorize(generatePinHash(state.pinViewState.pin))
            }
        }
    }

    override fun pinDecrementRequested() {
        // dropLast on an empty pin returns an empty string, so extra deletes leave it empty.
        state = state.copy(pinViewState = state.pinViewState.copy(pin = state.pinViewState.pin.dropLast(1)))
    }

    override fun openExchangeRatesRequested() {
        // Only saves a local deeplink path; no navigation happens here.
        deeplinkFeature.saveLocalDeeplink("/exchange-rates")
    }

    override fun openMapRequested() {
        navigator.pushAtmsAndOfficesScreen()
    }

    override fun openNotificationsRequested() {
        navigator.pushNotificationsScreen()
    }

    override fun retryLoadRatesRequested() {
        loadExchangeRates()
    }
}
