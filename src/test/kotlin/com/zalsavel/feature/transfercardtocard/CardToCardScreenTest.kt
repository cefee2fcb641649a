package com.zalsavel.feature.transfercardtocard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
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
 * number and an amount, and shows the commission that the bank's stand-in computes.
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
    fun `a card number and an amount show the bank's commission`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(TransferCardToCardNavigator::class.java)
            .pushTransferCardToCardScreen(operationName = "Перевод с карты на карту")
        AppRun.settle()
        assertEquals(AppRun.visibleTexts(activity).toString(), R.id.transferCardToCardFragment, activity.findNavController().currentDestination?.id)

        checkNotNull(activity.findViewById<View>(R.id.number_card).editText()).setText("5536910000123457")
        checkNotNull(activity.findViewById<EditText>(R.id.amount_text)).setText("5000")
        AppRun.settle()

        // 1.5 % of 5 000 ₽, as the stand-in's card-to-card terms compute it
        val texts = AppRun.visibleTexts(activity)
        assertTrue(texts.toString(), texts.any { "75,00" in it })
    }
}
