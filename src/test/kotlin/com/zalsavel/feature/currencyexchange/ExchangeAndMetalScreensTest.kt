package com.zalsavel.feature.currencyexchange

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The jobs of part F11 at screen level (issue 19): exchange rates, currency exchange and its
 * orders, the metal accounts widget, the metal account, buying metal and opening a metal account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class ExchangeAndMetalScreensTest {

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

    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    @Test
    fun `job 20 - the exchange rates from the bank, and the way to exchange`() {
        val activity = AppRun.signIn()
        navigator<ExchangeRatesNavigator>().pushExchangeRatesScreen()
        AppRun.settle()
        val texts = texts(activity)
        assertEquals(listOf("88,10", "Доллар США", "91,40"), texts.subList(texts.indexOf("88,10"), texts.indexOf("88,10") + 3))
        tap(activity, "Exchange money")
        assertEquals("currencyExchangeRootFragment", activity.destination())
    }
}
