package com.zalsavel.feature.history

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.design.kit.components.buttons.filter.FilterButton
import com.zalsavel.feature.loyalty.findAll
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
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

/**
 * Part F9's history on its screens: the united history tab (jobs 15 and 22), an operation's
 * details (job 60) and a change of its category (job 23).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class HistoryScreensTest {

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

    /** The next test meets a fresh stand-in: a changed category stays there. */
    @After
    fun restart() {
        AppRun.reset()
        server.stop()
        serve()
    }

    /** The amount's digits, whatever spaces the money format puts in. */
    private fun digits(text: String) = text.filter { it.isDigit() || it == ',' || it == '−' || it == '+' }

    /** The history tab, and the card's purchase in the supermarket opened from it. */
    private fun RootActivity.openPurchase() {
        tap(this, "История", 6000)
        tap(this, "Супермаркет", 12000)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `jobs 15 and 22 - the history tab lists the card's operations by day, with their amounts and categories`() {
        val activity = AppRun.signIn()
        tap(activity, "История", 6000)

        assertEquals("historyFragment", activity.destination())
        val shown = texts(activity)
        val purchase = shown.indexOf("Супермаркет")
        assertEquals(shown.toString(), listOf("12 декабря", "−1250,00", "Продукты"), shown.subList(purchase - 3, purchase).map { if (it.contains("₽")) digits(it) else it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Зарплата", "Кофейня")) && shown.map(::digits).containsAll(listOf("+45000,00", "−820,00")))
        // the filter chips not chosen read white on their grey (the theme's grey 50), each at its start inside the chip
        val width = activity.window.decorView.width
        val chips = ScreenInput.views<FilterButton>(activity).filter { !it.isActive }.map { it.getChildAt(0) as TextView }
            .filter { it.text.isNotBlank() && IntArray(2).also(it::getLocationOnScreen)[0] + it.paddingLeft < width }
        assertTrue(shown.toString(), chips.isNotEmpty())
        ScreenInput.assertReads(activity, chips) { it.paddingLeft / 2 to it.height / 2 }
        // the analytics' title reads on the dark band of its expander; tapped, it opens the expenses' chart beside the
        // income's, with the month's sums (1 250 + 820 spent, 45 000 come in) that read on the panel under them
        fun assertReads(shown: String) =
            ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).single { it.text.toString().replace('\u00A0', ' ') == shown }))
        assertReads("Аналитика расходов")
        tap(activity, "Аналитика расходов", 6000)
        AppRun.settleUntil { texts(activity).containsAll(listOf("2 070,00 ₽", "45 000,00 ₽")) }
        val charts = ScreenInput.shown(activity).filter { it.id in setOf(R.id.pie_chart_expenses, R.id.pie_chart_income, R.id.text_expenses_chart_title, R.id.text_income_chart_title) }
        assertEquals(listOf("Расходы", "Поступления"), charts.filterIsInstance<TextView>().map { it.text.toString() })
        ScreenInput.assertApart(charts, "charts")
        listOf("Расходы", "2 070,00 ₽", "45 000,00 ₽").forEach(::assertReads)

        // the search field opens the history's search
        ScreenInput.byId<View>(activity, R.id.container_search).performClick()
        AppRun.settle(6000)
        assertEquals("historySearchFragment", activity.destination())
    }

    @Test
    fun `jobs 60 and 84 - an operation of the history opens its details, each caption over its value`() {
        val activity = AppRun.signIn()
        activity.openPurchase()

        assertEquals("productOperationDetailsFragment", activity.destination())
        // the details stand in their own window over the history tab
        val details = ScreenInput.roots(activity).last().findAll { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(details.toString(), details.containsAll(listOf("Продукты", "Исполнена", "Супермаркет")) && details.any { digits(it) == "−1250,00" })
        // each detail's caption stands right over its value (job 84)
        val sheet = ScreenInput.roots(activity).last()
        fun box(text: String) = sheet.findAll { it is TextView && it.isShown && it.text.toString() == text }.last()
            .let { view -> IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) } }
        listOf("Статус" to "Исполнена", "Категория" to "Продукты").forEach { (caption, value) ->
            val (over, under) = box(caption) to box(value)
            assertTrue("$caption $over, $value $under", over.left == under.left && over.bottom <= under.top && under.top - over.bottom < over.height())
        }
    }

    @Test
    fun `job 23 - the operation's category changes on its own screen, and its details show the new one`() {
        val activity = AppRun.signIn()
        activity.openPurchase()
        ScreenInput.byId<View>(activity, R.id.button_category_change).performClick()
        AppRun.settle(6000)
        assertEquals("historyChangeCategoryFragment", activity.destination())
        // a purchase takes an expenses category or a common one
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Продукты", "Кафе и рестораны", "Транспорт", "Другое")) && "Поступления" !in texts(activity))

        tap(activity, "Кафе и рестораны")
        ScreenInput.byId<View>(activity, R.id.button_apply).performClick()
        AppRun.settle(6000)

        assertEquals("productOperationDetailsFragment", activity.destination())
        // the details stand in their own window over the history tab
        val details = ScreenInput.roots(activity).last().findAll { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(details.toString(), "Кафе и рестораны" in details && "Продукты" !in details)
    }
}
