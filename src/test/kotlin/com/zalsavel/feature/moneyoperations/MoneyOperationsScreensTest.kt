package com.zalsavel.feature.moneyoperations

import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
import android.view.View
import android.widget.EditText
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.feature.moneyoperations.details.domain.isValidTemplateName
import com.zalsavel.feature.loyalty.allRoots
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.uicomponent.input.AmountInput
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The money operations on their screens: the payments tab with the client's operations, an
 * operation's details opened from it and the receipt of a transfer, and the offer to make this
 * bank the default one for SBP after a transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class MoneyOperationsScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        /**
         * The stand-in's client has given the SBP consent; this class's client has not, and the bank
         * offers to open it: a copy of the stand-in's data, edited.
         */
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonObject("client").getAsJsonObject("info").apply {
                    remove("sbpConsent")
                    addProperty("showSbpOpenConsent", true)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    /** The next test meets a fresh stand-in: a changed category stays there. */
    @After
    fun restart() {
        AppRun.reset()
        server.stop()
        serve()
    }

    /** The amount's digits, whatever spaces the money format puts in. */
    private fun digits(text: String) = text.filter { it.isDigit() || it == ',' || it == '−' || it == '+' }

    @Test
    fun `the payments tab lists the transfers and the client's operations, newest first`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)

        assertEquals("moneyOperationsFragment", activity.destination())
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Между своими счетами", "По номеру телефона", "Мобильная связь")))
        val operations = listOf("Супермаркет", "Перевод на накопительный счёт").map(shown::indexOf)
        assertTrue(shown.toString(), operations.all { it >= 0 } && operations == operations.sorted())
        // each row reads its name and kind, then its amount
        assertEquals("−1250,00", digits(shown[operations[0] + 2]))
        // the November salary, older, further down the list
        ScreenInput.scrollTo(activity, R.id.content, "Зарплата за ноябрь")
        assertTrue(texts(activity).toString(), "Зарплата за ноябрь" in texts(activity))
    }

    @Test
    fun `an operation of the payments tab opens its details`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        tap(activity, "Супермаркет", 6000)

        assertEquals("moneyOperationDetailsFragment", activity.destination())
        val details = texts(activity).takeLastWhile { it != "Банкоматы" }
        assertTrue(details.toString(), details.containsAll(listOf("Исполнена", "Супермаркет")) && details.any { digits(it) == "−1250,00" })

        // a provider paid: its receipt names the provider and the contract, its details the provider
        activity.onBackPressed()
        tap(activity, "Интернет и ТВ")
        tap(activity, "Домашний интернет")
        val (account, sum) = ScreenInput.views<EditText>(activity)
        type(account, "4455667788")
        type(sum, "812,40")
        tap(activity, "Продолжить")
        tap(activity, "Оплатить")
        activity.typeCode()
        tap(activity, activity.getString(R.string.money_operation_result_see_check), 6000)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Домашний интернет", "4455667788")))
        // back to the result, and from it to the payments tab
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "Вернуться к платежам", 6000)
        // the tab offers the bank as the default for SBP: a tap outside the sheet declines it
        assertEquals("openBankDefaultSbpDialog", activity.destination())
        activity.allRoots().last().findViewById<View>(R.id.touch_outside).performClick()
        AppRun.settle()
        assertEquals("moneyOperationsFragment", activity.destination())
        // from the provider's category, back to the tab's list
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "Обновить", 6000)
        tap(activity, "Домашний интернет", 6000)
        val paid = texts(activity).takeLastWhile { it != "Банкоматы" }
        assertTrue(paid.toString(), "Домашний интернет" in paid && paid.any { digits(it) == "−812,40" })
    }

    @Test
    fun `a template made from an operation's details may be named with the letter ё`() {
        assertTrue("Подарок на ёлку".isValidTemplateName())
        assertTrue("ЁЖИК".isValidTemplateName())
    }

    @Test
    fun `back from a refinancing's result, the payments tab it came from shows again`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        val payments = activity.findNavController().getBackStackEntry(R.id.moneyOperationsFragment)
        KTP.openScopes("app", "root").getInstance(MoneyOperationResultNavigator::class.java)
            .pushRefinance("TX-1", authenticated = true, backNavigation = MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        activity.onBackPressed()
        AppRun.settle(6000)

        // the same tab, not a new one pushed over the way back to it
        assertSame(payments, activity.findNavController().getBackStackEntry(R.id.moneyOperationsFragment))
    }

    /** 1000 roubles from the card to the current account, opened by the coordinator that the transfers open: the result screen shows. */
    private fun RootActivity.transfer() {
        KTP.openScopes("app", "root").getInstance(InternalTransferNavigator::class.java)
            .pushNew("Перевод между своими счетами", "VC-0001", "40817810000000000002")
        AppRun.settle()
        type(ScreenInput.views<AmountInput>(this).first(), "1000")
        AppRun.settle(2000)
        tap(this, "Перевести")
        tap(this, "Перевести", 6000)
        assertEquals("moneyOperationResultFragment", destination())
    }

    @Test
    fun `the result screen's receipt button opens the transfer's receipt`() {
        val activity = AppRun.signIn()
        activity.transfer()
        // the result's actions share their row, each apart and as wide as its word; the client touches the middle of "Чек"
        val row = ScreenInput.byId<android.view.ViewGroup>(activity, R.id.container_action_buttons)
        val actions = (0 until row.childCount).map(row::getChildAt)
        ScreenInput.assertApart(actions, "actions")
        val words = ScreenInput.views<android.widget.TextView>(activity).filter { (it.parent as? View) in actions }
        assertTrue(words.joinToString { "${it.text} ${it.width}" }, words.isNotEmpty() && words.all { it.width >= it.paint.measureText(it.text.toString()) })
        val receipt = words.single { it.text == activity.getString(R.string.money_operation_result_see_check) }.parent as View
        val (x, y) = IntArray(2).also(receipt::getLocationInWindow)
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x + receipt.width / 2f, y + receipt.height / 2f, 0))
        }
        AppRun.settle(6000)

        assertEquals("moneyOperationCheckFragment", activity.destination())
        // the bank's details of the transfer, row by row: its sum, its date and the account it went to
        val check = texts(activity)
        fun row(label: Int) = check.getOrNull(check.indexOf(activity.getString(label)) + 1)
        assertTrue(check.toString(), activity.getString(R.string.money_operation_check_stamp_completed) in check)
        assertEquals(check.toString(), "1000,00", row(R.string.money_operation_check_transfer_sum)?.let(::digits))
        assertEquals(check.toString(), LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), row(R.string.money_operation_check_operation_date))
        assertTrue(check.toString(), "40817810000000000002" in check)
        // the paying card by its number, not by the bank's id of it
        assertTrue(check.toString(), "427638******5678" in check && "VC-0001" !in check)
    }

    @Test
    fun `back from a transfer, a client without an SBP consent is offered to make this bank the default one`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        activity.transfer()
        ScreenInput.byId<View>(activity, R.id.container_return).performClick()
        AppRun.settle(6000)

        // back on the payments tab, the bank offers itself as the default one; "continue" opens the SBP settings
        assertEquals("openBankDefaultSbpDialog", activity.destination())
        tap(activity, activity.getString(R.string.button_continue), 6000)
        assertEquals("sbp_setup", activity.destination())
    }
}
