package com.zalsavel.feature.transferbyphone

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.bankselection.BankSelectionNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.sbp.SbpSetupNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transferunauth.TransferUnauthNavigator
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.feature.transferbyphone.presentation.dialog.SberSbpInfoDialog
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi
import com.zalsavel.feature.transferbyphone.data.network.entity.TransferByPhoneFromAccountRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.uicomponent.input.AmountInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import com.zalsavel.uicomponent.otp.OtpView
import androidx.appcompat.widget.SwitchCompat
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The transfers at screen level: each screen opened by its coordinator from the
 * signed-in home screen, fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class TransferScreensTest {

    /**
     * The server lives as long as the class: it is started once before the first test and stopped
     * after the last, so a balance changed by one test can still show in a later one.
     */
    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // Kept in the companion, so that stop() can reach the same instance after all the
            // tests have run.
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    /**
     * Runs after every test, so the next test's AppRun.signIn starts from a fresh app state rather
     * than the last screen shown.
     */
    @After
    fun reset() = AppRun.reset()

    /**
     * Opens the "app" scope, then "root" inside it, and resolves T from the innermost one, so
     * navigators bound only to the root scope are found too.
     */
    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    /**
     * Gives the resource entry name of the current navigation destination, such as
     * "transfer_by_phone". It is null when the nav controller has no destination yet, which makes
     * assertEquals fail and show null.
     */
    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `a card-to-card transfer without sign-in is priced and sent to 3-D Secure`() {
        val activity = AppRun.signIn()
        navigator<TransferUnauthNavigator>().pushTransferUnauthScreen()
        AppRun.settle()
        AppRun.record(activity, java.io.File("target/screens/transfer-unauth"))
        // the terms line names the terms as a link that a tap opens, not their raw address
        val offer = activity.findViewById<TextView>(R.id.text_offer).text as android.text.Spanned
        // Both halves must hold: no raw "http" text appears in the visible string, and at least
        // one URLSpan covers part of it.
        assertTrue(offer.toString(), "http" !in offer && offer.getSpans(0, offer.length, android.text.style.URLSpan::class.java).isNotEmpty())
        val source = activity.findViewById<View>(R.id.card_credentials_source)
        type(source.findViewById(R.id.number_card), "4242 4242 4242 4242")
        type(source.findViewById(R.id.input_date), "12/39")
        type(source.findViewById(R.id.input_cvc), "123")
        type(activity.findViewById<View>(R.id.card_number_recipient).findViewById(R.id.number_card), "4276 0000 0000 0009")
        type(activity.findViewById(R.id.amount_input), "10000")
        // A longer wait than the default, so the commission request started by the typed amount
        // can return before the layout is checked.
        AppRun.settle(2000)
        // the amount typed and the offer's terms under it read off the screen's edge
        ScreenInput.assertReadsDown(activity, listOf(R.id.amount_text, R.id.text_offer).map { ScreenInput.byId<android.widget.TextView>(activity, it) })
        tap(activity, "Перевести")
        // the commission that the bank asks for 10 000 roubles
        assertTrue(texts(activity).toString(), texts(activity).any { "150" in it })
        tap(activity, activity.getString(R.string.transfer_unauth_transfer_label))
        // Reaching the confirmation destination is how this test shows the 3-D Secure step was
        // entered.
        assertEquals("transfer_unauth_confirmation", activity.destination())
    }

    @Test
    fun `a transfer by phone to the recipient of the number typed on the contacts screen shows its result once, paid once`() {
        val activity = AppRun.signIn()
        navigator<TransferByPhoneNavigator>().pushTransferByPhoneScreen(null, "Перевод по номеру телефона", backNavigation = MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        // The recipient field is a clickable overlay and not an input, so it is clicked directly
        // to open the contacts screen.
        ScreenInput.byId<View>(activity, R.id.view_clickable_foreground).performClick()
        AppRun.settle()
        assertEquals("contacts_phone_input", activity.destination())
        // After ten digits the contacts screen returns to the transfer screen on its own; the next
        // assertion checks that.
        type(ScreenInput.views<EditText>(activity).first(), "9161234567")
        AppRun.settle()
        assertEquals("transfer_by_phone", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("+7 (916) 123 45 67", "Пётр С.")))
        type(ScreenInput.views<AmountInput>(activity).first(), "1500")
        AppRun.settle(2000)
        tap(activity, activity.getString(R.string.transfers_by_phone_button_next))
        val ok = activity.getString(R.string.transfers_by_phone_confirm_dialog_ok)
        assertTrue(texts(activity).toString(), texts(activity).any { "1 500,00 ₽" in it } && ok in texts(activity))
        tap(activity, ok)
        // Enters the confirmation code and waits until the result screen is reached.
        activity.typeCode()
        // the result reads the kept operation: Пётр got the 1 500 roubles, and the card paid them once
        assertEquals("moneyOperationResultFragment", activity.destination())
        // 13 730,50 ₽ fits a single debit of 1 500 ₽; a second debit of the same amount would
        // leave a different balance shown.
        assertTrue(texts(activity).toString(), texts(activity).any { "Пётр" in it } && "13 730,50 ₽" in texts(activity))
    }

    @Test
    fun `a transfer by phone opened again from its operation keeps the operation's name as its title`() {
        val activity = AppRun.signIn()
        // made earlier from the account, so that the card's balance stays as the other cases expect it
        val made = navigator<ApiFactory>().create<TransferByPhoneApi>()
            .transferFromAccount(TransferByPhoneFromAccountRequest("40817810000000000002", 1500.0, Currency.RUR, "79161234567", null, null), null)
            .convert().blockingGet().moneyOperationId
        navigator<TransferByPhoneNavigator>().pushTransferByPhoneScreen(null, "Перевод по номеру телефона", made, backNavigation = MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        assertEquals("transfer_by_phone", activity.destination())
        assertTrue(texts(activity).toString(), "+7 (916) 123 45 67" in texts(activity))
        // The title shown must be the name passed in, and the raw operation id must not appear
        // anywhere on the screen.
        assertTrue(texts(activity).toString(), "Перевод по номеру телефона" in texts(activity) && made !in texts(activity))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the card picked in the SBP settings takes the incoming transfers, and the bank becomes the default one by its code after a wrong one`() {
        val activity = AppRun.signIn()
        navigator<SbpSetupNavigator>().pushSbpSetupNavigator()
        AppRun.settle()
        tap(activity, "Выбирается автоматически")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Дебетовая карта", "Мой счёт")))
        tap(activity, "Дебетовая карта")
        val texts = texts(activity)
        assertTrue(texts.toString(), "Дебетовая карта" in texts && "Мой счёт" !in texts && "Выбирается автоматически" !in texts)

        // the bank made the default one by the code sent: a wrong code is refused with the attempts left and cleared, the right one is taken
        val settings = activity.destination()
        activity.findViewById<View>(R.id.switch_make_default).performClick()
        AppRun.settle()
        assertEquals("sbp_otp", activity.destination())
        val keypad = activity.findViewById<KeyboardView>(R.id.keyboard)
        // its keys read on the keys
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.parent == keypad && it.text.isNotBlank() })
        AppRun.record(activity, java.io.File("target/screens/sbp-otp"))
        // Each character of a code string is passed to the listener as one key press, in order.
        val keys = keypad.keyClickListener!!
        "0000".forEach(keys)
        AppRun.settle(1000)
        assertTrue(texts(activity).toString(), "Неверный код. Осталось попыток: 2" in texts(activity))
        // The entered code is cleared after a refusal; a null code counts as empty.
        assertEquals("", activity.findViewById<OtpView>(R.id.otp_enter_view).state.code.orEmpty())
        "1234".forEach(keys)
        AppRun.settle()
        // The right code takes the app back to the settings destination recorded before the switch
        // was clicked.
        assertEquals(settings, activity.destination())
        assertTrue(activity.findViewById<SwitchCompat>(R.id.switch_make_default).isChecked)
    }

    @Test
    fun `the recipient's bank is found by its name and picked`() {
        val activity = AppRun.signIn()
        navigator<BankSelectionNavigator>().pushExternalBankSelectionScreen(null, null, true, "+7 (916) 123-45-67", false)
        AppRun.settle()
        type(activity.findViewById(androidx.appcompat.R.id.search_src_text), "южн")
        AppRun.settle(1000)
        // The assertion matches every visible text in its order, including the typed query itself,
        // so any extra bank in the results fails it.
        assertEquals(listOf("Выберите банк", "южн", "Южный банк", "Банк выберет получатель", "Любой банк"), texts(activity))
        tap(activity, "Южный банк")
        assertEquals("productsFragment", activity.destination())
    }

    @Test
    fun `the SBP info sheet closes when its screen is recreated, instead of a send button that crashes`() {
        // The dialog is shown at once with showNow, before the activity is recreated. The returned
        // list holds the fragments that are still attached after recreation.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            SberSbpInfoDialog.newInstance {}.showNow(activity.supportFragmentManager, "sber_sbp_info_dialog")
        }

        // An empty list means the sheet closed itself rather than being restored.
        assertEquals(emptyList<Any>(), left)
    }
}
