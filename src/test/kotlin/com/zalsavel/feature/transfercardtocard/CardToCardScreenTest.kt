package com.zalsavel.feature.transfercardtocard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.uicomponent.keyboard.KeyboardView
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
 * Job 75 (issue 17): the card-to-card screen opens from its coordinator, takes another bank's card
 * number and an amount, and shows the commission that the bank's stand-in computes; the transfer
 * from the client's own card is confirmed, sent with the SMS code and shown on the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CardToCardScreenTest {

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

    private fun View.editText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }

    @Test
    fun `a card number and an amount show the bank's commission, and the transfer confirmed by SMS code is done`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(TransferCardToCardNavigator::class.java)
            .pushTransferCardToCardScreen(operationName = "Перевод с карты на карту")
        AppRun.settle()
        assertEquals(AppRun.visibleTexts(activity).toString(), R.id.transferCardToCardFragment, activity.findNavController().currentDestination?.id)

        checkNotNull(activity.findViewById<View>(R.id.number_card).editText()).setText("5536910000123457")
        checkNotNull(activity.findViewById<EditText>(R.id.amount_text)).setText("5000")
        AppRun.settle()

        // 1.5 % of 5 000 ₽, as the stand-in's card-to-card terms compute it
        assertTrue(texts(activity).toString(), texts(activity).any { "75,00" in it })
        tap(activity, "Продолжить")
        // the screen's confirmation of the amount and the commission
        assertTrue(texts(activity).toString(), texts(activity).any { "5 000,00 ₽" in it && "75,00 ₽" in it })
        tap(activity, "Перевести")
        assertEquals("otpFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        "1234".forEach(checkNotNull(ScreenInput.views<KeyboardView>(activity).first().keyClickListener))
        AppRun.settle(6000)

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        // the amount with the commission, taken from the card's 15 230,50 ₽
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("5 075 00 ₽", "10 155,50 ₽", "Дебетовая карта *5678")))
    }
}
