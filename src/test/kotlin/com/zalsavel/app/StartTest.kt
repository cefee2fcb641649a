package com.zalsavel.app

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer

/** The start (first-screen choice) and a deeplink (N12), through the real OpenbankApp and RootActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OpenbankApp::class)
class StartTest {

    private val server: BankApiServer = AppRun.serve()

    @After
    fun stop() {
        AppRun.reset()
        server.stop()
    }

    @Test
    fun `the first start leaves the splash for the start banner or the registration of a new client`() {
        val activity = AppRun.launch()

        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is OpenbankApp)
        val graph = activity.findNavController().currentDestination?.parent?.id
        assertTrue(graph == R.id.startbanner_graph || graph == R.id.registration_graph)
    }

    @Test
    fun `a map deeplink opens the ATMs and offices screen after the splash`() {
        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("openbank://app/map")))

        assertEquals(R.id.atms_and_offices_graph, activity.findNavController().currentDestination?.parent?.id)
    }
}
