/*
 * Drives the about and thanks screens through the whole app under Robolectric, signed in against
 * one BankApiServer shared by the class, with the app reset after each test. Screens open through
 * navigators taken from the "app" and "root" Toothpick scopes. Results show on the navigation
 * destination, on the visible texts and on the ids the server records as thanked.
 */
package com.zalsavel.feature.thanks

import android.view.View
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.aboutapp.AboutAppNavigator
import com.zalsavel.app.thanks.ThanksNavigator
import org.junit.After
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

/** The app's about screen, and thanking a bank employee by code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AppInfoScreensTest {

    /**
     * Started once for the class and stopped only after the app's last reset, so the app never
     * outlives the server.
     */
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
     * The navigator type must be bound in the opened scopes, or getInstance fails.
     */
    private fun <T : Any> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    @Test
    fun `the about screen shows the app's version and leads to the thanks to an employee`() {
        val activity = AppRun.signIn()
        navigator(AboutAppNavigator::class.java).pushAboutAppScreen()
        AppRun.settle()

        // The version string must be among the visible texts; the message lists them all.
        assertTrue(AppRun.visibleTexts(activity).toString(), "Версия 2.58 (2114)" in AppRun.visibleTexts(activity))

        activity.findViewById<View>(R.id.button_thank_employee).performClick()
        AppRun.settle()
        assertEquals(R.id.thanksFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `an employee's code shows the employee the bank finds, and the thanks reaches the bank`() {
        val activity = AppRun.signIn()
        navigator(ThanksNavigator::class.java).pushThanksScreen()
        AppRun.settle()

        // Focuses the field before setting the code, as a user's typing would.
        activity.findViewById<EditText>(R.id.input).apply { requestFocus(); setText("AB-12") }
        // the app waits a second of the clock (on an I/O thread, late on a slow machine) before it asks the bank
        AppRun.settleUntil { "Иванова А." in AppRun.visibleTexts(activity) }
        assertTrue(AppRun.visibleTexts(activity).toString(), "Иванова А." in AppRun.visibleTexts(activity))

        activity.findViewById<View>(R.id.thank_employee_button).performClick()
        AppRun.settle()

        // The server must record exactly one thanks, for the id 501 of the employee the code
        // found.
        assertEquals(listOf(501L), server.thankedEmployees)
    }
}
