package com.zalsavel.feature.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.design.kit.components.card.PlasticCardView
import com.zalsavel.feature.fingerprint.data.FingerprintStorageImpl
import com.zalsavel.feature.registration.showcase.products.presentation.view.ShowcaseProductView
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.uicomponent.input.TextInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import com.zalsavel.uicomponent.otp.OtpView
import com.zalsavel.uicomponent.selector.DatePicker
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP
import java.io.File

/**
 * Registration before sign-in, from a fresh install through the screens: registration by the card and
 * the SMS code with a new PIN, by the phone number and the products showcase.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class RegistrationScreensTest {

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

    @After
    fun restart() = AppRun.reset()

    /** A new install whose owner took note of the warning about a rooted device (a build host has su). */
    private fun start(): RootActivity {
        KTP.openScope(APP_SCOPE).getInstance(AppStorage::class.java).setIsRootAgreed(true)
        return AppRun.launch()
    }

    private fun RootActivity.keys(digits: String, millis: Long = 4000) {
        val keys = checkNotNull(findViewById<KeyboardView>(R.id.view_keyboard).keyClickListener)
        digits.forEach(keys)
        AppRun.settle(millis)
    }

    /**
     * The card number, the code of the SMS sent to the client's phone (after a [wrongCode] first:
     * the bank tells the attempts left and the field is cleared) and a new PIN, typed twice.
     */
    private fun RootActivity.registerByCard(wrongCode: String? = null, unknownCard: String? = null) {
        // the card's number typed on the screen's keypad, which shows once the field is touched
        findViewById<View>(R.id.input_card_number).requestFocus()
        AppRun.settle(1000)
        assertKeypadReads(findViewById(R.id.view_keyboard))
        val digits = listOf(R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9)
        if (unknownCard != null) {
            // a card the bank doesn't know: the keypad's delete key erases its number, digit by digit
            unknownCard.forEach { findViewById<KeyboardView>(R.id.view_keyboard).findViewById<View>(digits[it - '0']).performClick() }
            AppRun.settle(1000)
            // the bank's answer shows for a while
            findViewById<View>(R.id.button_register).performClick()
            AppRun.settle(1000)
            assertTrue(texts(this).toString(), "Карта не найдена" in texts(this))
            repeat(unknownCard.length + 3) { findViewById<ViewGroup>(R.id.button_right).getChildAt(0).performClick() }
            AppRun.settle(1000)
            assertEquals("", findViewById<TextView>(R.id.input_card_number).text.toString())
        }
        "4276380012345678".forEach { findViewById<KeyboardView>(R.id.view_keyboard).findViewById<View>(digits[it - '0']).performClick() }
        AppRun.settle(1000)
        // the full number brings the register button, a picture beside the number
        val register = findViewById<ImageButton>(R.id.button_register)
        assertTrue(register.isShown && register.drawable != null && register.width >= 48 * resources.displayMetrics.density)
        AppRun.record(this, File("target/screens/registration/card"))
        register.performClick()
        AppRun.settle()
        assertEquals("validateOtpFragment", destination())
        assertTrue(texts(this).toString(), texts(this).any { "+79000000001" in it.filter { c -> c.isDigit() || c == '+' } })

        if (wrongCode != null) {
            // the bank's answer shows for a while
            keys(wrongCode, 1000)
            assertEquals("validateOtpFragment", destination())
            assertTrue(texts(this).toString(), "Неверный код. Осталось попыток: 2" in texts(this))
            assertEquals("", findViewById<OtpView>(R.id.view_code).state.code.orEmpty())
        }
        keys("12345")
        assertEquals("createPinFragment", destination())
        // the keypad's digits show under the PIN's dots
        val keypad = findViewById<KeyboardView>(R.id.view_keyboard)
        assertKeypadReads(keypad)
        assertTrue(keypad.top >= findViewById<View>(R.id.view_pin).bottom)
        keys("2580")
        keys("2580")
    }

    /** The keypad's digits show on the screen's background (where it has none, the window's white). */
    private fun assertKeypadReads(keypad: KeyboardView) {
        val screen = ((keypad.parent as View).background as? ColorDrawable)?.color ?: Color.WHITE
        assertTrue(keypad.isShown && keypad.findViewById<TextView>(R.id.number_1).currentTextColor != screen)
    }

    @Test
    fun `a new install registers by its card, typed again after an unknown one, and the SMS code, right after a wrong one, creates a PIN and shows the client's products`() {
        // a phone with no fingerprint reader: no offer to sign in by fingerprint
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = start()
        assertEquals("registrationMainFragment", activity.destination())

        activity.registerByCard(wrongCode = "54321", unknownCard = "4276380099991234")

        assertEquals("productsFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Дебетовая карта", "Кредитная карта")))
    }

    @Test
    fun `on a phone with a fingerprint reader the new PIN offers fingerprint sign-in, which the client turns on by touching the reader`() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = start()
        activity.registerByCard()

        assertEquals("enableFingerprintFragment", activity.destination())
        // a build host has su: the screen warns that a rooted phone keeps the PIN less safely
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(
            activity.getString(R.string.enable_fingerprint_title_unsafe), activity.getString(R.string.enable_fingerprint_hint_unsafe),
        )))
        activity.findViewById<View>(R.id.button_accept).performClick()
        AppRun.settle()
        AppRun.touchFingerprintReader(activity)
        assertEquals(texts(activity).toString(), "productsFragment", activity.destination())
        // the PIN is kept encrypted by the device's key for the next sign-in by fingerprint
        assertTrue(FingerprintStorageImpl(KTP.openScope(APP_SCOPE).getInstance(SharedPreferences::class.java, "user_preferences")).value != null)
    }

    @Test
    fun `registration by phone finds the client, who holds a card, and sends them back to register by it`() {
        val activity = start()
        tap(activity, "Регистрация по номеру телефона")
        assertEquals("registrationByPhoneFragment", activity.destination())

        ScreenInput.type(ScreenInput.views<TextInput>(activity).first(), "9000000001")
        ScreenInput.views<DatePicker>(activity).first().performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1985, 3, 12) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(1000)
        assertTrue(ScreenInput.byId<View>(activity, R.id.button).isEnabled)
        // the bank's answer shows for a while as the app goes back
        tap(activity, activity.getString(R.string.registration_by_phone_next), 1000)

        assertTrue(texts(activity).toString(), "У вас есть активная карта: зарегистрируйтесь по её номеру" in texts(activity))
        assertEquals("registrationMainFragment", activity.destination())
    }

    @Test
    fun `the showcase before sign-in lists the bank's products and opens a card's and a deposit's advantages`() {
        val activity = start()
        tap(activity, activity.getString(R.string.registration_main_tab_remote_title))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Карты", "Дебетовая карта", "Кешбэк до 10% рублями", "Вклады")))
        // the card's picture has its room, the name and description under it
        val cardHeight = ScreenInput.views<PlasticCardView>(activity).first().height
        assertTrue(cardHeight > 0)

        // the card's picture takes the tap
        ScreenInput.views<PlasticCardView>(activity).first().performClick()
        AppRun.settle()
        assertEquals("productDetailsFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Кешбэк до 10%", "0 ₽ за обслуживание")))

        // and a deposit's, by its picture
        activity.onBackPressed()
        AppRun.settle()
        val product = ScreenInput.views<ShowcaseProductView>(activity).first().findViewById<View>(R.id.image_product)
        assertTrue(product.height > cardHeight / 2)
        product.performClick()
        AppRun.settle()
        assertEquals("productDetailsFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("До 7% годовых", "Вклад застрахован государством до 1,4 млн ₽")))
    }
}
