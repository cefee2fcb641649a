package com.zalsavel.feature.metalaccount

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.R
import com.zalsavel.feature.metalaccount.presentation.operations.MetalExchangeRateBottonSheetDialog
import com.zalsavel.feature.metalaccount.presentation.operations.MetalOpenAgreementDialog
import com.zalsavel.feature.openmetalaccounts.presentation.showcase.MetalExchangeRateBottonSheetDialog as ShowcaseRateDialog
import com.zalsavel.feature.openmetalaccounts.presentation.showcase.MetalOpenAgreementDialog as ShowcaseAgreementDialog
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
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

/**
 * Metal operations at screen level: metal bought into the metal account from the card, opened
 * from the metal account's screen; a class of its own, as the purchase changes the account that
 * the home screen's widget test reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class MetalOperationsScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun reset() = AppRun.reset()

    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `half a gram of gold bought from the card at the bank's sale rate`() {
        val activity = AppRun.signIn()
        // the metals' widget stands below the other products: the client scrolls down to it
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Металлический счёт")
        tap(activity, "Металлический счёт")
        tap(activity, "Купить")
        assertEquals("metalOperationsFragment", activity.destination())
        // the purchase's title reads white on the gold's colour
        val toolbar = ScreenInput.views<androidx.appcompat.widget.Toolbar>(activity).first()
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).single { it.parent == toolbar && it.text == toolbar.title }))
        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "0,5")
        AppRun.settle(2000)
        // The rate shown and the price of the grams agree, so no note of another debit shows.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Курс 7 500,00 ₽ за 1 г", "3 750,00")))
        assertTrue(texts(activity).toString(), texts(activity).none { it.startsWith("Спишется") })
        tap(activity, "Далее")
        assertTrue(texts(activity).toString(), "Спишется 3 750,00 ₽" in texts(activity))
        ScreenInput.byId<View>(activity, R.id.button_next).performClick()
        AppRun.settle()
        assertEquals("metalFinalFragment", activity.destination())
        val result = texts(activity).joinToString("\n")
        listOf("0,5 г", "Стоимость золота — 3 750 ₽ по курсу 7 500,00 ₽").forEach { assertTrue(result, it in result) }
        // it reads top-down, its title first, then the grams, what they cost and the way back, each on what stands under it
        val words = listOf(R.id.text_success_title, R.id.text_metal_amount, R.id.text_buy_description, R.id.text_go_back).map { ScreenInput.byId<TextView>(activity, it) }
        assertEquals(result, "Вернуться в «Мои деньги»", words.last().text.toString())
        words.zipWithNext().forEach { (above, below) -> assertTrue(result, above.text.isNotBlank() && IntArray(2).also(above::getLocationOnScreen)[1] < IntArray(2).also(below::getLocationOnScreen)[1]) }
        ScreenInput.assertReads(activity, words)
        AppRun.record(activity, java.io.File("target/screens/metal-final"))
    }

    @Test
    fun `a sale of gold stays possible once the client picks the card that takes the money`() {
        val activity = AppRun.signIn()
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Металлический счёт")
        tap(activity, "Металлический счёт")
        tap(activity, "Продать")
        assertEquals("metalOperationsFragment", activity.destination())
        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "0,5")
        AppRun.settle(2000)
        // the money's picker is the last one: the client opens it and picks the first product it lists
        val picker = ScreenInput.views<com.zalsavel.uicomponent.selector.ProductPicker>(activity).last()
        picker.findViewById<View>(R.id.product_picker_current_product).performClick()
        AppRun.settle()
        picker.findViewById<android.view.ViewGroup>(R.id.product_picker_items).getChildAt(0).performClick()
        AppRun.settle(2000)
        assertTrue(texts(activity).toString(), activity.getString(R.string.not_enough_money) !in texts(activity))
        assertTrue(texts(activity).toString(), ScreenInput.views<TextView>(activity).single { it.text == "Далее" }.isEnabled)
    }

    /** The agreements' listeners can't be saved, so they close; the exchange rates are kept and show again. */
    @Test
    fun `the agreement dialogs close, and the exchange rate sheets keep their rates, when their screen is recreated`() {
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val manager = activity.supportFragmentManager
            MetalOpenAgreementDialog("Покупка золота", "Карта", "0,5 г", "7 500,00 ₽", {}).showNow(manager, "agreement")
            ShowcaseAgreementDialog("Открытие счёта", "Карта", "1 г", "7 500,00 ₽", {}).showNow(manager, "open_agreement")
            MetalExchangeRateBottonSheetDialog("Золото", 0, 7400.0, 7500.0).showNow(manager, "rate")
            ShowcaseRateDialog("Серебро", 0, 90.0, 95.0).showNow(manager, "showcase_rate")
        }

        val shown = left.map { sheet ->
            listOf(R.id.text_metal_name, R.id.text_buy_sum).map { sheet.requireView().findViewById<TextView>(it).text.toString().replace('\u00A0', ' ') }
        }
        assertEquals(listOf(listOf("Золото", "7 500,00 ₽"), listOf("Серебро", "95,00 ₽")), shown)
    }
}
