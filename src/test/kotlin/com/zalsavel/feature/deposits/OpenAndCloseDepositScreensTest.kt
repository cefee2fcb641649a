package com.zalsavel.feature.deposits

import android.view.View
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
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
import stubs.bankapi.BankApiServer

/**
 * Opening a deposit from the home screen's deposits widget and closing one early
 * from its details, each confirmed by the SMS code, on a stand-in of their own: both change the
 * client's deposits, which DepositScreensTest reads as the data file gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class OpenAndCloseDepositScreensTest {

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

    @After
    fun restart() = AppRun.reset()

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the deposit closes early from its details after the SMS code and leaves the home screen`() {
        val activity = AppRun.signIn()
        // the deposits stand below the cards, the offers and the loans: the client scrolls down to the one to close
        ScreenInput.scrollTo(activity, R.id.list_products, "Накопления на отпуск")
        activity.clickText("Накопления на отпуск")
        AppRun.settle(2000)
        activity.findViewById<View>(R.id.text_bank_product_useful).performClick()
        AppRun.settle(2000)
        activity.clickText(activity.getString(R.string.deposit_close_title))
        AppRun.settle()

        assertEquals(R.id.closeDepositOverviewFragment, activity.findNavController().currentDestination?.id)
        AppRun.record(activity, java.io.File("target/screens/deposit-closing"))
        // the overview's title reads on its toolbar
        val title = activity.getString(R.string.deposit_closing_fragment_title)
        ScreenInput.assertReads(activity, ScreenInput.views<android.widget.TextView>(activity).filter { it.text.toString() == title }.also { assertEquals(1, it.size) })
        // below the toolbar's title, each under its caption: the balance, the interest paid, the closing rate, the
        // interest at that rate, and what the client gets
        val overview = texts(activity).dropWhile { it != activity.getString(R.string.deposit_closing_fragment_title) }.drop(1)
            .filter { it.endsWith("₽") || it.endsWith("%") }
        assertEquals(overview.toString(), listOf("200 000,00 ₽", "2 083,33 ₽", "0,01%"), overview.take(3))
        fun money(text: String) = text.filter { it.isDigit() || it == ',' }.replace(',', '.').toDouble()
        assertEquals(200_000 + money(overview[3]) - 2_083.33, money(overview[4]), 0.001)

        activity.findViewById<View>(R.id.button_confirm_closing).performClick()
        AppRun.settle()
        val confirmation = texts(activity)
        assertTrue(confirmation.toString(), confirmation.containsAll(listOf("Дебетовая карта", overview[4])))
        activity.findViewById<View>(R.id.button_confirm_closing).performClick()
        AppRun.settle()
        AppRun.settleUntil { activity.findNavController().currentDestination?.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, activity.findNavController().currentDestination?.id)
        activity.typeKeys("1234")

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
        val home = texts(activity)
        assertTrue(home.toString(), "Накопления на отпуск" !in home && "Мультивалютный вклад" in home)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `a deposit opens from the deposits widget, paid by the card after the SMS code`() {
        val activity = AppRun.signIn()
        ScreenInput.scrollTo(activity, R.id.list_products, "Открыть вклад")
        activity.clickText("Открыть вклад")
        AppRun.settle()
        assertEquals(R.id.openDepositFragment, activity.findNavController().currentDestination?.id)
        AppRun.record(activity, java.io.File("target/screens/deposit-opening"))
        // the amount and its quick-amount buttons stand 16dp off the screen's edges, the buttons apart, each on one line
        val edge = 16 * activity.resources.displayMetrics.density
        val width = activity.window.decorView.width
        val amount = ScreenInput.byId<android.widget.TextView>(activity, R.id.amount_text)
        val buttons = listOf(R.id.increase_button_1, R.id.increase_button_2, R.id.increase_button_3).map { ScreenInput.byId<android.widget.TextView>(activity, it) }
        (listOf(amount) + buttons).forEach { view ->
            val x = IntArray(2).also(view::getLocationOnScreen)[0]
            assertTrue("${view.text} at $x", x + view.paddingLeft >= edge && x + view.width <= width - edge)
        }
        ScreenInput.assertApart(buttons, "quick amounts")
        assertTrue(buttons.map { it.text }.toString(), buttons.all { it.lineCount == 1 })

        activity.findText("50 000,00").setText("12000")
        AppRun.settle()
        // the bank's offers for a year, each with its income on 12 000 ₽; the first one is chosen
        val form = texts(activity)
        assertTrue(form.toString(), form.containsAll(listOf("1 500,00 ₽", "12,5%", "Доходный", "1 200,00 ₽", "10%", "Пополняемый", "Дебетовая карта")))
        activity.clickText("Открыть вклад с доходом 1 500,00 ₽")
        AppRun.settle()
        assertEquals(R.id.openDepositConfirmFragment, activity.findNavController().currentDestination?.id)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Доходный", "12 000,00 ₽")))

        activity.clickText("Открыть вклад")
        AppRun.settle()
        AppRun.settleUntil { activity.findNavController().currentDestination?.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, activity.findNavController().currentDestination?.id)
        activity.typeKeys("1234")
        assertEquals(R.id.openDepositSuccessFragment, activity.findNavController().currentDestination?.id)

        activity.clickText("Вернуться на главную")
        AppRun.settle()
        // the new deposit comes last in the widget, below the credits' footer: the client scrolls down to it
        ScreenInput.scrollTo(activity, R.id.list_products, "Доходный")
        val home = texts(activity)
        val opened = home.indexOf("Доходный")
        assertTrue(home.toString(), opened > 0 && home.subList(opened - 2, opened) == listOf("12 000 00 ₽", "12.5% годовых"))
    }
}
