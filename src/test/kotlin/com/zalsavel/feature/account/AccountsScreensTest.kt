package com.zalsavel.feature.account

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.zalsavel.app.AppRun
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.account.AccountNavigator
import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.credit.awaitTexts
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The accounts and savings on their screens, as the program opens them: the accounts and savings
 * widgets of the home screen, the current account, the savings account, raising its rate, opening
 * a savings account and closing an account.
 */
/** The shared client's savings account's interest this month: 35 000 ₽ at 14 % a year, for the days of the month gone by. */
fun savingsInterest(): BigDecimal = BigDecimal(35000 * 14 * (LocalDate.now().dayOfMonth - 1)).divide(BigDecimal(36500), 2, RoundingMode.HALF_UP)

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class AccountsScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // the bank's savings plan in dollars as well as in roubles: with one currency the sum field offers no currency sheet
            server = AppRun.serve { data ->
                val plans = data.getAsJsonArray("accumulationPlans")
                plans.add(plans[0].deepCopy().asJsonObject.apply { addProperty("code", "ACCUM_USD"); addProperty("currency", "USD") })
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
        }
    }

    /** The next test's app meets a fresh stand-in: the close and the opening change the client's accounts. */
    @After
    fun reset() {
        AppRun.reset()
        stop()
        serve()
    }

    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun RootActivity.destination() = findNavController().currentDestination?.id

    private fun RootActivity.texts() = AppRun.visibleTexts(this)

    /** The shown amounts as their digits, whatever spaces the money format puts in. */
    private fun RootActivity.amounts() = texts().map { text -> text.filter { it.isDigit() || it == ',' } }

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the home screen's accounts widget lists the current account, which opens on its screen with its operations`() {
        val activity = AppRun.signIn()
        // the accounts widget stands below the cards, the loans and the savings: the client scrolls down to it
        ScreenInput.scrollTo(activity, R.id.list_products, "Мой счёт")
        awaitTexts(activity, "Счета", "Мой счёт")
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Счета", "Мой счёт")) && activity.amounts().contains("500000"))

        activity.tap("Мой счёт")

        activity.show("ACCOUNT")
        assertEquals(R.id.accountFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains("Мой счёт"))
        // the account's history as the bank holds it
        awaitTexts(activity, "Зарплата за ноябрь", "Перевод на накопительный счёт")
        AppRun.record(activity, File("target/screens/current-account"))
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Зарплата за ноябрь", "Перевод на накопительный счёт")))
    }

    @Test
    fun `the home screen's savings widget lists the savings account, which opens on its screen`() {
        val activity = AppRun.signIn()
        // by its balance: the savings account's name is the client's to change (the renaming test);
        // the accounts widget stands below it
        ScreenInput.scrollTo(activity, R.id.list_products, "Мой счёт")
        assertTrue(activity.texts().toString(), activity.texts().contains("Накопительные счета") && activity.amounts().contains("3500000"))

        navigator(AccumulationNavigator::class.java).pushAccumulationScreen("40817810000000000006")
        AppRun.settle()

        activity.show("ACCUM")
        assertEquals(R.id.accumulationRedesignFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.amounts().contains("3500000"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the client's bonuses raise the savings account's rate`() {
        val activity = AppRun.signIn()
        // the home screen's savings account, its settings tab and the raise of its rate there
        ScreenInput.scrollTo(activity, R.id.list_products, "Накопительный счёт")
        activity.tap("Накопительный счёт")
        activity.findViewById<TabLayout>(R.id.bank_product_action_tabs).getTabAt(1)!!.view.performClick()
        AppRun.settle()
        activity.tap(activity.getString(R.string.increase_rate_title))
        activity.show("RATE")
        assertTrue(activity.texts().toString(), activity.texts().contains("Доступно бонусов: 1250"))

        activity.tap(activity.getString(R.string.button_increase_title))

        activity.show("RATE2")
        // 14 % and the raise of one month, +1 %, for 500 of the client's 1 250 bonuses: the new rate as the app writes rates,
        // from the date on which the raise's screen said it begins
        assertTrue(activity.texts().toString(), activity.texts().any { "Новая ставка 15% начнёт действовать с 01.01.2027" in it })
        // the result reads top-down on its green, the way back worded
        AppRun.record(activity, File("target/screens/savings-rate-raised"))
        val result = listOf(R.id.text_title, R.id.text_description, R.id.text_go_back).map { ScreenInput.byId<TextView>(activity, it) }
        assertEquals(activity.getString(R.string.final_go_back), result.last().text.toString())
        ScreenInput.assertReadsDown(activity, result)
    }

    @Test
    fun `the current account closes, its money going to the client's card`() {
        val activity = AppRun.signIn()
        // the home screen's account, its details and their closing, which the bank allows
        ScreenInput.scrollTo(activity, R.id.list_products, "Мой счёт")
        activity.tap("Мой счёт")
        activity.findViewById<View>(R.id.text_bank_product_useful).performClick()
        AppRun.settle()
        activity.tap(activity.getString(R.string.account_button_close))
        activity.show("CLOSE")
        assertTrue(activity.texts().toString(), activity.texts().contains("Мой счёт") && activity.amounts().contains("5000,00"))
        activity.findViewById<View>(R.id.close_button).performClick()
        AppRun.settle()
        AppRun.settleUntil { activity.destination() == R.id.otpFragment }
        activity.show("CLOSE2")
        // closing asks for the SMS code first
        assertEquals(R.id.otpFragment, activity.destination())
        activity.typeCode()
        activity.show("CLOSE3")
        assertEquals(R.id.close_accountSuccessFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.account_close_success_title)))
        // the money went to the card that the picker held: the screen tells where
        assertTrue(activity.findViewById<View>(R.id.text_info_messages).isShown)
        activity.findViewById<View>(R.id.text_back).performClick()
        AppRun.settle()
        activity.show("CLOSE4")
        // the closed account has left the home screen's accounts
        assertEquals(R.id.productsFragment, activity.destination())
        assertTrue(activity.texts().toString(), "Мой счёт" !in activity.texts())
    }

    @Test
    fun `the savings account closes, paying this month's interest at its rate with its money`() {
        val activity = AppRun.signIn()
        navigator(AccumulationNavigator::class.java).pushAccumulationScreen("40817810000000000006")
        AppRun.settle()
        activity.findViewById<TabLayout>(R.id.bank_product_action_tabs).getTabAt(1)!!.select()
        AppRun.settle()
        activity.tap(activity.getString(R.string.account_button_close))
        activity.show("CLOSE_SAVINGS")
        assertEquals(R.id.closeAccumulationFragment, activity.destination())
        // 35 000 ₽ at 14 % a year for this month's days gone by
        val interest = savingsInterest()
        val paid = (BigDecimal(35000) + interest).setScale(2).toPlainString().filter { it.isDigit() }
        assertTrue(activity.texts().toString(), activity.amounts().contains(paid) && activity.texts().any { "ставке 14%" in it })
        activity.findViewById<View>(R.id.close_button).performClick()
        AppRun.settle()
        // closing asks for the SMS code first
        AppRun.settleUntil { activity.destination() == R.id.otpFragment }
        assertEquals(R.id.otpFragment, activity.destination())
        activity.typeCode()
        activity.show("CLOSE_SAVINGS2")
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.account_close_success_title)))
        // the card *5678 holds its 15 230,50 ₽ and what the overview showed
        activity.findViewById<View>(R.id.text_back).performClick()
        AppRun.settle()
        // the client pulls the home screen down for the bank's balances
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById<View>(R.id.refresh)).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        AppRun.settle()
        activity.show("CLOSE_SAVINGS3")
        val card = (BigDecimal("15230.50") + BigDecimal(35000) + interest).toPlainString().filter { it.isDigit() }
        assertTrue(activity.texts().toString(), activity.texts().any { text -> text.filter { it.isDigit() } == card })
    }

    @Test
    fun `the current account's details open its tariff, as the bank gives it`() {
        val activity = AppRun.signIn()
        navigator(AccountNavigator::class.java).pushAccountScreen("40817810000000000002")
        AppRun.settle()
        activity.findViewById<View>(R.id.text_bank_product_useful).performClick()
        AppRun.settle()
        activity.show("DETAILS")
        assertEquals(R.id.accountDetailsFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains("Мой счёт"))

        activity.tap(activity.getString(R.string.account_more_info))

        activity.show("TARIFF")
        assertEquals(R.id.accountTariffFragment, activity.destination())
        // the account's number, open date and contract, from the bank's account
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("40817810000000000002", "10 февраля 2023", "CA-0002")))
    }

    @Test
    fun `the savings account's "more info" shows what the bank tells of it`() {
        val activity = AppRun.signIn()
        navigator(AccumulationNavigator::class.java).pushAccumulationScreen("40817810000000000006")
        AppRun.settle()
        activity.tap(activity.getString(R.string.accumulation_more_info))
        activity.show("ABOUT")
        assertEquals(R.id.accumulationRedesignTariffFragment, activity.destination())
        // the account's number, open date, contract and rate, from the bank's savings account
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("40817810000000000006", "1 сентября 2024", "ACC-0006", "14%")))
    }

    @Test
    fun `the savings account takes a new name`() {
        val activity = AppRun.signIn()
        navigator(AccumulationNavigator::class.java).pushAccumulationScreen("40817810000000000006")
        AppRun.settle()
        activity.findViewById<TabLayout>(R.id.bank_product_action_tabs).getTabAt(1)!!.select()
        AppRun.settle()
        activity.tap(activity.getString(R.string.accumulation_rename))
        ScreenInput.type(activity.findViewById(R.id.rename_bank_product_input), "Отпуск")
        AppRun.settle()
        activity.findViewById<View>(R.id.rename_bank_product_button).performClick()
        AppRun.settle()
        activity.show("RENAMED")
        assertEquals(R.id.accumulationRedesignFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains("Отпуск"))
    }

    @Test
    fun `the savings account keeps its name when the keyboard's Done sends it cleared`() {
        val activity = AppRun.signIn()
        navigator(AccumulationNavigator::class.java).pushAccumulationScreen("40817810000000000006")
        AppRun.settle()
        activity.findViewById<TabLayout>(R.id.bank_product_action_tabs).getTabAt(1)!!.select()
        AppRun.settle()
        activity.tap(activity.getString(R.string.accumulation_rename))
        val input = activity.findViewById<EditText>(R.id.rename_bank_product_input)
        ScreenInput.type(input, "")
        AppRun.settle()
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.settle()
        activity.show("NOT_RENAMED")
        // the disabled button's rename is not sent from the keyboard either: the screen stays and the bank keeps the name
        assertEquals(R.id.accumulateRenameFragment, activity.destination())
        activity.onBackPressed()
        AppRun.settle()
        assertTrue(activity.texts().toString(), activity.texts().contains("Накопительный счёт"))
    }

    @Test
    fun `a savings account opens for the client's first payment, its income computed`() {
        val activity = AppRun.signIn()
        navigator(OpenAccumulationNavigator::class.java).pushOpenAccumulationScreen()
        AppRun.settle()
        activity.show("OPEN")
        // paid by default from the client's product with the most money, the credit card
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Накопительный счёт", "*4444")))
        // the plan can have a goal: the bank's "no goal" stands chosen, to be changed for one of its goals
        assertTrue(activity.texts().toString(), activity.texts().contains("Без цели"))
        // the first payment's currency sheet lists the plans' currencies, the dollar under the rouble; a pick takes the sum to its currency
        fun currencies() = ScreenInput.fingerTap(activity, ScreenInput.byId(activity, com.zalsavel.design.kit.R.id.image_amount_currency))
        currencies()
        val (rouble, dollar) = listOf("Российский рубль", "Доллар США").map { name -> ScreenInput.views<TextView>(activity).first { it.text == name } }
        assertTrue(IntArray(2).also(dollar::getLocationOnScreen)[1] > IntArray(2).also(rouble::getLocationOnScreen)[1] + rouble.height / 2)
        ScreenInput.tap(activity, "Доллар США")
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Долларовый счёт", "$")))
        currencies()
        ScreenInput.tap(activity, "Российский рубль")

        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "10000")
        AppRun.settle()
        // 14 % a year on 10 000 for the 12 months shown
        assertTrue(activity.texts().toString(), activity.amounts().contains("140000"))
        // the button names the plan in one pair of quotes
        assertTrue(activity.texts().toString(), "Открыть счёт «Накопительный счёт»" in activity.texts())

        ScreenInput.tap(activity, "Открыть счёт", 4000)
        AppRun.settleUntil { activity.destination() == R.id.otpFragment }
        activity.show("OPEN2")
        // the bank asks for the SMS code before it opens the account
        assertEquals(R.id.otpFragment, activity.destination())
        activity.typeCode()
        activity.show("OPEN3")
        assertEquals(R.id.openAccumulationSuccessFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.open_accumulation_result_success_title)))
        activity.findViewById<View>(R.id.container_return).performClick()
        AppRun.settle()
        activity.show("OPEN4")
        // the home screen's savings widget, below the cards, the loans and the deposits, lists the new savings account with the first payment
        assertEquals(R.id.productsFragment, activity.destination())
        ScreenInput.scrollTo(activity, R.id.list_products, "Мой счёт")
        assertTrue(activity.texts().toString(), activity.amounts().contains("1000000"))
    }
}
