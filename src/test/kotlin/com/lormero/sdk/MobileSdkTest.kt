/*
 * Runs the anti-fraud SDK end to end under Robolectric against a local AntiFraudServer and bank
 * server, with the SDK's fixed host routed to the former. The first test binds the SDK's service
 * in-process, starts GibAntiFraud, then waits for the server to record first a device profile and
 * then a login report, and checks which values go in clear text and which are hashed. The second
 * test checks that a null login or session id is refused with an exception.
 */
package com.lormero.sdk

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import com.zalsavel.library.security.GibAntiFraud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.antifraud.AntiFraudServer
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import java.security.MessageDigest

/** The anti-fraud SDK profiles the device and reports the login to its server. */
@RunWith(RobolectricTestRunner::class)
class MobileSdkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * New servers and host routes are made for each test and released in stop.
     */
    private val server = AntiFraudServer.start()
    private val bank = BankApiServer.start()
    // the SDK's fixed address, antifraud.example, reaches the stand-in as the bank's fixed hosts do
    private val hosts = FixedHosts.routeTo(bank).route("antifraud.example", server.baseUrl)

    @After
    fun stop() {
        hosts.close()
        bank.stop()
        server.stop()
    }

    /**
     * Lowercase hex, two characters per byte, so it can be compared directly with the hashes the
     * profile holds.
     */
    private fun sha256(value: String) =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Polls every 20 ms for up to 10 s and returns quietly on timeout, so a missing profile fails
     * later, at the destructuring or the assertions.
     */
    private fun awaitProfiles(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (server.profiles.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun `the app's anti-fraud start sends a device profile and the login report`() {
        val service = Robolectric.setupService(MobileSdkService::class.java)
        // Robolectric's bindService then hands the SDK this service's binder, so the SDK talks to
        // the real service in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MobileSdkService::class.java), service.onBind(null)
        )
        // Set before initAndRun, so the profile already carries this id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val antiFraud = GibAntiFraud()

        antiFraud.initAndRun(app)
        Robolectric.buildActivity(Activity::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        awaitProfiles(1)
        antiFraud.onLogin("ivanov", "session-1")
        awaitProfiles(2)

        // Destructuring takes the first two records in arrival order: the device profile, then the
        // login report; fewer than two makes it throw.
        val (profile, login) = server.profiles
        assertEquals("CUSTOMER_ID_PLACEHOLDER", profile.getString("customerId"))
        // The Android id goes both in clear text and hashed, the login hashed only.
        assertEquals("a1b2c3", profile.getJSONObject("device").getString("AndroidID"))
        assertEquals(sha256("a1b2c3"), profile.getJSONObject("device").getString("AndroidIDHash"))
        assertEquals("session-1", login.getString("sessionId"))
        assertEquals(sha256("ivanov"), login.getString("loginHash"))
        assertFalse(login.has("login"))
        assertTrue(MobileSdk.init(app).cookies.containsKey("session"))
    }

    @Test
    fun `a login or session left out is refused`() {
        val sdk = MobileSdk.init(app)

        assertThrows(b0::class.java) { sdk.setLogin(null) }
        assertThrows(SdkException::class.java) { sdk.setSessionId(null) }
    }
}
