package com.zalsavel.feature.atmsandoffices

import android.content.Intent
import android.net.Uri
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer

/**
 * Job 18 at screen level (part F16a): the map link opens the offices, and their list tab shows the
 * bank's answer for the map's region. With no location fix the map starts away from the stand-in's
 * offices, so that answer is "none found".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AtmsAndOfficesScreensTest {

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
    fun `job 18 the list tab shows the bank's answer for the map's region`() {
        val activity = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("openbank://map")))
        tap(activity, activity.getString(R.string.atms_and_offices_list_tab_item_title), 6000)
        assertTrue(texts(activity).toString(), activity.getString(R.string.atms_and_offices_not_found_error_title) in texts(activity))
    }
}
