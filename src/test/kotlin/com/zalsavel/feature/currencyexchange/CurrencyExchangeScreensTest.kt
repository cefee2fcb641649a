/*
 * Drives the currency exchange screens of DeviceOpenbankApp under Robolectric on a 1600dp-tall
 * screen. A single BankApiServer from AppRun.serve serves the whole class, and AppRun.reset runs
 * after each test. Each test signs in, opens a screen through a navigator taken from the Toothpick
 * "app" and "root" scopes, and waits with AppRun.settle. It then checks the visible texts, the
 * on-screen view positions and the nav controller's current destination by its resource name. The
 * recreate test instead shows a bottom sheet directly and checks which fragments survive
 * recreation.
 */
package com.zalsavel.feature.currencyexchange

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrderTypeFilterUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.SelectableUiEntity
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.TypeFilterBottomSheet
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.typefilter.TypeFilterBottomSheetState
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
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Currency exchange at screen level for the test client, who holds a dollar account beside
 * the card: the exchange from the card to it, and the exchange orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CurrencyExchangeScreensTest {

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

    /**
     * Opens the "app" scope and then "root", and fetches the instance bound to T. The type is
     * reified so that T::class.java is known at the call site.
     */
    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    /**
     * Returns null when the nav controller has no current destination. Otherwise the numeric id
     * becomes its resource entry name, so the tests can compare readable names such as
     * moneyOperationResultFragment.
     */
    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }


    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `dollars bought from the card at the bank's rate`() {
        val activity = AppRun.signIn()
        navigator<CurrencyExchangeNavigator>().pushCurrencyExchangeScreen()
        AppRun.settle()
        // more dollars than the card pays for: the warning shows, and goes once the amount is mended
        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "1000")
        AppRun.settle(2000)
        assertTrue(texts(activity).toString(), "Недостаточно средств" in texts(activity))
        AppRun.record(activity, java.io.File("target/screens/exchange-too-much"))
        ScreenInput.type(ScreenInput.views<EditText>(activity).first(), "100")
        AppRun.settle(2000)
        // At the rate of 90,90 ₽ checked below, 100 $ comes to 9 090 ₽. The insufficient-funds
        // warning must be gone once the amount is affordable.
        assertTrue(texts(activity).toString(), "9 090" in texts(activity) && "Недостаточно средств" !in texts(activity))
        AppRun.record(activity, java.io.File("target/screens/exchange"))
        // each caption stands above its amount
        val fields = ScreenInput.views<EditText>(activity)
        // zip pairs "Покупаю" with the first field and "Продаю" with the second, in screen order.
        listOf("Покупаю", "Продаю").zip(fields).forEach { (caption, field) ->
            val above = ScreenInput.views<TextView>(activity).first { it.text.toString() == caption }
            // Index 1 of getLocationOnScreen is y. The caption's bottom, its top plus its height,
            // must not fall below the top of its field.
            assertTrue(caption, IntArray(2).also(above::getLocationOnScreen)[1] + above.height <= IntArray(2).also(field::getLocationOnScreen)[1])
        }
        tap(activity, "Обменять")
        tap(activity, "Обменять")
        // The result reads the operation's details from the bank.
        assertEquals("moneyOperationResultFragment", activity.destination())
        // "Списано: 9 090,00 ₽" is 100 $ at 90,90 ₽, the same sum that was typed before tapping.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Обмен валюты", "Курс: 1 $ = 90,90 ₽", "Списано: 9 090,00 ₽")))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the exchange orders and an order's details`() {
        val activity = AppRun.signIn()
        navigator<CurrencyExchangeOrdersNavigator>().pushCurrencyExchangeOrdersScreen()
        AppRun.settle()
        // the active order's picture and words stand apart, off the screen's edge
        val order = ScreenInput.views<TextView>(activity).first { it.text.toString().replace('\u00A0', ' ') == "100 $" }.parent as ViewGroup
        val parts = (0 until order.childCount).map(order::getChildAt)
        // Every child of the row must not overlap the others. The name is the label used by
        // assertApart.
        ScreenInput.assertApart(parts, "the order")
        // Index 0 is x. Each part must start to the right of the screen's left edge.
        assertTrue(parts.all { IntArray(2).also(it::getLocationOnScreen)[0] > 0 })
        tap(activity, "100 $")
        assertEquals("currencyExchangeOrderDetailsFragment", activity.destination())
        // The details show 9 000 ₽ for 100 $, which is 90 ₽ a dollar. That is not the 90,90 ₽ of
        // the exchange screen, so this figure is the order's own sum.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("100 $", "9 000 ₽")))
    }

    @Test
    fun `the finished orders' type filter closes when its screen is recreated, its apply action being lost`() {
        // Only ALL_FINISHED is selected in the state. The sheet is shown at once with showNow
        // inside the block, so it exists when AppRun.fragmentsAfterRecreate recreates the activity
        // and lists the fragments left.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val state = TypeFilterBottomSheetState(OrderTypeFilterUiEntity.values().map { SelectableUiEntity(it, it == OrderTypeFilterUiEntity.ALL_FINISHED) })
            TypeFilterBottomSheet(state, {}).showNow(activity.supportFragmentManager, "filter_by_status_dialog")
        }

        // An empty list means the sheet, whose apply lambda cannot survive recreation, did not
        // come back on its own.
        assertEquals(emptyList<Any>(), left)
    }
}
