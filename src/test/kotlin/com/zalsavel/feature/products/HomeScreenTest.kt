package com.zalsavel.feature.products

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer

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

    @Test
    fun `the PIN opens the home screen with the client's cards from the API`() {
        val activity = AppRun.signIn()

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
        val texts = AppRun.visibleTexts(activity)
        assertTrue(texts.toString(), texts.any { "Дебетовая карта" in it })
    }
}
