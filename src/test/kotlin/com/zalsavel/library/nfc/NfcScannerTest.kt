/*
 * Checks the NFC scanner that NfcModule provides from a Toothpick scope against Robolectric's
 * shadow NFC adapter. Its state follows whether NFC hardware exists and the adapter is enabled.
 * The resumed activity is handed to the adapter for tag delivery only while payload() has a
 * subscriber, and is released when that subscriber is disposed.
 */
package com.zalsavel.library.nfc

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.zalsavel.library.nfc.di.NfcModule
import com.zalsavel.library.nfc.entity.NfcState
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class NfcScannerTest {

    /**
     * The application context is given to NfcModule and its package manager gets the NFC feature
     * flag.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeScope() {
        // Toothpick.reset closes the scope, and ShadowNfcAdapter.reset clears the static hardware
        // flag and the recorded activities, so the next test starts clean.
        Toothpick.reset()
        ShadowNfcAdapter.reset()
    }

    private fun scanner(): RxNfc<*> =
        Toothpick.openScope(this).installModules(NfcModule(app)).getInstance(RxNfc::class.java)

    /** The scanner follows the resumed activity; tags go to it only while someone reads cards. */
    @Test
    fun `an enabled adapter gets the tags of the front activity while the payload is observed`() {
        // Both the hardware flag and the NFC system feature are set, so getDefaultAdapter returns
        // an adapter here.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val scanner = scanner()
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        // The scanner is obtained before the activity starts and resumes, so the activity it later
        // uses comes from the resume.
        controller.start().resume()

        scanner.state().test().assertValue(NfcState.Enabled)
        // Observing the state alone gives the adapter no activity.
        assertNull(adapter.enabledActivity)

        val payload = scanner.payload().test()
        // Subscribing to the payload hands the resumed activity to the adapter.
        assertSame(activity, adapter.enabledActivity)

        payload.dispose()
        // Disposing the only payload subscriber releases that same activity.
        assertSame(activity, adapter.disabledActivity)
    }

    @Test
    fun `without NFC hardware the state is not supported`() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        val scanner = scanner()
        Robolectric.buildActivity(Activity::class.java).setup()

        scanner.state().test().assertValue(NfcState.NotSupported)
    }
}
