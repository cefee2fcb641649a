package com.zalsavel.feature.loyalty

import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import com.zalsavel.app.loyalty.LoyaltyNavigator
import com.zalsavel.app.presentation.RootActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Jobs of part F12a (issue 20) at screen level: the signed-in client opens each screen through its
 * coordinator from the root scope and sees what the code computed from the API stand-in's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class F12aScreenTest {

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

    /** Each test starts the program afresh. */
    @After
    fun restart() = AppRun.reset()

    private fun <T : Any> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun texts(activity: RootActivity) = activity.allRoots().flatMap { root ->
        root.findAll { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    }

    @Test
    fun `job 97 the card's loyalty screen shows the month's bonus so far`() {
        val activity = AppRun.signIn()
        navigator(LoyaltyNavigator::class.java).pushLoyaltyScreen("CNT-0001", "card-1", LoyaltyDepartureScreen.OTHER)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Loyalty bonus title:") && "250" in it })
    }

}
