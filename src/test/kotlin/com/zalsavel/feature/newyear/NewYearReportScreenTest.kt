package com.zalsavel.feature.newyear

import android.graphics.Color
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.feature.credit.awaitTexts
import com.zalsavel.feature.credit.clickText
import com.zalsavel.feature.transferbyphone.ScreenInput
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView
import stubs.bankapi.BankApiServer
import java.io.File

/** The new-year spending report at screen level, opened by its coordinator as the home screen's widget does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class NewYearReportScreenTest {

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

    /** The screens close while the test's looper runs, as after every other screen test. */
    @After
    fun restart() = AppRun.reset()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the home screen's report opens the page that the bank holds, and once it arrives the page shows`() {
        val activity = AppRun.signIn()
        // the bank's report stands on the home screen, which the client taps
        awaitTexts(activity, "Ваш год с банком")
        AppRun.record(activity, File("target/screens/new-year-report-home"))
        clickText(activity, "Ваш год с банком")
        AppRun.settle()
        assertEquals(R.id.newYearReportDetailsFragment, activity.findNavController().currentDestination?.id)
        AppRun.record(activity, File("target/screens/new-year-report"))
        // the toolbar's white title reads on what the screen draws under it
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_new_year_report_details)
        val (x, y) = IntArray(2).also(toolbar::getLocationOnScreen)
        fun light(color: Int) = Color.red(color) + Color.green(color) + Color.blue(color)
        assertTrue(Math.abs(light(ScreenInput.drawn(activity).getPixel(x + toolbar.width - 2, y + toolbar.height / 2)) - light(Color.WHITE)) > 300)
        val page = activity.findViewById<WebView>(R.id.webview_new_year_report_details)
        val web: ShadowWebView = shadowOf(page)
        assertEquals("https://report.example/2021", web.lastLoadedUrl)

        // The page arrives (Robolectric's WebView loads nothing: the test plays the browser's part).
        web.webViewClient.onPageFinished(page, web.lastLoadedUrl)
        AppRun.settle()
        assertTrue(page.isShown)
        assertFalse(activity.findViewById<android.view.View>(R.id.loading_new_year_report_details).isShown)
    }
}
