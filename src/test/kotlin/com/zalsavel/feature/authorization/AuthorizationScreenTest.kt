/*
 * Drives the PIN screen's view model and the confirm-PIN view model against a local bank API
 * server. The repositories, storages and PIN hashing are real, and the screens' other dependencies
 * are mocks. Each test first registers the client with registerWithPin, which leaves at the server
 * the hash of a PIN salted from the "user" preferences. type() then feeds digits to the view
 * model, which signs in with them. Events from the view model's queue are gathered in events, and
 * navigation is checked on the mocked navigators.
 */
package com.zalsavel.feature.authorization

import android.content.Context
import android.provider.Settings
import com.nhaarman.mockitokotlin2.any
import com.nhaarman.mockitokotlin2.doAnswer
import com.nhaarman.mockitokotlin2.doReturn
import com.nhaarman.mockitokotlin2.mock
import com.nhaarman.mockitokotlin2.never
import com.nhaarman.mockitokotlin2.verify
import com.redmadrobot.preferences.PreferenceFactory
import com.redmadrobot.security.CommonSecurityUtils
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.base.data.network.createApi
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.background.Background
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.api.splash.SplashFeature
import com.zalsavel.feature.authorization.data.AuthorizationDataRepository
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.feature.authorization.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.authorization.domain.GetGreetingTextInteractor
import com.zalsavel.feature.authorization.presentation.AuthorizationFragmentArgs
import com.zalsavel.feature.authorization.presentation.AuthorizationNavigator
import com.zalsavel.feature.authorization.presentation.AuthorizationViewModel
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.authorization.domain.AuthorizeInteractor
import com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository
import com.zalsavel.feature.confirmpin.domain.ConfirmPinInteractor
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinNavigator
import com.zalsavel.feature.confirmpin.presentation.ConfirmPinViewModel
import com.zalsavel.feature.data.storage.pin.ConfirmedPinDataStorage
import com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor
import com.zalsavel.feature.betafeatures.domain.GetUnauthorizedBetaFeaturesInteractor
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.feature.root.domain.OnLoginInteractor
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import com.zalsavel.legacy.domain.interactor.user.StoreUserInfoInteractor
import com.zalsavel.legacy.model.GeolocationAlertModel
import com.zalsavel.library.security.GibAntiFraud
import com.zalsavel.library.text.replaceLast
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread

