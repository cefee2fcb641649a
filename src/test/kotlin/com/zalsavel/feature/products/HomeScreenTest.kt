package com.zalsavel.feature.products

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Jobs 2 and 10 from the start (issue 29): the client registered on this device types the PIN on
 * the authorization screen, and the home screen opens with the products that the API stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class HomeScreenTest {

    companion object {
        private lateinit var server: BankApiServer

        // before Robolectric makes the app, whose first APIs take the server address as they are built
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    /** The registration by card and SMS code through the app's own storages, leaving this PIN at the bank. */
    private fun registerWithPin(pin: String) {
        val app = KTP.openScope(APP_SCOPE)
        val registration = RegistrationDataRepository(
            app.getInstance(SessionStorage::class.java),
            app.getInstance(RegistrationDataStorage::class.java),
            app.getInstance(PublicApi::class.java),
        )
        val pinHash = GeneratePinHashInteractor(
            PinSaltDataStorage(app.getInstance(SharedPreferences::class.java, "user_preferences"))
        )
        val sessionId = checkNotNull(registration.register("4276380012345678").blockingGet().sessionId)
        val imprint = checkNotNull(registration.validateOtp("123456", sessionId).blockingGet().imprint)
        registration.createPin(
            RegistrationRequest(sessionId, imprint, password = pinHash(pin), deviceId = "device", deviceOSVersion = "15", appVersion = "1.0")
        ).blockingGet()
        // The client took note of the warning about a rooted device (a build host has su) on an earlier start.
        app.getInstance(AppStorage::class.java).setIsRootAgreed(true)
    }

    private fun View.keyboard(): KeyboardView? = when {
        this is KeyboardView && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).keyboard() }
        else -> null
    }

    @Test
    fun `the PIN opens the home screen with the client's cards from the API`() {
        registerWithPin("2580")
        val activity = AppRun.launch()
        // A new install first shows the intro of the new backgrounds over the PIN screen: "later".
        assertEquals(R.id.introFragment, activity.findNavController().currentDestination?.id)
        activity.findViewById<View>(R.id.button_secondary).performClick()
        AppRun.settle()

        val keys = checkNotNull(activity.window.decorView.keyboard()?.keyClickListener) { "no PIN keypad on ${activity.findNavController().currentDestination}: ${AppRun.visibleTexts(activity)}" }
        "2580".forEach(keys)
        AppRun.settle()

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
        val texts = AppRun.visibleTexts(activity)
        assertTrue(texts.toString(), texts.any { "Дебетовая карта" in it })
    }
}
