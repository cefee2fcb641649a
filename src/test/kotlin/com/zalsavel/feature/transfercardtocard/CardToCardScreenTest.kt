package com.zalsavel.feature.transfercardtocard

import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.transfercardtocard.CardTransferSource
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The card-to-card screen opens from its coordinator, takes another bank's card
 * number and an amount, and shows the commission that the bank's stand-in computes; the transfer
 * from the client's own card is confirmed, sent with the SMS code and shown on the result screen; a
 * top-up of the client's card from another bank's card goes through the card issuer's 3-D Secure page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp", shadows = [CardToCardScreenTest.PostingWebView::class])
class CardToCardScreenTest {

    /** The form that the WebView posts, kept for the test to send as a browser would: Robolectric's WebView loads nothing. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        var posted: Pair<String, String>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to String(postData)
        }
    }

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

    private fun View.editText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }

    /** The payments tab's transfer to another bank's card, as the client opens it. */
    private fun openTransfer(): RootActivity {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        // the transfers' row, swiped to its third kind
        ScreenInput.views<com.airbnb.epoxy.Carousel>(activity).first().scrollToPosition(2)
        AppRun.settle(300)
        tap(activity, activity.getString(R.string.money_operations_refill_from_another_card))
        assertEquals(AppRun.visibleTexts(activity).toString(), R.id.transferCardToCardFragment, activity.findNavController().currentDestination?.id)
        return activity
    }

    @Test
    fun `the transfer's service info names its limits and tariffs, and the tariffs open their conditions`() {
        val activity = openTransfer()
        tap(activity, activity.getString(R.string.transfers_card_to_service_information_title))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Лимиты", "Тарифы")))

        tap(activity, "Тарифы")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Перевод на карту другого банка", "Комиссия показывается до подтверждения перевода")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the transfer abroad's description paints its whole last word blue, and the word opens the foreign card's details`() {
        val activity = openTransfer()
        val description = ScreenInput.views<TextView>(activity).single { it.text.toString() == activity.getString(R.string.transfers_card_to_card_transborder_description) }
        AppRun.record(activity, File("target/screens/card-to-card-transborder"))
        val text = description.text as Spanned
        val link = text.getSpans(0, text.length, CharacterStyle::class.java).single { TextPaint().also(it::updateDrawState).color == activity.getColor(R.color.brand_blue) }
        // the blue runs from the link word's first letter to the text's end
        assertEquals(text.toString(), text.lastIndexOf(' ') + 1 to text.length, text.getSpanStart(link) to text.getSpanEnd(link))

        tap(activity, text.toString())
        assertTrue(texts(activity).toString(), activity.getString(R.string.transfers_card_to_card_transborder_transfer_info) in texts(activity))
    }

    @Test
    fun `a card number and an amount show the bank's commission, and the transfer confirmed by SMS code is done`() {
        // a Russian bank's card
        val activity = openTransfer()

        checkNotNull(activity.findViewById<View>(R.id.number_card).editText()).setText("4276005512345677")
        checkNotNull(activity.findViewById<EditText>(R.id.amount_text)).setText("3150")
        AppRun.settle()

        // 1.5 % of 3 150 ₽ is less than the stand-in's card-to-card minimum of 50 ₽
        assertTrue(texts(activity).toString(), texts(activity).any { "50,00" in it })
        tap(activity, "Продолжить")
        // the screen's confirmation of the amount and the commission
        assertTrue(texts(activity).toString(), texts(activity).any { "3 150,00 ₽" in it && "50,00 ₽" in it })
        tap(activity, "Перевести")
        AppRun.settleUntil { activity.findNavController().currentDestination?.id == R.id.otpFragment }
        assertEquals("otpFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        "1234".forEach(checkNotNull(ScreenInput.views<KeyboardView>(activity).first().keyClickListener))
        AppRun.settle(6000)

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        // the amount with the commission, taken from the card's balance
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("3 200 00 ₽", "Дебетовая карта *5678")))
        assertEquals(-320000L, balanceChange(activity))
    }

    /** The card's balance after the transfer less the one before it, in kopecks, as the result screen shows them (the class's transfers share one stand-in). */
    private fun balanceChange(activity: RootActivity): Long {
        fun kopecks(id: Int) = ScreenInput.byId<TextView>(activity, id).text.filter(Char::isDigit).toString().toLong()
        return kopecks(R.id.text_balance_after) - kopecks(R.id.text_balance_before)
    }

    /** The top-up of the client's card from another bank's card, filled and confirmed up to the card issuer's 3-D Secure page. */
    private fun topUpToIssuerPage(): RootActivity {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(TransferCardToCardNavigator::class.java)
            .pushTransferCardToCardScreen(source = CardTransferSource.ExternalCard(), destinationId = "VC-0001", operationName = "Пополнение карты")
        AppRun.settle()
        ScreenInput.type(ScreenInput.byId(activity, R.id.number_card), "4276001234567896")
        ScreenInput.type(ScreenInput.byId(activity, R.id.input_date), "1229")
        ScreenInput.type(ScreenInput.byId(activity, R.id.input_cvc), "123")
        checkNotNull(activity.findViewById<EditText>(R.id.amount_text)).setText("5000")
        AppRun.settle()
        tap(activity, "Продолжить")
        tap(activity, "Перевести")
        assertEquals(texts(activity).toString(), R.id.transferCardToCardConfirmFragment, activity.findNavController().currentDestination?.id)
        return activity
    }

    /**
     * The issuer's page as the WebView would show it: the form posted, the [code] typed and sent; the
     * URL that the issuer returns to goes to the app's WebViewClient, as the WebView hands it on.
     */
    private fun answerIssuer(activity: RootActivity, code: String) {
        val webView = ScreenInput.views<WebView>(activity).single()
        val shadow = Shadow.extract<PostingWebView>(webView)
        val (url, fields) = checkNotNull(shadow.posted) { "no 3-D Secure page posted" }
        val page = post(URL(url), fields).inputStream.use { it.reader().readText() }
        val action = URL(URL(url), Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1])
        val hidden = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page)
            .joinToString("&") { "${it.groupValues[1]}=${URLEncoder.encode(it.groupValues[2], "UTF-8")}" }
        val returnUrl = post(action, "$hidden&code=$code").getHeaderField("Location")
        shadow.webViewClient.shouldOverrideUrlLoading(webView, returnUrl)
        AppRun.settle(6000)
    }

    private fun post(url: URL, form: String) = (url.openConnection() as HttpURLConnection).apply {
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.use { it.write(form.toByteArray()) }
    }

    @Test
    fun `another bank's card tops up the client's card once the card's issuer takes its 3-D Secure code`() {
        val activity = topUpToIssuerPage()
        answerIssuer(activity, "1234")

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        assertTrue(texts(activity).toString(), activity.getString(R.string.money_operation_transfer_success_subtitle) in texts(activity))
        // the card's balance with the 5 000 ₽ that came in
        assertEquals(500000L, balanceChange(activity))
    }

    @Test
    fun `the card's issuer refuses a wrong 3-D Secure code and the result screen shows the transfer failed`() {
        val activity = topUpToIssuerPage()
        answerIssuer(activity, "0000")

        assertEquals("moneyOperationResultFragment", activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id))
        assertTrue(texts(activity).toString(), activity.getString(R.string.money_operation_transfer_failure_title) in texts(activity))
        assertFalse(texts(activity).toString(), activity.getString(R.string.money_operation_transfer_success_subtitle) in texts(activity))
    }
}