/**
 * Sign-in by PIN through the PIN screen's view model: the client registered with a PIN types it on the
 * keypad, the app signs in at the stand-in and goes on to the main screen; a wrong PIN shows the
 * bank's message and clears the keypad for another try. The same PIN confirms an action later
 * (the confirm-PIN screen), a wrong one confirms nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationScreenTest {

    /**
     * NetworkConstants must be set before the next line reads the server address, which is why
     * this initializer comes first.
     */
    private val server = BankApiServer.start().also { NetworkConstants.init(it.baseUrl, "", "") }
    private val serverAddress = NetworkConfigurator().getServerAddress()
    /**
     * The device id, the preferences factory and the security utils are set up before any storage
     * or repository that uses the context is built.
     */
    private val context = RuntimeEnvironment.getApplication().also {
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        PreferenceFactory.init(GsonFactory.gson, it)
        CommonSecurityUtils.init(it)
    }
    /**
     * The registration storage and the PIN salt both use these preferences, so the hash made at
     * registration and the one made from the keypad share a salt.
     */
    private val userPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val sessionMemory = SessionMemory()
    /**
     * Shares sessionMemory with the registration, card-reissue and confirmed-PIN storages, so the
     * token a sign-in stores is visible to each of them.
     */
    private val sessionStorage = SessionInMemoryStorage(sessionMemory, AppMemory())
    private val registrationStorage = RegistrationDataStorage(
        context.getSharedPreferences("app", Context.MODE_PRIVATE), userPreferences, sessionMemory,
    )
    private val pinHash = GeneratePinHashInteractor(PinSaltDataStorage(userPreferences))
    /**
     * Built as for the app: the server address with its last "api/" turned into "sso/oauth2/" for
     * the SSO API.
     */
    private val repository = AuthorizationDataRepository(
        PublicApiFactory(ClientFactory(OkHttpClient.Builder(), false))
            .create(AuthorizationSsoApi::class, serverAddress.replaceLast("api/", "sso/oauth2/"), false),
        sessionStorage,
        registrationStorage,
        CardReissueInfoInMemoryStorage(sessionMemory),
        DeviceInfoDataRepository(
            context,
            GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER),
        ),
        mock<InfoMessagesFeature>(),
        InMemoryAppDataStorage,
    )
    /**
     * currentScreen answers "authorization". Other calls on this mock do nothing, so only the
     * calls verified below are checked.
     */
    private val navigator = mock<AuthorizationNavigator> { on { currentScreen } doReturn "authorization" }
    /**
     * Stubbed with finished values, so any subscription to these streams completes at once.
     */
    private val notifications = mock<NotificationFeature> {
        on { hasNotifications } doReturn Observable.just(false)
        on { hasUnreadNotifications } doReturn Observable.just(false)
        on { implicitlyTurnOnNotifications() } doReturn Completable.complete()
    }
    private val betaFeatures = mock<BetaFeaturesRepository> {
        on { getBetaFeatures() } doReturn Single.just(emptyList())
        on { getTestScenarios() } doReturn Single.just(emptyList())
    }
    /**
     * Maps one resource id to its text, for the greeting interactor and the view model.
     */
    private val strings = MockResourceReader(mapOf(R.string.authorization_useful_button_title to "Полезное"))

    /**
     * Lazy, so the view model is first built inside type(), after registerWithPin has written the
     * registration to storage.
     */
    private val viewModel by lazy {
        AuthorizationViewModel(
            AuthorizationFragmentArgs(),
            repository,
            mock<BackgroundFeature> { on { getBackground() } doReturn Background.Default("") },
            registrationStorage,
            pinHash,
            mock(),
            GetGreetingTextInteractor(strings),
            GetExchangeRatesInteractor(
                mock<ExchangeRatesFeature> { on { exchangeRates } doReturn Single.just(emptyList()) }, SameThread
            ),
            BetaFeatureFlipperConfig(
                DebugFlipperConfig(context, mock()),
                GetBetaFeaturesInteractor(betaFeatures),
                GetUnauthorizedBetaFeaturesInteractor(betaFeatures, SameThread),
                SameThread,
            ),
            OnLoginInteractor(sessionStorage, notifications, GibAntiFraud(), GeolocationAlertModel, SameThread),
            StoreUserInfoInteractor(UserInfoDataRepository(), mock()),
            IsShowRootIntroInteractor(mock()),
            navigator,
            mock(),
            notifications,
            mock<AvatarFeature> { on { getAvatarPathLive() } doReturn Observable.never() },
            mock(),
            strings,
            mock(),
            mock(),
            mock(),
            SameThread,
            mock<SplashFeature>(),
        )
    }
    /**
     * Filled in arrival order by the eventsQueue observer set up in type().
     */
    private val events = mutableListOf<Event>()

    /** The app's registration by card and SMS code, which leaves the hash of this PIN at the bank. */
    private fun registerWithPin(pin: String) {
        // Uses the public API without a session, since registration comes before any sign-in.
        val registration = RegistrationDataRepository(
            sessionStorage, registrationStorage, createApi(PublicApi::class.java, serverAddress, OkHttpClient()),
        )
        // Registers by card number. The reply's sessionId ties the next two calls together.
        val sessionId = checkNotNull(registration.register("4276380012345678").blockingGet().sessionId)
        // The SMS code is checked within that session, and the reply carries the imprint that PIN
        // creation needs.
        val imprint = checkNotNull(registration.validateOtp("12345", sessionId).blockingGet().imprint)
        // The password sent is the salted hash of the PIN, not its digits.
        registration.createPin(
            RegistrationRequest(sessionId, imprint, password = pinHash(pin), deviceId = "device", deviceOSVersion = "15", appVersion = "1.0")
        ).blockingGet()
    }

    private fun type(pin: String) {
        // Each delivery drains the whole queue, so no event is lost when several are queued before
        // the observer runs.
        viewModel.eventsQueue.observeForever { queue -> while (queue.isNotEmpty()) events += queue.poll()!! }
        // Empty observers keep these two LiveData active, so values that depend on being observed
        // can be read after typing.
        viewModel.pinViewState.observeForever { }
        viewModel.lcenState.observeForever { }
        // One call per digit. The checks below read the state the last digit left.
        pin.forEach(viewModel::pinIncrementRequested)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the PIN typed on the keypad signs in and opens the main screen`() {
        registerWithPin("2580")

        type("2580")

        // Content, a session in the repository and a push to the main screen together show that
        // the sign-in went through.
        assertTrue(viewModel.lcenState.value is LcenState.Content)
        assertTrue(repository.isAuthorized())
        verify(navigator).pushMainScreen()
    }

    @Test
    fun `a wrong PIN shows the bank's message and clears the keypad`() {
        registerWithPin("2580")

        type("1234")

        // The bank's message, "Wrong PIN. Attempts left: 2", is the only event.
        assertEquals(listOf(ErrorMessageEvent("Неверный PIN-код. Осталось попыток: 2")), events)
        // The keypad is emptied for another try.
        assertEquals("", viewModel.pinViewState.value?.pin)
        verify(navigator, never()).pushMainScreen()
    }

    @Test
    fun `the confirm-PIN screen passes the client's PIN on and closes, a wrong one confirms nothing`() {
        registerWithPin("2580")
        // Built on sessionMemory as well, so confirmations the interactor writes are read back
        // here.
        val confirmed = ConfirmedPinDataStorage(sessionMemory)
        val authorizationFeature = mock<AuthorizationFeature> {
            // Passes the two arguments on to a real AuthorizeInteractor, so each confirmation is a
            // sign-in at the server.
            on { authorize(any(), any()) } doAnswer { AuthorizeInteractor(repository)(it.getArgument(0), it.getArgument(1)) }
        }
        val confirmNavigator = mock<ConfirmPinNavigator>()
        val confirm = ConfirmPinViewModel(
            confirmNavigator,
            ConfirmPinInteractor(authorizationFeature, registrationStorage, confirmed, SameThread),
            pinHash,
            mock<BackgroundFeature> {
                on { getBackground() } doReturn Background.Default("")
                on { getBackgroundLive() } doReturn Observable.never()
            },
            strings,
        )
        // Subscribed before typing, so every confirmed PIN is recorded.
        val pins = confirmed.pinConfirmedChanges().test()

        "1234".forEach(confirm::pinIncrementRequested)
        // Four wrong digits do not close the screen.
        verify(confirmNavigator, never()).pop()
        "2580".forEach(confirm::pinIncrementRequested)

        verify(confirmNavigator).pop()
        // Exactly one value, the hash of "2580". The wrong PIN confirmed nothing.
        pins.assertValues(pinHash("2580"))
    }
}
