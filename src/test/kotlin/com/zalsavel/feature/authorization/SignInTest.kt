/*
 * Runs registration, sign-in, reading cards and changing the PIN against a local bank API server,
 * through the app's own repositories and API factories. Sign-in goes through AuthorizeInteractor
 * into AuthorizationDataRepository, which keeps the session's access token in sessionStorage.
 * sessionClient() then sends that token as a cookie on calls that need a session. The tests pass
 * "1111" as the hash that signs in, and every sign-in sends the install id set on the registration
 * storage.
 */
package com.zalsavel.feature.authorization

import android.content.Context
import android.provider.Settings
import com.redmadrobot.preferences.PreferenceFactory
import com.redmadrobot.security.CommonSecurityUtils
import org.robolectric.RuntimeEnvironment
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.base.data.network.UidmApiFactory
import com.zalsavel.base.data.network.createApi
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.authorization.data.AuthorizationDataRepository
import com.zalsavel.feature.authorization.data.AuthorizationSsoApi
import com.zalsavel.feature.authorization.domain.AuthorizeInteractor
import com.zalsavel.feature.authorization.domain.ecxeption.WrongPinException
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.feature.session.changepin.data.ChangePinDataRepository
import com.zalsavel.feature.session.changepin.data.network.ChangePinApi
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.domain.execution.ThreadSchedulerImpl
import com.zalsavel.library.text.replaceLast
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bankapi.BankApiServer

