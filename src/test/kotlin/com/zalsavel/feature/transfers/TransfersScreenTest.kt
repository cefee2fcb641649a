package com.zalsavel.feature.transfers

import android.content.Intent
import android.view.View
import com.zalsavel.app.AppRun
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Job 29 at screen level (part F10a): an account's requisites, as the bank gives them, shown and
 * shared as one text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class TransfersScreenTest {

    companion object {
        private const val ACCOUNT = "40817810000000000002"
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

    // Each test starts the program afresh; the stand-in and what the bank keeps stay.
    @After
    fun restart() = AppRun.reset()

    private val root get() = KTP.openScopes("app", "root")

    @Test
    fun `an account's requisites from the bank are shown and shared as one text`() {
        val activity = AppRun.signIn()
        root.getInstance(RequisitesNavigator::class.java).pushRequisitesRootScreen(
            ACCOUNT, RequisitesType.ACCOUNT, BankProductRequisitesDesign(android.R.color.black, android.R.color.white, null)
        )
        AppRun.settle()
        val texts = AppRun.visibleTexts(activity)
        assertTrue(texts.toString(), ACCOUNT in texts && "Иванов Иван Иванович" in texts)

        activity.findViewById<View>(R.id.button_send_requisites).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(ACCOUNT))
    }
}
