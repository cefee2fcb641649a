/*
 * Drives the whole app under Robolectric, screen by screen, through a transfer abroad to Georgia,
 * against a server started once for the class. The test opens the screen through the navigator in
 * the Toothpick scopes, accepts the safety warning, and picks the country in the picker with a
 * search. It then types the recipient and the amount, checks the confirmation, enters the SMS code
 * and reads the result screen. After each action it calls AppRun.settle, so the following checks
 * see the new screen, and AppRun.reset runs after each test.
 */
package com.zalsavel.feature.worldwidetransfer

import android.view.View
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.westernunion.WorldwideTransferNavigator
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferworldwide.R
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

/** A transfer abroad at screen level, its country chosen in the country picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class WorldwideTransferScreensTest {

    /**
     * The server is shared by every test in the class. It starts before the first test and stops
     * after the last.
     */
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

    /**
     * This clears the app's state after each test, while the server keeps running.
     */
    @After
    fun reset() = AppRun.reset()

    /**
     * This gives the resource entry name of the current navigation destination, or null when there
     * is none.
     */
    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    @Test
    fun `10 000 roubles to Georgia with the bank's commission, through the SMS code to the result`() {
        val activity = AppRun.signIn()
        // The navigator comes from the "app" and "root" scopes and opens the screen with no preset
        // values.
        KTP.openScopes("app", "root").getInstance(WorldwideTransferNavigator::class.java).pushWorldwideTransferScreen(null, null)
        AppRun.settle()
        // The bank's safety warning comes first, until the client accepts it.
        assertTrue(texts(activity).toString(), "Не переводите деньги людям, которых не знаете лично" in texts(activity))
        // The action button accepts the warning, and the form is shown after the settle.
        ScreenInput.byId<View>(activity, R.id.action_button).performClick()
        AppRun.settle()

        tap(activity, "Страна получателя")
        assertEquals("country_selection", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Армения", "Грузия")))
        tap(activity, "Поиск")
        // After tapping "Поиск", the first EditText on screen is the search field.
        ScreenInput.views<EditText>(activity).first().setText("Гру")
        // The longer settle gives the typed query time to filter the list before the next check.
        AppRun.settle(1000)
        // Armenia does not match "Гру", so it has left the list.
        assertTrue(texts(activity).toString(), "Армения" !in texts(activity))
        tap(activity, "Грузия")
        // Picking a country returns to the transfer screen.
        assertEquals("worldwide_transfer", activity.destination())
        assertTrue(texts(activity).toString(), "Грузия" in texts(activity))

        // The fields are typed in screen order: first name, last name, amount.
        val fields = ScreenInput.views<EditText>(activity)
        ScreenInput.type(fields[0], "Nino")
        ScreenInput.type(fields[1], "Beridze")
        ScreenInput.type(fields[2], "10000")
        AppRun.settle()
        tap(activity, "Перевести")
        val confirmation = texts(activity).joinToString("\n")
        listOf("Страна: Грузия", "Комиссия: 100,00 ₽", "Вы отправляете: 10 000,00 ₽", "Получатель получит: 111,11 $")
            .forEach { assertTrue(confirmation, it in confirmation) }
        tap(activity, "Перевести")
        // Waits until the code screen is shown, since the transfer request must complete first.
        AppRun.settleUntil { activity.destination() == "otpFragment" }
        assertEquals("otpFragment", activity.destination())
        // Entering the code finishes the operation and leads to the result screen.
        activity.typeCode()
        assertEquals("moneyOperationResultFragment", activity.destination())
        // the operation that the bank recorded: 10 000 ₽ and its commission, taken from the card's 15 230,50 ₽
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Перевод за рубеж", "10 100 00 ₽", "5 130,50 ₽", "Дебетовая карта *5678")))
        // Checks that the commission appears somewhere on the result screen, inside some text.
        assertTrue(texts(activity).toString(), texts(activity).any { "100,00 ₽" in it })
    }
}
