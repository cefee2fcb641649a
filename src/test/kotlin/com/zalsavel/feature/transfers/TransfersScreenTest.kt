package com.zalsavel.feature.transfers

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.feature.transferinternal.R
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.uicomponent.input.AmountInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Requisites at screen level: an account's requisites, as the bank gives them, shown and
 * shared as one text; a transfer by requisites from the client's card.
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

    @Test
    fun `5000 roubles go by requisites to another bank's account, confirmed by SMS code`() {
        val activity = AppRun.signIn()
        root.getInstance(RequisitesTransferNavigator::class.java).pushNew("VC-0001", MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        fun fields() = ScreenInput.views<EditText>(activity)
        type(fields()[0], "40817810900000000123")
        type(fields()[1], "044525225")
        AppRun.settle(3000)
        // the recipient's bank that the bank finds by its BIC, and the fields of a person
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Северный банк", "30101 81040 00000 00225", "Получатель")))
        type(fields()[4], "Петров Пётр Петрович")
        type(fields()[5], "Возврат долга")
        type(ScreenInput.views<AmountInput>(activity).first(), "5000")
        AppRun.settle(3000)
        // 1 % of the amount, as the bank computes it for another bank's BIC
        assertTrue(texts(activity).toString(), texts(activity).any { "50,00 ₽" in it })

        tap(activity, "Перевести")
        tap(activity, "Подтвердить")
        // the bank's check of the operation, then its SMS code sent: two answers, a slow machine's apart
        AppRun.settleUntil { activity.findNavController().currentDestination?.id == R.id.otpFragment }
        assertEquals("otpFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        "1234".forEach(checkNotNull(ScreenInput.views<KeyboardView>(activity).first().keyClickListener))
        AppRun.settle(6000)

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        // the amount with the commission, taken from the card's 15 230,50 ₽
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("5 050 00 ₽", "10 180,50 ₽", "Дебетовая карта *5678")))
    }
}
