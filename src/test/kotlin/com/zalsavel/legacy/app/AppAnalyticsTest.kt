/*
 * Starts the app's analytics through App.onCreate with a debug build config. It then sends one
 * transfers-screen event and checks that Amplitude recorded it under the expected event name.
 */
package com.zalsavel.legacy.app

import android.app.Application
import android.provider.Settings
import com.amplitude.api.Amplitude
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.legacy.app.analytics.transfers.TransferEventSender
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** App.onCreate sets up the analytics, and the app's events then reach Amplitude. */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {

    private val buildConfig = GlobalBuildConfig(
        isDebug = true, isRelease = false, applicationId = "com.zalsavel", versionName = "2.58",
        versionCode = 2114, sslEnabled = false, gibSdkEnabled = false,
        buildType = BuildType.DEBUG, productFlavor = ProductFlavor.DEVSERVER
    )

    @Test
    fun `after the start an event of the transfers screens reaches Amplitude`() {
        val application: Application = RuntimeEnvironment.getApplication()
        // A device always has an id; Robolectric's starts empty.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The start has to come before the event is sent, so that Amplitude is set up when the
        // event arrives.
        App("metrica-key", "amplitude-key", buildConfig).onCreate(application, isEnableAnalytics = true)

        // The screen name "transfers" is sent as the event checked below.
        TransferEventSender().onTransferScreenView("transfers")

        // The recorded events are pairs, and first is the event name.
        assertTrue(Amplitude.getInstance().events.any { it.first == "transfer_my_account_screen_viewed" })
    }
}
