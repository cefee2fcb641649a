package com.zalsavel.feature.premiumadvantages

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.destination
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.credit.awaitTexts
import com.zalsavel.feature.credit.clickText
import com.zalsavel.feature.transferbyphone.ScreenInput
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP
import java.io.File

/** A premium client's advantages lead to the status's description and to the client's personal manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumAdvantagesScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        /** The client of the stand-in's data, in the bank's premium segment. */
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonObject("client").getAsJsonObject("info").getAsJsonObject("segment").apply {
                    addProperty("code", "PREMIUM"); addProperty("value", "Премиум")
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    /**
     * Each personal manager's button on the screen: its icon, title, description and arrow, none over another, and its
     * title reads on what the screen draws under the button (the advantages' band is black).
     */
    private fun assertButtonsApart(activity: RootActivity) {
        val buttons = ScreenInput.shown(activity).filter { it.id == R.id.text_pm_title }.map { it.parent as ViewGroup }
        assertTrue(buttons.isNotEmpty())
        val screen = ScreenInput.drawn(activity)
        fun light(color: Int) = Color.red(color) + Color.green(color) + Color.blue(color)
        buttons.forEach { button ->
            val (x, y) = IntArray(2).also(button::getLocationOnScreen)
            val title = button.findViewById<TextView>(R.id.text_pm_title)
            assertTrue(Math.abs(light(screen.getPixel(x + 2, y + 2)) - light(title.currentTextColor)) > 300)
            ScreenInput.assertApart((0 until button.childCount).map(button::getChildAt).filter { it.isShown })
        }
    }

    @Test
    fun `the premium advantages lead to the status's description, the client's personal manager and the manager's office`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(PremiumAdvantagesNavigator::class.java).pushPremiumAdvantagesScreen(true)
        AppRun.settle()
        val manager = activity.getString(R.string.premium_manager_title)
        assertTrue(awaitTexts(activity, manager).toString(), manager in awaitTexts(activity, manager))
        assertButtonsApart(activity)
        // the advantages' title, each category's name and its counter read on what the screen draws under them
        val heads = listOf("Привилегии", "Сервис", "1 из 1", "Путешествия", "1 из 2")
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.text.toString() in heads }.also { assertEquals(heads.size, it.size) })
        // the status's info icon, which opens the status's description, shows for the client to tap
        val info = ScreenInput.byId<android.view.View>(activity, R.id.icon_info)
        assertTrue("${info.width}x${info.height}", info.width > 0 && info.height > 0)

        // the icon opens the description: its heading and each advantage's name read on the page, under a close icon that shows on it
        info.performClick()
        val status = listOf("Преимущества премиального статуса", "Персональный менеджер", "Бизнес-залы аэропортов", "AirBack")
        awaitTexts(activity, *status.toTypedArray())
        AppRun.record(activity, File("target/screens/premium-status-description"))
        assertEquals("premiumStatusDescriptionFragment", activity.destination())
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.text.toString() in status }.also { assertEquals(status.size, it.size) })
        val close = ScreenInput.views<Toolbar>(activity).last().let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton } }
        val (x, y) = IntArray(2).also(close::getLocationOnScreen)
        val screen = ScreenInput.drawn(activity)
        val shades = (0 until close.width * close.height).map { Color.luminance(screen.getPixel(x + it % close.width, y + it / close.width)) + 0.05f }
        assertTrue("close icon: ${shades.minOrNull()}..${shades.maxOrNull()}", shades.maxOrNull()!! / shades.minOrNull()!! >= 3)
        close.performClick()
        AppRun.settle()

        clickText(activity, manager)
        AppRun.settle()

        assertEquals(AppRun.visibleTexts(activity).toString(), "premiumPersonalManagerFragment", activity.destination())
        val shown = awaitTexts(activity, "Офис на Тверской")
        assertTrue(shown.toString(), shown.any { "Соколова" in it } && "Офис на Тверской" in shown)
        assertButtonsApart(activity)

        // the manager's office opens on the map, named as the manager's card names it
        clickText(activity, "Офис на Тверской")
        AppRun.settleUntil { ScreenInput.texts(activity).any { "Тверская" in it } }
        AppRun.record(activity, File("target/screens/premium-manager-office"))
        assertEquals("premiumPersonalManagerMapFragment", activity.destination())
        assertEquals("Офис на Тверской", ScreenInput.byId<TextView>(activity, R.id.text_office_name).text.toString())
    }
}
