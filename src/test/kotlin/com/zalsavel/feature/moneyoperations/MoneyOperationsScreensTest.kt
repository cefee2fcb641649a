package com.zalsavel.feature.moneyoperations

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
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

/**
 * Part F9's money operations on their screens: the payments tab with the client's operations (job
 * 14) and an operation's details opened from it (job 84).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class MoneyOperationsScreensTest {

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

    /** The next test meets a fresh stand-in: a changed category stays there. */
    @After
    fun restart() {
        AppRun.reset()
        server.stop()
        serve()
    }

    /** The amount's digits, whatever spaces the money format puts in. */
    private fun digits(text: String) = text.filter { it.isDigit() || it == ',' || it == '−' || it == '+' }

    private fun RootActivity.destination() = resources.getResourceEntryName(findNavController().currentDestination!!.id)

    @Test
    fun `job 14 - the payments tab lists the transfers and the client's operations, newest first`() {
        val activity = AppRun.signIn()
        tap(activity, "Payments", 6000)

        assertEquals("moneyOperationsFragment", activity.destination())
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Между своими счетами", "По номеру телефона", "Мобильная связь")))
        val operations = listOf("Супермаркет", "Перевод на накопительный счёт", "Зарплата за ноябрь").map(shown::indexOf)
        assertTrue(shown.toString(), operations.all { it >= 0 } && operations == operations.sorted())
        assertEquals("−1250,00", digits(shown[operations[0] - 2]))
    }

    @Test
    fun `job 84 - an operation of the payments tab opens its details`() {
        val activity = AppRun.signIn()
        tap(activity, "Payments", 6000)
        tap(activity, "Супермаркет", 6000)

        assertEquals("moneyOperationDetailsFragment", activity.destination())
        val details = texts(activity).takeLastWhile { it != "ATMs" }
        assertTrue(details.toString(), details.containsAll(listOf("Исполнена", "Супермаркет")) && details.any { digits(it) == "−1250,00" })
    }
}
