package com.zalsavel.feature.internaltransfer

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.uicomponent.input.AmountInput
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
 * At screen level, a transfer between the client's own card and current account,
 * opened by its coordinator, confirmed in the screen's dialog and shown on the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class InternalTransferScreenTest {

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
    fun `1000 roubles go from the card to the account, confirmed and shown as done`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(InternalTransferNavigator::class.java)
            .pushNew("Перевод между своими счетами", "VC-0001", "40817810000000000002")
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Дебетовая карта", "15 230,50 ₽", "Мой счёт", "5 000,00 ₽")))

        type(ScreenInput.views<AmountInput>(activity).first(), "1000")
        AppRun.settle(2000)
        tap(activity, "Перевести")
        // the screen's confirmation: the amount and the bank's commission for it
        assertTrue(texts(activity).toString(), texts(activity).any { "1 000,00 ₽" in it && "Без комиссии" in it })
        tap(activity, "Перевести", 6000)

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        // the card's balance before and after, as the bank keeps it
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("15 230,50 ₽", "14 230,50 ₽", "Дебетовая карта *5678")))
    }
}
