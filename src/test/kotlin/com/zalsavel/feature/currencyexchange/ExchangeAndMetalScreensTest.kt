package com.zalsavel.feature.currencyexchange

import android.view.View
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.feature.R
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.uicomponent.control.ControlView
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
import toothpick.ktp.KTP

/**
 * Exchange and metal at screen level for the test client: the exchange rates, the metal
 * accounts widget of the home screen with the metal account it opens, and opening a metal account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class ExchangeAndMetalScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // silver, the second metal on offer, gets its rate too, so that the showcase offers both
            server = AppRun.serve { data ->
                data.getAsJsonArray("rates").add(com.google.gson.JsonParser.parseString(
                    """{"inputCurrency": "RUR", "outputCurrency": "A99", "outputCurrencyName": "Серебро", "buyRate": 95.0, "saleRate": 100.0, "cbRate": 97.5, "date": "2026-12-14T09:00:00.000"}"""
                ))
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun reset() = AppRun.reset()

    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }


    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the exchange rates from the bank, and the way to exchange`() {
        val activity = AppRun.signIn()
        // the client pages the home screen's slider on to the rates' slide and opens them
        val slider = ScreenInput.byId<androidx.recyclerview.widget.RecyclerView>(activity, R.id.recycler_banners_slider)
        (0 until slider.adapter!!.itemCount).takeWhile { activity.findViewById<View>(R.id.button_exchange_rates)?.isShown != true }.forEach { slider.scrollToPosition(it); AppRun.settle(500) }
        ScreenInput.byId<View>(activity, R.id.button_exchange_rates).performClick()
        AppRun.settle()
        assertEquals("exchangeRatesFragment", activity.destination())
        AppRun.record(activity, java.io.File("target/screens/exchange-rates"))
        // the back arrow reads on the toolbar's near-black band
        val back = ScreenInput.byId<android.view.ViewGroup>(activity, R.id.toolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).single { it is android.widget.ImageButton } }
        ScreenInput.assertIconReads(activity, back)
        val texts = texts(activity)
        assertEquals(listOf("88,10", "Доллар США", "91,40"), texts.subList(texts.indexOf("88,10"), texts.indexOf("88,10") + 3))
        // the rates' header and the currency under it read off the screen's edge
        ScreenInput.assertReadsDown(activity, listOf(activity.getString(R.string.exchange_rates_courses), "Доллар США").map { text ->
            ScreenInput.views<android.widget.TextView>(activity).first { it.text.toString() == text }
        })
        tap(activity, "Обменять валюту")
        assertEquals("currencyExchangeRootFragment", activity.destination())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the metal account opened from the home screen's widget and renamed`() {
        val activity = AppRun.signIn()
        AppRun.settle()
        // the metals' widget stands below the other products: the client scrolls down to it
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Металлический счёт")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Металлический счёт", "10,50 г")))
        tap(activity, "Металлический счёт")
        assertEquals("metalAccountFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Металлический счёт", "78 750 00 ₽", "10,5 г")))
        // each action's icon stands apart from its title, and from the other actions
        val actions = ScreenInput.views<ControlView>(activity).map { it.findViewById<View>(R.id.image_start) to it.findViewById<View>(R.id.title) }
        ScreenInput.assertApart(actions.flatMap { it.toList() }, "the metal account's actions")
        fun View.x() = IntArray(2).also(::getLocationOnScreen)[0]
        assertTrue(actions.isNotEmpty() && actions.all { (icon, title) -> title.x() > icon.x() + icon.width })
        ScreenInput.views<com.google.android.material.tabs.TabLayout>(activity).first().getTabAt(1)!!.select()
        AppRun.settle(1000)
        tap(activity, "Переименовать")
        assertEquals("metalRenameFragment", activity.destination())
        ScreenInput.type(ScreenInput.byId<View>(activity, com.zalsavel.feature.metalaccount.R.id.rename_bank_product_input), "Золотой запас")
        AppRun.settle()
        ScreenInput.byId<View>(activity, com.zalsavel.feature.metalaccount.R.id.rename_bank_product_button).performClick()
        AppRun.settle()
        assertEquals("metalAccountFragment", activity.destination())
        // the open screen keeps the account it read; opened again, it reads the account the bank renamed
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle()
        tap(activity, "Металлический счёт")
        assertEquals("metalAccountFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Золотой запас" in texts(activity))
    }

    @Test
    fun `a gold account opened with 2 grams bought at the bank's rate, through the SMS code to the result`() {
        val activity = AppRun.signIn()
        navigator<OpenMetalAccountNavigator>().pushOpenMetalAccountScreen()
        AppRun.settle()
        ScreenInput.type(ScreenInput.views<android.widget.EditText>(activity).first(), "2")
        AppRun.settle(2000)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Золото", "15 000,00", "Дебетовая карта")))
        tap(activity, "Купить")
        ScreenInput.byId<View>(activity, R.id.button_next).performClick()
        AppRun.settle()
        assertEquals("otpFragment", activity.destination())
        activity.typeCode()
        assertEquals("metalFinalFragment", activity.destination())
        // the grams bought and what they cost the card at the bank's sale rate, as the showcase worked them out
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.any { it.startsWith("+2") && it.endsWith(" г") })
        assertTrue(shown.toString(), shown.any { "Стоимость золота — 15 000 ₽ по курсу 7 500,00 ₽" in it })
    }

    @Test
    fun `the grams follow the rubles typed last when the client swipes on to another metal`() {
        val activity = AppRun.signIn()
        navigator<OpenMetalAccountNavigator>().pushOpenMetalAccountScreen()
        AppRun.settle()
        val money = ScreenInput.views<android.widget.EditText>(activity)[1]
        ScreenInput.type(money, "15000")
        AppRun.settle(2000)
        money.clearFocus() // the client leaves the rubles typed
        // the client swipes from gold on to silver: 15 000 ₽ buy 150 g of it at 100 ₽ a gram
        val pager = ScreenInput.views<androidx.viewpager2.widget.ViewPager2>(activity).first()
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        AppRun.settle(2000)
        assertEquals(1, pager.currentItem)
        assertEquals("150", ScreenInput.views<android.widget.EditText>(activity)[0].text.toString())
    }
}
