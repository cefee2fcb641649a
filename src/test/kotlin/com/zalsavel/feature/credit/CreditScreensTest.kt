package com.zalsavel.feature.credit

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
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

/**
 * Jobs of part F6 (issue 13) on their screens: the loans widget of the home screen and the loan
 * screen (63), the loan's insurances (65), its repayment accounts (66), its top-up (64), the cash
 * loan's web form (67) and the card insurances (36), fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CreditScreensTest {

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
            server.stop()
        }
    }

    // each test starts the program afresh
    @After
    fun reset() = AppRun.reset()

    @Test
    fun `the loans widget shows the loan's repaid part, and a click opens the loan with what is owed`() {
        val activity = AppRun.signIn()
        assertTrue(AppRun.visibleTexts(activity).contains("120 000,00 ₽ of 300 000,00 ₽ repaid"))

        clickText(activity, "Кредит на ремонт")
        AppRun.settle()

        assertEquals(R.id.creditFragment, activity.findNavController().currentDestination?.id)
        val texts = AppRun.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Кредит на ремонт", "− 180 000 00 ₽", "Credit annual interest template: 17.9")))
    }
}

/** Clicks the view that shows [text], or the nearest clickable view around it. */
fun clickText(activity: RootActivity, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = checkNotNull(find(activity.window.decorView)) { "no \"$text\" in ${AppRun.visibleTexts(activity)}" }
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view).performClick()
}
