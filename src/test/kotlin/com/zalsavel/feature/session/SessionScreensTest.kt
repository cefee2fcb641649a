/*
 * Drives the real app under Robolectric against a local bank API stub. AppRun.serve starts the
 * stub once for the class, AppRun.signIn brings up a signed-in RootActivity, and screens are
 * pushed through navigators taken from the app's Toothpick scopes. After each action AppRun.settle
 * lets the app run before the test reads the current destination's resource name or the texts on
 * screen. AppRun.reset runs after every test and once more before the stub stops.
 */
package com.zalsavel.feature.session

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.uicomponent.keyboard.KeyboardView
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Around the client's session: the intro slides, changing the app PIN, the profile intro stories
 * and the local data migrations that run as the program starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class SessionScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // One stub serves every test of the class. It is stopped only after the app has been
            // reset in stop.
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
    fun restart() = AppRun.reset()

    /**
     * Opens the app and root scopes, so the instance returned is the navigator bound in the
     * running program.
     */
    private fun <T> RootActivity.navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    @Test
    fun `the intro slide tells of the new backgrounds and leads to choosing one`() {
        val activity = AppRun.signIn()
        // Pushes the intro directly instead of waiting for the app to show it on its own.
        activity.navigator(IntroNavigator::class.java).pushIntroScreen()
        AppRun.settle()
        assertEquals("introFragment", activity.destination())
        assertTrue(texts(activity).toString(), activity.getString(R.string.new_background_intro_title) in texts(activity))

        activity.findViewById<View>(R.id.button_primary).performClick()
        AppRun.settle()
        assertEquals("changeBackgroundFragment", activity.destination())
    }

    @Test
    fun `the client changes the app PIN from the profile after the SMS code`() {
        val activity = AppRun.signIn()
        // Opens the profile through the first ImageButton among the toolbar's direct children. The
        // call to first throws if there is none.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppRun.settle()
        activity.findViewById<View>(R.id.button_change_pin).performClick()
        AppRun.settle()
        // the bank asks for the code of its SMS first
        AppRun.settleUntil { activity.destination() == "otpFragment" }
        // settleUntil runs the app until the OTP screen is current, because reaching it waits on
        // the stub's answer.
        assertEquals("otpFragment", activity.destination())
        // Feeds each character of the code to the on-screen keyboard's key listener, as if the
        // digits were pressed.
        ScreenInput.views<KeyboardView>(activity).first().keyClickListener!!.let { keys -> "1234".forEach(keys) }
        AppRun.settle()
        assertEquals("changePinFragment", activity.destination())

        // Eight digits go to the PIN screen's keyboard. After them the test expects the change to
        // complete.
        ScreenInput.views<KeyboardView>(activity).first().keyClickListener!!.let { keys -> "13571357".forEach(keys) }
        // the bank's answer shows for a while over the profile
        AppRun.settle(1000)

        assertTrue(texts(activity).toString(), activity.getString(R.string.change_pin_code_successful) in texts(activity))
        assertEquals("profileFragment", activity.destination())
    }

    @Test
    fun `the profile intro tells of exchange orders and leads on to them`() {
        val activity = AppRun.signIn()
        // Pushes the profile intros screen directly, with an intro of the exchange-orders kind.
        activity.navigator(IntroNavigator::class.java).pushProfileIntrosScreen(ClientProfileIntro(7, Intros.EXCHANGE_ORDERS))
        AppRun.settle()
        assertEquals("profileIntrosFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            activity.getString(R.string.currency_exchange_order_intro_title),
            activity.getString(R.string.currency_exchange_order_intro_description),
        )))

        tap(activity, activity.getString(R.string.currency_exchange_order_intro_button_know_more))
        // Checks only that the button leaves the intros screen, not where it leads.
        assertFalse(activity.destination() == "profileIntrosFragment")
    }

    @Test
    fun `the first start moves the current background's files and drops the old ones`() {
        // Files placed in the app's files directory before the first start: one named like an old
        // blurred background and one unrelated file.
        val files = RuntimeEnvironment.getApplication().filesDir
        File(files, "BLUR_old_background.jpg").writeText("old")
        File(files, "notes.txt").writeText("kept")

        // Launching starts the app, and its start-up migrations act on these files.
        AppRun.launch()

        assertFalse(File(files, "BLUR_old_background.jpg").exists())
        // The unrelated file survives, and a backgrounds directory exists afterwards.
        assertTrue(File(files, "notes.txt").exists() && File(files, "backgrounds").isDirectory)
        // Expects the background entry of the feature_versions preferences to be 0. The default of
        // -1 makes a missing entry fail the check.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("feature_versions", 0).getInt("background", -1))
    }
}
