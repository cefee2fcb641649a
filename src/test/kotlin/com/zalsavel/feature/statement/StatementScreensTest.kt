/*
 * Drives the statement screens under Robolectric with DeviceOpenbankApp and a tall screen
 * qualifier. One BankApiServer is shared by the whole class, and AppRun.reset runs after each
 * test. The main test signs in and pushes the account screen through a navigator from the "app"
 * and "root" scopes. It then follows taps to the statement and export fragments and checks the
 * share intent that the send action starts. Another test pushes the statement screen directly. The
 * last shows the periods sheet, recreates the activity and expects no fragment left. Pushes and
 * clicks are followed by AppRun.settle() so navigation ends before the next lookup.
 */
package com.zalsavel.feature.statement

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.account.AccountNavigator
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.feature.statement.domain.entity.ItemPeriodDialogEntity
import com.zalsavel.feature.statement.presentation.StatementBottomSheetDialog
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import java.time.LocalDate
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
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/** The statement on its screens: a current account's statement ordered for a period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class StatementScreensTest {

    /**
     * The server sits in the companion, and the JvmStatic BeforeClass and AfterClass methods start
     * and stop it once for all tests.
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
            server.stop()
        }
    }

    /** The screens close while the test's looper runs, as after every other screen test. */
    @After
    fun restart() = AppRun.reset()

    @Test
    fun `the current account's statement for three months is ordered, downloaded and sent`() {
        val activity = AppRun.signIn()
        // The navigator is taken from the scopes opened in the order "app", "root", and it opens
        // the account screen for the given account number.
        KTP.openScopes("app", "root").getInstance(AccountNavigator::class.java).pushAccountScreen("40817810000000000002")
        AppRun.settle()
        // This view id comes from the account feature's R, not from the statement module's R used
        // further down.
        ScreenInput.byId<View>(activity, com.zalsavel.feature.account.R.id.text_bank_product_useful).performClick()
        AppRun.settle()
        tap(activity, activity.getString(com.zalsavel.feature.account.R.string.bank_product_details_reference_title))

        assertEquals("statementFragment", activity.destination())
        // the kinds of statement that the bank offers for the account, and the periods of the one chosen
        tap(activity, "Выписка по операциям")
        // The expected file name below is derived from this date: a three month period ending
        // today starts at today.minusMonths(3).
        val today = LocalDate.now()
        // The message is the screen's texts, so a missing period prints everything that is shown.
        assertTrue(texts(activity).toString(), "3 месяца" in texts(activity))
        tap(activity, "3 месяца", 6000)

        assertEquals("statementExportFragment", activity.destination())
        // the statement loaded: its loading text and spinner no longer stand over it
        assertFalse(texts(activity).toString(), activity.getString(R.string.statement_export_loading) in texts(activity))
        assertFalse(activity.findViewById<View>(R.id.progress_bar).isShown)
        tap(activity, activity.getString(R.string.export_document_action_save))
        tap(activity, activity.getString(R.string.export_document_action_send))

        // the statement that the bank made for the period, downloaded from the address it answered, goes to the app the client picks, with the bank's letter
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser intent wraps the share intent under EXTRA_INTENT. The attached file's last
        // path segment names both ends of the period.
        assertEquals("statement_${today.minusMonths(3)}_$today.pdf", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // The subject must equal the title of the chosen statement kind.
        assertEquals("Выписка по операциям", shared.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun `the statement screen opens for an account whose design is not known`() {
        val activity = AppRun.signIn()
        // The account number, a null contract name and ProductType.ACCOUNT open the statement
        // screen straight away, without the account screen before it.
        KTP.openScopes("app", "root").getInstance(StatementNavigator::class.java)
            .pushStatement("40817810000000000002", null, ProductType.ACCOUNT)
        AppRun.settle()

        assertEquals("statementFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Выписка по операциям" in texts(activity))
    }

    @Test
    fun `the sheet of statement periods closes, without a crash, when its screen is recreated`() {
        // showNow makes the sheet exist before recreation. Its one period carries an empty click
        // handler.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            StatementBottomSheetDialog(listOf(ItemPeriodDialogEntity(itemPeriod = "3 месяца") to {}))
                .showNow(activity.supportFragmentManager, "accumulation_reference_periods_dialog")
        }

        // An empty list means no fragment outlived the recreation.
        assertEquals(emptyList<Any>(), left)
    }
}
