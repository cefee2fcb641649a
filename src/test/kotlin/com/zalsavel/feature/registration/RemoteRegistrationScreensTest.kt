package com.zalsavel.feature.registration

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubStatus
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.uicomponent.keyboard.KeyboardView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import stubs.onlineserver.RegistrationSocketServer
import toothpick.ktp.KTP

/**
 * Part F8's remote registration (job 6) before sign-in, with the beta feature that the bank turns on
 * for signed-out users: the steps talk to the registration socket's stand-in at the app's fixed
 * address, the person signs in at ESIA, confirms the data the bank read there and their phone, and
 * the ID check starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h2000dp")
class RemoteRegistrationScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var socket: RegistrationSocketServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { it.getAsJsonArray("unauthorizedBetaFeatures").add("remote_registration") }
            socket = RegistrationSocketServer.start(server)
            hosts = FixedHosts.routeTo(server).route("online.bank.example", socket.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            hosts.close()
            socket.stop()
            server.stop()
        }
    }

    @After
    fun restart() = AppRun.reset()

    @Test
    fun `job 6 a new install becomes a client remotely through ESIA up to the ID check, which is unreachable`() {
        KTP.openScope(APP_SCOPE).getInstance(AppStorage::class.java).setIsRootAgreed(true)
        val activity = AppRun.launch()
        tap(activity, activity.getString(R.string.registration_main_tab_remote_title))
        ScreenInput.byId<View>(activity, R.id.text_remote_registration).performClick()
        AppRun.settle()
        assertEquals("remoteRegistrationStepsFragment", activity.destination())

        ScreenInput.byId<View>(activity, R.id.button_next).performClick()
        AppRun.settle()
        // the ESIA form that the socket named: the person signs in there with their phone
        val form = shadowOf(ScreenInput.views<WebView>(activity).single()).lastLoadedUrl
        val login = FormBody.Builder().add("login", "+79000000001").add("password", "secret").build()
        OkHttpClient().newCall(Request.Builder().url(form).post(login).build()).execute().use { assertEquals(200, it.code) }
        AppRun.settle()

        assertEquals("confirmEsiaClientInfoFragment", activity.destination())
        // the data the bank read at ESIA, the passport's number and issue in one line
        val esiaData = texts(activity).joinToString("\n")
        assertTrue(esiaData, listOf("Иванов Иван Иванович", "4510 123456", "+7(900)0000001").all { it in esiaData })
        ScreenInput.views<CheckBox>(activity).forEach { it.isChecked = true }
        ScreenInput.byId<View>(activity, R.id.button_confirm).performClick()
        AppRun.settle()

        assertEquals("validateOtpFragment", activity.destination())
        "12345".forEach(checkNotNull(activity.findViewById<KeyboardView>(R.id.view_keyboard).keyClickListener))
        AppRun.settle()

        // the ID check started with the bank's token, and its service could not be reached: the screen offers a retry
        assertEquals("sumSubInitializationFragment", activity.destination())
        val idCheck = SumSubInMemoryStorage(KTP.openScope(APP_SCOPE).getInstance(AppMemory::class.java)).statusLive.blockingFirst()
        assertEquals(SumSubStatus.Completed.Abnormal, idCheck)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Попробуйте ещё раз", "Повторить")))
    }
}
