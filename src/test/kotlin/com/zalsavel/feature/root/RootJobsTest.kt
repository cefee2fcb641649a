/*
 * Launches RootActivity against one stub bank server shared by the whole class and checks where
 * navigation lands. It lands on the root-alert graph when a certain package is installed, and on
 * the contracts list after a deeplink intent. A third test checks that starting and stopping the
 * activity posts no notification. AppRun is reset after each test and once more before the server
 * stops.
 */
package com.zalsavel.feature.root

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import stubs.bankapi.BankApiServer

/** The root activity's own jobs: the rooted-device warning, a deeplink from a push, the debug notification stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class RootJobsTest {

    companion object {
        private lateinit var server: BankApiServer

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

    @After
    fun reset() = AppRun.reset()

    /**
     * The tests compare either this destination's id or the id of its parent graph.
     */
    private fun RootActivity.destination() = findNavController().currentDestination

    @Test
    fun `on a rooted device the warning shows first, and taking note of it leads a new client to the registration`() {
        val app = RuntimeEnvironment.getApplication()
        // The test installs this package in the shadow package manager before launch, so that the
        // warning comes up.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "eu.chainfire.supersu"
            applicationInfo = ApplicationInfo().apply { packageName = "eu.chainfire.supersu" }
        })
        val activity = AppRun.launch()
        // The visible texts serve as the failure message, showing which screen came up instead.
        assertEquals(AppRun.visibleTexts(activity).toString(), R.id.rootalert_graph, activity.destination()?.parent?.id)

        // Accepting the warning and settling lets navigation move on. With no sign-in, it ends in
        // the registration graph.
        activity.findViewById<View>(R.id.button_accept).performClick()
        AppRun.settle()

        assertEquals(R.id.registration_graph, activity.destination()?.parent?.id)
    }

    @Test
    fun `a push's link to the contracts opens the contracts to sign`() {
        val activity = AppRun.signIn()

        // callActivityOnNewIntent hands the running activity a new intent carrying the deeplink
        // extra, as a push would.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(
            activity, Intent(activity, RootActivity::class.java).putExtra("deeplink", "https://app.bank.example/contract")
        )
        AppRun.settle()

        assertEquals(R.id.contractListFragment, activity.destination()?.id)
    }

    @Test
    fun `the activity's start and stop post no debug notification`() {
        // The activity is built directly from a MAIN intent rather than through AppRun.launch.
        // setup() takes it through create, start and resume before the settle and stop().
        val controller = Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        AppRun.settle(1000)
        controller.stop()

        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow notification manager records each posted notification, so a count of zero
        // means none was posted.
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }
}