/**
 * Registration, sign-in and the check of the API stand-in: registration by card with the SMS code, the
 * app's sign-in (SSO execution token, then the PIN) against the stand-in, the client's products
 * read back with the session it opened, and a wrong PIN refused.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Main-thread work scheduled through RxAndroid runs on the calling thread, so the blocking
     * calls in the tests can finish.
     */
    private val server = BankApiServer.start().also {
        NetworkConstants.init(it.baseUrl, "", "")
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }
    private val serverAddress = NetworkConfigurator().getServerAddress()
    private val context = RuntimeEnvironment.getApplication().also {
        // As the device and the app's start give them: the device id, the legacy preferences, the root checks.
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        PreferenceFactory.init(GsonFactory.gson, it)
        CommonSecurityUtils.init(it)
    }
    private val sessionMemory = SessionMemory()
    private val sessionStorage = SessionInMemoryStorage(sessionMemory, AppMemory())
    private val registrationStorage = RegistrationDataStorage(
        context.getSharedPreferences("app", Context.MODE_PRIVATE),
        context.getSharedPreferences("user", Context.MODE_PRIVATE),
        sessionMemory,
    ).apply { installId = "test-client-0001" }
    /**
     * Reading sliderWidget fails the test at once, and adding a message is ignored.
     */
    private val infoMessages = object : InfoMessagesFeature {
        override val sliderWidget: Widget<out Any?> get() = error("no widget in this test")
        override fun addInfoMessage(title: String, message: String) = Unit
    }
    private val repository = AuthorizationDataRepository(
        // As AuthorizationSsoApiProvider builds it: the server address with "api/" made "sso/oauth2/".
        PublicApiFactory(ClientFactory(OkHttpClient.Builder(), false))
            .create(AuthorizationSsoApi::class, serverAddress.replaceLast("api/", "sso/oauth2/"), false),
        sessionStorage,
        registrationStorage,
        CardReissueInfoInMemoryStorage(sessionMemory),
        DeviceInfoDataRepository(
            context,
            GlobalBuildConfig(true, false, "app", "1.0", 1, false, false, BuildType.DEBUG, ProductFlavor.DEVSERVER),
        ),
        infoMessages,
        InMemoryAppDataStorage,
    )
    /**
     * Called with a password hash and the install id, as each test does.
     */
    private val authorize = AuthorizeInteractor(repository)

    /** The session cookie as the app's request interceptor attaches it. */
    private fun sessionClient() = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Cookie", NetworkConstants.buildCookies(checkNotNull(sessionStorage.accessToken)))
                .build()
        )
    }

    @After
    fun stop() {
        server.stop()
        // Puts back the default main-thread scheduler replaced in the server's initializer, so
        // other tests do not inherit the trampoline.
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the PIN opens a session whose token reads the client's cards`() {
        // "1111" is passed as the hash itself, so no salt takes part.
        authorize("1111", registrationStorage.installId).blockingGet()

        assertTrue(repository.isAuthorized())
        // The client's pseudonym comes back with the sign-in.
        assertEquals("Иван", repository.pseudonym)

        // The token stored by the sign-in goes as a cookie on the card request.
        val cards = LegacyCardsDataRepository(InMemorySessionDataStorage, createApi(Api::class.java, serverAddress, sessionClient().build()), ThreadSchedulerImpl())
            .getCards()
            .blockingGet()

        assertEquals(listOf("427638******5678", "427638******4444"), cards.map { it.maskCardNum })
    }

    @Test
    fun `a wrong PIN is refused and no session is opened`() {
        // test().await() waits for the end, and single() requires exactly one error.
        val error = authorize("0000", registrationStorage.installId).test().await().errors().single()

        assertTrue(error is WrongPinException)
        assertFalse(repository.isAuthorized())
        // A refused PIN leaves no access token behind.
        assertEquals(null, sessionStorage.accessToken)
    }

    @Test
    fun `registration by card and SMS code sets the PIN that signs in`() {
        // The same "user" preferences the registration storage was built on, so the PIN salt comes
        // from there.
        val userPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)
        val registration = RegistrationDataRepository(
            sessionStorage,
            registrationStorage.apply { installId = "" },
            createApi(PublicApi::class.java, serverAddress, OkHttpClient()),
        )
        val pan = registration.register("4276380012345678").blockingGet()
        val sessionId = checkNotNull(pan.sessionId)

        // The phone on file for the card comes back with the session.
        assertEquals("+79000000001", pan.phone)
        // A wrong code fails once but leaves the session open: the right code is accepted next
        // within the same sessionId.
        assertTrue(registration.validateOtp("000000", sessionId).test().await().errorCount() == 1)

        val imprint = checkNotNull(registration.validateOtp("12345", sessionId).blockingGet().imprint)
        val pinHash = GeneratePinHashInteractor(PinSaltDataStorage(userPreferences))("2580")
        registration.createPin(
            RegistrationRequest(sessionId, imprint, password = pinHash, deviceId = "device", deviceOSVersion = "15", appVersion = "1.0")
        ).blockingGet()

        // Matches the value set in the initializer, so the sign-in below sends the same install id
        // as the other tests.
        assertEquals("test-client-0001", registrationStorage.installId)
        // The hash sent with createPin is the password that now signs in.
        authorize(pinHash, registrationStorage.installId).blockingGet()
        assertTrue(repository.isAuthorized())
    }

    @Test
    fun `a changed PIN signs in and the old one no longer does, a wrong current PIN changes nothing`() {
        authorize("1111", registrationStorage.installId).blockingGet()
        val changePin = ChangePinDataRepository(
            sessionStorage,
            UidmApiFactory(ClientFactory(sessionClient(), false), Authenticator.NONE, NetworkConfigurator()).create(ChangePinApi::class),
        )

        // Sets the new hash "2222", with null as the second argument.
        changePin.changePassword("2222", null).blockingAwait()

        // The stored hash follows the change, and the old hash is refused from now on.
        assertEquals("2222", sessionStorage.hashPassword)
        assertTrue(authorize("1111", registrationStorage.installId).test().await().errors().single() is WrongPinException)
        authorize("2222", registrationStorage.installId).blockingGet()

        // The stored current hash no longer matches the "2222" the bank holds, so the next change
        // must be refused and leave the stored hash as it was.
        sessionStorage.hashPassword = "1111"
        assertEquals(1, changePin.changePassword("3333", null).test().await().errorCount())
        assertEquals("1111", sessionStorage.hashPassword)
    }
}
