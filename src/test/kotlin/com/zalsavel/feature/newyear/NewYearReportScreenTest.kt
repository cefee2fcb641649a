package com.zalsavel.feature.newyear

import android.webkit.WebView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.newyearreport.NewYearReportNavigator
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
import org.robolectric.shadows.ShadowWebView
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/** The new-year spending report (job 116) at screen level, opened by its coordinator as the home screen's widget does. */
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
            AppRun.reset()
            server.stop()
        }
    }

    @Test
    fun `job 116 the report's page that the bank holds loads, and once it arrives the page shows`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(NewYearReportNavigator::class.java).pushNewYearReportDetailsScreen()
        AppRun.settle()
        assertEquals(R.id.newYearReportDetailsFragment, activity.findNavController().currentDestination?.id)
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
