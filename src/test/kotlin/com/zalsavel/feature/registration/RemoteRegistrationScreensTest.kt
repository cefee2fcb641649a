package com.zalsavel.feature.registration

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.feature.registration.remote.esia.presentation.ChangeUserDataBottomSheetDialog
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.uicomponent.input.TextInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import stubs.onlineserver.RegistrationSocketServer
import toothpick.ktp.KTP

/**
 * The remote registration before sign-in, with the beta feature that the bank turns on
 * for signed-out users: the steps talk to the registration socket's stand-in at the app's fixed
 * address, the person signs in at ESIA, confirms the data the bank read there and their phone, takes
 * the ID check, which the bank reviews while the documents' check waits, and goes on to the questionnaire,
 * the SMS code sent to the phone from ESIA and a new PIN.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h2000dp")
class RemoteRegistrationScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var socket: RegistrationSocketServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonArray("unauthorizedBetaFeatures").add("remote_registration")
                // the person who becomes a client is not the shared client: Смирнова, with her own phone at ESIA
                data.getAsJsonObject("esiaAccount").apply {
                    addProperty("fullName", "Смирнова Анна Сергеевна"); addProperty("lastName", "Смирнова"); addProperty("firstName", "Анна")
                    addProperty("middleName", "Сергеевна"); addProperty("gender", "F"); addProperty("phone", "+7(900)0000002")
                }
            }
            socket = RegistrationSocketServer.start(server)
            hosts = FixedHosts.routeTo(server).route("online.bank.example", socket.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            hosts.close()
            socket.stop()
            server.stop()
        }
    }

    @After
    fun restart() = AppRun.reset()

    @Test
    fun `a new install becomes a client remotely through ESIA, the ID check and the questionnaire up to the PIN and home`() {
        KTP.openScope(APP_SCOPE).getInstance(AppStorage::class.java).setIsRootAgreed(true)
        val activity = AppRun.launch()
        tap(activity, activity.getString(R.string.registration_main_tab_remote_title))
        // the showcase's block: the logo, then its title, hint and link, one under another
        val block = listOf(R.id.image_logo, R.id.text_title, R.id.text_hint, R.id.text_remote_registration).map { ScreenInput.byId<View>(activity, it) }
        ScreenInput.assertApart(block, "the block under Стать клиентом")
        assertTrue(block.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        AppRun.record(activity, File("target/screens/remote-registration/showcase"))
        tap(activity, "Начать регистрацию")
        assertEquals("remoteRegistrationStepsFragment", activity.destination())
        // the steps that the registration takes, above "Далее"
        val steps = texts(activity)
        assertTrue(steps.toString(), listOf("Как стать клиентом", "1. Войдите на Госуслуги", "4. Ответьте на вопросы анкеты").all { step -> steps.any { it.startsWith(step) } })
        AppRun.record(activity, File("target/screens/remote-registration/steps"))

        tap(activity, "Далее", 4000)
        // the ESIA form that the socket named: the person signs in there with their phone
        val form = shadowOf(ScreenInput.views<WebView>(activity).single()).lastLoadedUrl
        val login = FormBody.Builder().add("login", "+79000000002").add("password", "secret").build()
        OkHttpClient().newCall(Request.Builder().url(form).post(login).build()).execute().use { assertEquals(200, it.code) }
        AppRun.settle()

        assertEquals("confirmEsiaClientInfoFragment", activity.destination())
        // the data the bank read at ESIA, the passport's number and issue in one line
        val esiaData = texts(activity).joinToString("\n")
        assertTrue(esiaData, listOf("Смирнова Анна Сергеевна", "4510 123456", "+7(900)0000002").all { it in esiaData })
        ScreenInput.views<CheckBox>(activity).forEach { it.isChecked = true }
        ScreenInput.byId<View>(activity, R.id.button_confirm).performClick()
        AppRun.settle()

        assertEquals("validateOtpFragment", activity.destination())
        "12345".forEach(checkNotNull(activity.findViewById<KeyboardView>(R.id.view_keyboard).keyClickListener))
        AppRun.settle()

        // the ID check, taken with the bank's token, ends with the documents sent; the documents' check waits for
        // the bank's review, which lets the person go on to the questionnaire
        AppRun.settleUntil { activity.destination() == "remoteRegistrationFormFragment" }
        assertEquals(texts(activity).toString(), "remoteRegistrationFormFragment", activity.destination())
        activity.findNavController().getBackStackEntry(R.id.sumSubInitializationFragment)
        activity.findNavController().getBackStackEntry(R.id.checkDocumentsFragment)
        // the questionnaire with its questions, its choices from the app's list of them
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Анкета", "Финансовое положение", "Деловая репутация", "Принять")))
        AppRun.record(activity, File("target/screens/remote-registration/form"))

        // the answers: a purpose on its sheet, confirmed by its button, the workplace, the income, the funds' origin, taxes in Russia only
        // a choice's row shows its name as the hint of its empty text
        fun row(hint: String) = ScreenInput.views<TextView>(activity).first { it.hint?.toString() == hint }.performClick().also { AppRun.settle(3000) }
        row("Цель открытия счёта")
        ScreenInput.views<CheckBox>(activity).last().performClick()
        tap(activity, activity.getString(R.string.multiselect_option_continue))
        ScreenInput.type(ScreenInput.views<TextInput>(activity).first(), "ООО Ромашка")
        row("Ежемесячный доход")
        tap(activity, "От 50 000 до 150 000 ₽ в месяц")
        row("Источник средств")
        tap(activity, "Зарплата")
        ScreenInput.views<CheckBox>(activity).last().performClick()
        tap(activity, "Принять")
        // the check's success tells what comes next; then the SMS code sent to the phone from ESIA and a new PIN lead home
        assertEquals(texts(activity).toString(), "checkSuccessfulFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Документы проверены", "Что дальше", "1. Подтвердите номер телефона кодом из SMS")))
        AppRun.record(activity, File("target/screens/remote-registration/check-successful"))
        tap(activity, "Далее")
        assertEquals("validateOtpFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).any { "+79000000002" in it.filter { c -> c.isDigit() || c == '+' } })
        listOf("12345", "2580", "2580").forEach { code ->
            code.forEach(checkNotNull(activity.findViewById<KeyboardView>(R.id.view_keyboard).keyClickListener))
            AppRun.settle()
        }
        // the offer to sign in by fingerprint, declined
        tap(activity, "Не сейчас")
        assertEquals(texts(activity).toString(), "productsFragment", activity.destination())
        // home and the profile are hers: none of the shared client's products, her name and phone
        AppRun.record(activity, File("target/screens/remote-registration/home"))
        assertTrue(texts(activity).toString(), texts(activity).none { "Дебетовая карта" in it || "*5678" in it })
        // nor his invoices: the invoices' tab with no count of new ones beside its title
        val home = texts(activity)
        assertTrue(home.toString(), "Счета" in home && home[home.indexOf("Счета") + 1].any { !it.isDigit() })
        val toolbar = ScreenInput.views<Toolbar>(activity).first { it.navigationIcon != null }
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
        AppRun.settle()
        assertEquals(texts(activity).toString(), "profileFragment", activity.destination())
        AppRun.record(activity, File("target/screens/remote-registration/profile"))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Смирнова Анна Сергеевна", "+7 (900) *** ** 02")))
    }

    @Test
    fun `the sheet offering to change the data read at ESIA closes when its screen is recreated`() {
        val left = AppRun.fragmentsAfterRecreate { activity ->
            ChangeUserDataBottomSheetDialog.newInstance({}, {}).showNow(activity.supportFragmentManager, "change_user_data")
        }

        assertEquals(emptyList<Any>(), left)
    }
}
