package com.zalsavel.app

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapFragment
import com.zalsavel.feature.push.data.storage.PushMessageStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.Toothpick

/** The start (first-screen choice), a deeplink and a push, through the real OpenbankApp and RootActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class)
class StartTest {

    private val server: BankApiServer = AppRun.serve()

    @After
    fun stop() {
        AppRun.reset()
        server.stop()
    }

    @Test
    fun `the first start leaves the splash for the root warning, the start banner or the registration of a new client`() {
        val activity = AppRun.launch()

        assertTrue(RuntimeEnvironment.getApplication() is OpenbankApp)
        // The current destination's parent is the nested graph that holds it. The test accepts any
        // of the three graphs; a missing destination gives null and fails the check.
        val graph = activity.findNavController().currentDestination?.parent?.id
        assertTrue(graph == R.id.rootalert_graph || graph == R.id.startbanner_graph || graph == R.id.registration_graph)
    }

    @Test
    fun `a push that the app doesn't handle itself is stored by the manifest's push receiver`() {
        val context = RuntimeEnvironment.getApplication()

        // Targeting the app's own package sends the message to the receiver that the manifest
        // declares.
        PushBroadcastReceiver.sendNewPushMessage(context, context.packageName, "m1", "Hello", android.os.Bundle())
        // Idling the main looper delivers the broadcast and runs whatever the receiver posts,
        // before the storage is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val storage = Toothpick.openScope(APP_SCOPE).getInstance(PushMessageStorage::class.java)
        assertEquals(1, storage.mostRecentPushMessageIndex())
    }

    @Test
    fun `a map link opens the ATMs and offices with its map tab`() {
        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("openbank://map")))

        assertEquals(R.id.atmsAndOfficesRootFragment, activity.findNavController().currentDestination?.id)
        // This local extension walks child fragment managers depth first, so a map fragment nested
        // inside host fragments is still found.
        fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        val shown = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        // Requiring isResumed checks that the map tab is the one on screen, not one that is merely
        // created.
        assertTrue(shown.any { it is AtmsAndOfficesMapFragment && it.isResumed })
    }
}
