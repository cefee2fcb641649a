package com.zalsavel.feature.products

import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.appupdate.AppUpdateNavigator
import com.zalsavel.feature.transferbyphone.ScreenInput
import java.io.File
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

/**
 * The home screen as the client registered on this device sees it after the PIN, with the
 * app update the bank announces and the beta features it turns on for the client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class HomeScreenTest {

    companion object {
        private lateinit var server: BankApiServer

        // before Robolectric makes the app, whose first APIs take the server address as they are built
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
    fun reset() = AppRun.reset()

    /** Taps the view that shows [text], or the nearest of its parents that takes a tap. */
    private fun RootActivity.tap(text: String) {
        fun View.find(): View? = when {
            this is TextView && isShown && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        var view = checkNotNull(window.decorView.find()) { "no $text in ${AppRun.visibleTexts(this)}" }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppRun.settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the PIN opens the home screen with the client's products from the API, and its quick actions show the templates`() {
        val activity = AppRun.signIn()

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
        // the sections' titles, the products' names and balances read on what the screen draws under them
        AppRun.record(activity, File("target/screens/home"))
        val shown = listOf("Шаблоны", "Карты", "Карты других банков", "Кредиты", "Дебетовая карта", "15 230 50 ₽", "Кредит на ремонт", "11 000,00 ₽ до 15 января")
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.text.toString().replace('\u00A0', ' ').replace('\u202F', ' ') in shown }
            .also { assertEquals(shown.size, it.size) })
        // the bottom tabs' labels read whole on the 320dp wide screen
        val bar = activity.findViewById<View>(R.id.bottom_navigation)
        val tabs = ScreenInput.views<TextView>(activity).filter { label -> generateSequence(label.parent) { it.parent }.any { it === bar } }
        assertEquals(listOf("Продукты", "Платежи", "История", "Чат", "Банкоматы"), tabs.map { it.text.toString() })
        ScreenInput.assertWhole(tabs)
        // the products stand one below the other: the client scrolls down through them
        val products = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_products)
        val texts = (0 until products.adapter!!.itemCount).flatMap { products.scrollToPosition(it); AppRun.settle(300); AppRun.visibleTexts(activity) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Дебетовая карта", "Кредит на ремонт", "Накопления на отпуск", "Мой счёт")))
        // at home's end the metal account's and the brokerage account's buttons say what they do, white on their blue
        AppRun.record(activity, File("target/screens/home-end"))
        val rows = ScreenInput.shown(activity).filter { it.javaClass.simpleName in setOf("MetalAccountItemView", "InvestmentItemView") }
        val buttons = rows.map { it.findViewById<TextView>(R.id.button_action) }.filter { it.isShown }
        assertEquals(setOf("MetalAccountItemView", "InvestmentItemView"), buttons.map { (it.parent as View).javaClass.simpleName }.toSet())
        buttons.forEach { assertEquals("Пополнить", it.text.toString()) }
        ScreenInput.assertReads(activity, buttons) { it.paddingLeft / 2 to it.height / 2 }
        products.scrollToPosition(0)
        AppRun.settle(300)

        activity.tap("Шаблоны")
        assertTrue(AppRun.visibleTexts(activity).toString(), "Мобильная связь" in AppRun.visibleTexts(activity))
    }

    @Test
    fun `the update the bank recommends shows on the home screen, and its forced screen returns home on "not now"`() {
        val activity = AppRun.signIn()
        assertTrue(AppRun.visibleTexts(activity).toString(), "Доступна новая версия" in AppRun.visibleTexts(activity))

        KTP.openScopes("app", "root").getInstance(AppUpdateNavigator::class.java).pushHardUpdateScreen()
        AppRun.settle()
        assertEquals(R.id.hardUpdateFragment, activity.findNavController().currentDestination?.id)
        assertTrue(AppRun.visibleTexts(activity).toString(), "Обновите приложение" in AppRun.visibleTexts(activity))

        activity.findViewById<View>(R.id.button_not_now).performClick()
        AppRun.settle()
        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `a beta feature that the bank turns on for the client shows in the profile`() {
        val activity = AppRun.signIn()

        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppRun.settle()

        assertTrue(activity.findViewById<View>(R.id.button_statements).isShown)
    }
}
