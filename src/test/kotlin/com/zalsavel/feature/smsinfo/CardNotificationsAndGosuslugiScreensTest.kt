/*
 * Runs the signed-in app under Robolectric against the bank API stub and tests three flows end to
 * end. They are switching on a card's SMS notifications, reading another bank's card by NFC into
 * the card-to-card transfer, and registering a Gosuslugi account. Each test pushes its first
 * screen through a navigator from the app's Toothpick scopes, then acts on views and reads
 * on-screen texts with ScreenInput, letting the app settle after each step. The NFC test swaps
 * IsoDep for the CardInField shadow and hands a mock tag to the activity. The app is reset after
 * every test, and the stub is stopped once at the end.
 */
package com.zalsavel.feature.smsinfo

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.gosuslugi.GosuslugiNavigator
import com.zalsavel.app.notifications.NotificationsActivationNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.design.kit.components.checkboxradio.CheckboxRadioView
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.uicomponent.decoration.LabledSwitch
import com.zalsavel.uicomponent.feature.transfer.cardnumber.CardNumber
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * The card and profile services at screen level: the SMS notifications of a card, reading a
 * card by NFC and linking the Gosuslugi account, each opened by the navigator that the program binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CardNotificationsAndGosuslugiScreensTest {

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

        /**
         * Builds one TLV element. A tag above 0xFF is written as two bytes, high byte first,
         * followed by one length byte and then the value. For example, tlv(0x84, AID) gives 0x84,
         * then 7, then the seven AID bytes: nine bytes in all. Only the low eight bits of the size
         * are kept.
         */
        private fun tlv(tag: Int, value: ByteArray) =
            (if (tag > 0xFF) byteArrayOf((tag shr 8).toByte(), tag.toByte()) else byteArrayOf(tag.toByte())) + value.size.toByte() + value

        /**
         * Appended to every reply except the fallback as its two-byte status.
         */
        private val OK = byteArrayOf(0x90.toByte(), 0)
        /**
         * The one application identifier the stub card lists in its directory.
         */
        private val AID = byteArrayOf(0xA0.toByte(), 0, 0, 0, 0x04, 0x10, 0x10)
    }

    /** Another bank's contactless card in the NFC field: one EMV application, whose record holds the card's Track 2 data. */
    @Implements(IsoDep::class)
    class CardInField : ShadowIsoDep() {
        /**
         * The reply is picked by data[1], the instruction byte of the command. Nested tlv calls
         * build each reply from the inside out, so every outer length counts all the inner tag and
         * length bytes.
         */
        @Implementation
        override fun transceive(data: ByteArray): ByteArray = when {
            // A command with this instruction that carries the directory name gets the directory,
            // which lists AID as its only entry.
            data[1] == 0xA4.toByte() && "2PAY.SYS.DDF01" in String(data, Charsets.ISO_8859_1) ->
                tlv(0x6F, tlv(0x84, "2PAY.SYS.DDF01".toByteArray()) + tlv(0xA5, tlv(0xBF0C, tlv(0x61, tlv(0x4F, AID))))) + OK
            // Any other command with this instruction, such as the one naming AID, gets the
            // application's own reply.
            data[1] == 0xA4.toByte() -> tlv(0x6F, tlv(0x84, AID)) + OK
            data[1] == 0xA8.toByte() -> tlv(0x77, tlv(0x82, byteArrayOf(0x18, 0)) + tlv(0x94, byteArrayOf(0x08, 1, 1, 0))) + OK
            // The record holds a hex string converted two characters per byte. The card number the
            // test later expects on screen is read from this record.
            data[1] == 0xB2.toByte() -> tlv(0x70, tlv(0x57, "5536910000123457D2912201000000000F".chunked(2).map { it.toInt(16).toByte() }.toByteArray())) + OK
            else -> byteArrayOf(0x6A, 0x82.toByte())
        }

        /** The historical bytes of the card's answer to select, which the card reader reads with the records. */
        @Implementation
        fun getHistoricalBytes(): ByteArray = byteArrayOf(0x80.toByte(), 0x31, 0x80.toByte())
    }

    @After
    fun reset() = AppRun.reset()

    /**
     * Takes the navigator bound in the running app's app and root scopes, so pushed screens go
     * through the app's real navigation.
     */
    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    /**
     * Resource entry name of the current navigation destination, or null when there is none, so
     * assertions compare readable ids.
     */
    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    @Test
    fun `the SMS notifications of a card are switched on, confirmed with the code`() {
        val activity = AppRun.signIn()
        navigator<SmsInfoNavigator>().pushAllCardsNotificationsScreen()
        AppRun.settle()
        // The stub's card as listed before its service is on.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Дебетовая карта", "*5678", "Не подключено")))
        // Tapping the masked number opens that card's notification service.
        tap(activity, "*5678")
        // the card's service, off, with the bank's fee for it
        assertTrue(texts(activity).toString(), texts(activity).any { "59 ₽ в месяц" in it })
        // The switch is toggled through its selectable_background child. The call to single fails
        // if the screen holds more than one such switch.
        ScreenInput.views<LabledSwitch>(activity).single().findViewById<View>(com.zalsavel.uicomponent.R.id.selectable_background).performClick()
        AppRun.settle()
        // The SMS code is entered on the confirmation step that switching on leads to.
        activity.typeCode()
        // Going back returns to the list, whose texts are checked below.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle()
        // back on the list, the card's service is on
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("*5678", "Подключено")))
    }

    @Test
    fun `the SMS notifications of a card the bank doesn't give show the error with its retry`() {
        val activity = AppRun.signIn()
        // Opens the notifications screen for an id whose service the stub doesn't give.
        navigator<NotificationsActivationNavigator>().pushAllNotificationsScreen("0000000000")
        AppRun.settle()
        // The error state is recognised by its reload button being among the views. The texts are
        // printed only if the button is missing.
        assertTrue(texts(activity).toString(), ScreenInput.views<View>(activity).any { it.id == com.zalsavel.feature.R.id.button_reload })
    }

    @Test
    @Config(shadows = [CardInField::class])
    fun `another bank's card read by NFC fills the card-to-card transfer, which the bank then prices`() {
        val app = RuntimeEnvironment.getApplication()
        // Before the activity starts, the NFC hardware, the system feature and an enabled default
        // adapter are all set up.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val activity = AppRun.signIn()
        navigator<TransferCardToCardNavigator>().pushTransferCardToCardScreen(operationName = "Перевод с карты на карту")
        AppRun.settle()
        // the scan icon of the recipient's card number, then NFC among the ways to read a card
        ScreenInput.views<CardNumber>(activity).single().findViewById<View>(com.zalsavel.uicomponent.R.id.custom_icon).performClick()
        AppRun.settle()
        tap(activity, "По NFC")
        assertEquals("nfcCardScanFragment", activity.destination())

        // the phone's NFC service hands the card's tag to the activity that reads cards
        val card = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0)
        // A mock tag with ISO-DEP as its only technology, so opening it as IsoDep reaches the
        // CardInField shadow. onNewIntent is called by reflection with the discovered-tag intent,
        // as the system would deliver it to a running activity.
        RootActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity, Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card))
        AppRun.settle()
        // Once the card is read the app is back on the transfer, showing the number grouped in
        // fours.
        assertEquals("transferCardToCardFragment", activity.destination())
        assertTrue(texts(activity).toString(), "5536 9100 0012 3457" in texts(activity))
        // the bank prices the transfer to the card read: 1.5 % of 5 000 ₽
        type(ScreenInput.byId(activity, com.zalsavel.uicomponent.R.id.amount_text), "5000")
        AppRun.settle()
        // The fee is matched as a substring of any text, in the comma-decimal form the app shows.
        assertTrue(texts(activity).toString(), texts(activity).any { "75,00" in it })
    }

    @Test
    fun `the Gosuslugi account is linked with the SNILS and e-mail, confirmed with the code`() {
        val activity = AppRun.signIn()
        navigator<GosuslugiNavigator>().pushGosuslugiRegistrationScreen()
        AppRun.settle()
        ScreenInput.byId<View>(activity, com.zalsavel.feature.gosuslugi.R.id.button_register).performClick()
        AppRun.settle()
        // The register button leads to the account data the bank read.
        assertEquals("esiaAccountFragment", activity.destination())
        // what the bank read from the client's Gosuslugi account
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Иванов Иван Иванович", "4510 123456")))
        // Only enabled fields are kept, and the first two are taken in screen order as e-mail and
        // SNILS. Destructuring throws if fewer than two remain.
        val (email, snils) = ScreenInput.views<EditText>(activity).filter { it.isEnabled }
        type(email, "ivanov@mail.ru")
        type(snils, "11223344595")
        AppRun.settle()
        // The screen's single checkbox is ticked before registering.
        ScreenInput.views<CheckboxRadioView>(activity).single().performClick()
        AppRun.settle()
        tap(activity, "Зарегистрироваться")
        activity.typeCode()
        // the account is linked by a request sent with the code's token once the code screen has closed
        AppRun.settleUntil { activity.destination() == "registrationResultFragment" }
        // The on-screen texts serve as the failure message if the flow stops elsewhere.
        assertEquals(texts(activity).toString(), "registrationResultFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Заявка на регистрацию отправлена" in texts(activity))
    }
}
