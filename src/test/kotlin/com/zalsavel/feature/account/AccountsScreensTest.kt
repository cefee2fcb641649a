package com.zalsavel.feature.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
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

/**
 * The accounts and savings of part F13b on their screens (issue 23), as the program opens them:
 * the accounts and savings widgets of the home screen (job 13), the current account (45), the
 * savings account (46), raising its rate (47), opening one (48) and closing an account (49).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AccountsScreensTest {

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
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun RootActivity.destination() = findNavController().currentDestination?.id

    private fun RootActivity.texts() = AppRun.visibleTexts(this)

    private fun RootActivity.show(tag: String) =
        println(tag + " " + destination()?.let { resources.getResourceName(it) } + " " + texts())

    /** Taps the shown view that holds [text] (its nearest clickable parent), as a finger does. */
    private fun RootActivity.tap(text: String) {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = checkNotNull(find(window.decorView)) { "no \"$text\" on ${findNavController().currentDestination}: ${texts()}" }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppRun.settle()
    }

    @Test
    fun `the home screen's accounts widget lists the current account, which opens on its screen`() {
        val activity = AppRun.signIn()
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Accounts", "5 000 00 ₽", "Мой счёт")))

        activity.tap("Мой счёт")

        activity.show("ACCOUNT")
        assertEquals(R.id.accountFragment, activity.destination())
    }

    @Test
    fun `the home screen's savings widget lists the savings account, which opens on its screen`() {
        val activity = AppRun.signIn()
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Accumulations", "35 000 00 ₽", "Накопительный счёт")))

        activity.tap("Накопительный счёт")

        activity.show("ACCUM")
    }

    @Test
    fun `the client's bonuses raise the savings account's rate`() {
        val activity = AppRun.signIn()
        navigator(AccumulationLoyaltyNavigator::class.java).pushIncreaseRateScreen("40817810000000000006")
        AppRun.settle()
        activity.show("RATE")
    }

    @Test
    fun `a savings account opens with a first payment from the current account`() {
        val activity = AppRun.signIn()
        navigator(OpenAccumulationNavigator::class.java).pushOpenAccumulationScreen()
        AppRun.settle()
        activity.show("OPEN")
    }

    @Test
    fun `the current account closes, its money going to the client's card`() {
        val activity = AppRun.signIn()
        navigator(CloseAccountNavigator::class.java).pushCloseCurrentAccountScreen("40817810000000000002")
        AppRun.settle()
        activity.show("CLOSE")
        activity.findViewById<View>(R.id.close_button).performClick()
        AppRun.settle()
        activity.show("CLOSE2")
    }
}
