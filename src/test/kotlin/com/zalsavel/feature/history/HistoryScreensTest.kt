package com.zalsavel.feature.history

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.design.kit.components.buttons.filter.FilterButton
import com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterFragment
import com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterViewModel
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterBottomSheetDialog
import com.zalsavel.feature.history.filter.product.presentation.HistoryProductsFilterViewModel
import com.zalsavel.feature.loyalty.findAll
import com.zalsavel.feature.templates.typeCode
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
import java.io.File

/**
 * The history on its screens: the united history tab, an operation's
 * details and a change of its category.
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
    fun `the history tab lists the card's operations by day, with their amounts and categories`() {
        val activity = AppRun.signIn()
        tap(activity, "История", 6000)

        assertEquals("historyFragment", activity.destination())
        val shown = texts(activity)
        val purchase = shown.indexOf("Супермаркет")
        assertEquals(shown.toString(), listOf("12 декабря", "−1250,00", "Продукты"), shown.subList(purchase - 3, purchase).map { if (it.contains("₽")) digits(it) else it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Зарплата", "Кофейня")) && shown.map(::digits).containsAll(listOf("+45000,00", "−820,00")))
        // the day's header and the purchase under it read off the screen's edge
        ScreenInput.assertReadsDown(activity, listOf("12 декабря", "Супермаркет").map { text -> ScreenInput.views<TextView>(activity).first { it.text.toString() == text } })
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
        AppRun.settleUntil { texts(activity).containsAll(listOf("−\u20092 070,00 ₽", "45 000,00 ₽")) }
        val charts = ScreenInput.shown(activity).filter { it.id in setOf(R.id.pie_chart_expenses, R.id.pie_chart_income, R.id.text_expenses_chart_title, R.id.text_income_chart_title) }
        assertEquals(listOf("Расходы", "Поступления"), charts.filterIsInstance<TextView>().map { it.text.toString() })
        ScreenInput.assertApart(charts, "charts")
        listOf("Расходы", "−\u20092 070,00 ₽", "45 000,00 ₽").forEach(::assertReads)
        // the arrow beside the charts moves them to the month before
        activity.tapMonthBefore(ScreenInput.byId<FilterButton>(activity, R.id.button_period_filter).getChildAt(0) as TextView)

        // the search field opens the history's search
        ScreenInput.byId<View>(activity, R.id.container_search).performClick()
        AppRun.settle(6000)
        assertEquals("historySearchFragment", activity.destination())
    }

    @Test
    @Config(qualifiers = "w360dp-h560dp")
    fun `the products' and categories' filters list their rows one under another over their buttons, as the expenses' analytics its categories`() {
        val activity = AppRun.signIn()
        tap(activity, "История", 6000)
        listOf("Все продукты", "Все категории").forEach { filter ->
            tap(activity, filter, 6000)
            val sheet = ScreenInput.roots(activity).last()
            ScreenInput.assertRowsDown(sheet.findViewById(R.id.recycler), sheet.findViewById(R.id.button_apply), sheet)
            activity.onBackPressed()
            AppRun.settle()
        }
        // one product applied (the active ones switched on and off, then the debit card) reads on its button, chosen;
        // the filters cleared, all of them again
        val products = ScreenInput.byId<FilterButton>(activity, R.id.button_products_filter)
        fun products() = (products.getChildAt(0) as TextView).text.toString() to products.isActive
        listOf("Все продукты", "Только действующие продукты", "Только действующие продукты", "Дебетовая карта", "Применить").forEach { tap(activity, it, 6000) }
        assertEquals("Продукты: 1" to true, products())
        ScreenInput.byId<View>(activity, R.id.button_clear_filters).performClick()
        AppRun.settle(6000)
        assertEquals("Все продукты" to false, products())
        tap(activity, "Аналитика расходов", 6000)
        tap(activity, "Все операции")
        tap(activity, "Расходы")
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, R.id.recycler_analytics_categories))
        // the spent sums read with a minus, as the same operations in the list
        val sums = ScreenInput.byId<View>(activity, R.id.recycler_analytics_categories).findAll { it is TextView }.map { digits((it as TextView).text.toString()) }
        assertTrue(sums.toString(), sums.containsAll(listOf("−1250,00", "−820,00")))
    }

    @Test
    fun `the products' filter and the common filter keep their own models in their stores, where the screens recreated by the system find them`() {
        val activity = AppRun.signIn()
        tap(activity, "История", 6000)
        // the stores' own factory can make neither model, so each line fails unless its screen put its model there
        tap(activity, "Все продукты", 6000)
        ViewModelProvider(AppRun.fragments(activity).filterIsInstance<HistoryProductsFilterBottomSheetDialog>().single())[HistoryProductsFilterViewModel::class.java]
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "Фильтры", 6000)
        assertEquals("historyCommonFilterFragment", activity.destination())
        ViewModelProvider(AppRun.fragments(activity).filterIsInstance<HistoryCommonFilterFragment>().single())[HistoryCommonFilterViewModel::class.java]
    }

    @Test
    fun `an operation of the history opens its details, each caption over its value`() {
        val activity = AppRun.signIn()
        activity.openPurchase()

        assertEquals("productOperationDetailsFragment", activity.destination())
        // the details stand in their own window over the history tab
        val details = ScreenInput.roots(activity).last().findAll { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(details.toString(), details.containsAll(listOf("Продукты", "Исполнена", "Супермаркет")) && details.any { digits(it) == "−1250,00" })
        // each detail's caption stands right over its value
        val sheet = ScreenInput.roots(activity).last()
        fun box(text: String) = sheet.findAll { it is TextView && it.isShown && it.text.toString() == text }.last()
            .let { view -> IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) } }
        listOf("Статус" to "Исполнена", "Категория" to "Продукты").forEach { (caption, value) ->
            val (over, under) = box(caption) to box(value)
            assertTrue("$caption $over, $value $under", over.left == under.left && over.bottom <= under.top && under.top - over.bottom < over.height())
        }
    }

    /** The payments tab's transfer of the kind [word], its row swiped until it shows. */
    private fun RootActivity.openTransfer(word: String) {
        tap(this, "Платежи", 6000)
        val row = ScreenInput.views<com.airbnb.epoxy.Carousel>(this).first()
        repeat(row.adapter!!.itemCount) { if (word !in texts(this)) { row.scrollToPosition(it); AppRun.settle(300) } }
        tap(this, word)
    }

    /** The transfer confirmed with the SMS code, its result left and the history's operation [name] opened: its sheet's texts. */
    private fun RootActivity.confirmAndOpenFromHistory(name: String): List<String> {
        tap(this, "Перевести")
        typeCode()
        assertEquals("moneyOperationResultFragment", destination())
        ScreenInput.byId<View>(this, R.id.container_return).performClick()
        AppRun.settle(6000)
        tap(this, "История", 6000)
        tap(this, name, 12000)
        assertEquals("productOperationDetailsFragment", destination())
        return ScreenInput.roots(this).last().findAll { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `transfers to another bank's card and abroad open from the history by their names, abroad with its recipient`() {
        val activity = AppRun.signIn()
        activity.openTransfer(activity.getString(R.string.money_operations_refill_from_another_card))
        ScreenInput.type(ScreenInput.byId(activity, R.id.number_card), "4276005512345677")
        ScreenInput.type(ScreenInput.byId(activity, R.id.amount_text), "3150")
        AppRun.settle()
        tap(activity, "Продолжить")
        // the sheet is named as the history's row
        val toCard = activity.confirmAndOpenFromHistory("Перевод")
        AppRun.record(activity, File("target/screens/history-transfer/card-to-card"))
        assertEquals(toCard.toString(), "Перевод", ScreenInput.byId<TextView>(activity, R.id.text_title).text.toString())
        // the sheet and the history closed, back on the tabs
        repeat(2) { activity.onBackPressed(); AppRun.settle() }

        activity.openTransfer(activity.getString(R.string.money_operations_transfer_worldwide))
        ScreenInput.byId<View>(activity, R.id.action_button).performClick()
        AppRun.settle()
        tap(activity, "Страна получателя")
        tap(activity, "Грузия")
        val fields = ScreenInput.views<EditText>(activity)
        ScreenInput.type(fields[0], "Nino")
        ScreenInput.type(fields[1], "Beridze")
        ScreenInput.type(fields[2], "10000")
        AppRun.settle()
        tap(activity, "Перевести")
        // its recipient by the Latin names that the client gave
        val abroad = activity.confirmAndOpenFromHistory("Перевод за рубеж")
        AppRun.record(activity, File("target/screens/history-transfer/worldwide"))
        assertEquals(abroad.toString(), "Перевод за рубеж", ScreenInput.byId<TextView>(activity, R.id.text_title).text.toString())
        assertEquals(abroad.toString(), "Nino Beridze", ScreenInput.byId<TextView>(activity, R.id.text_beneficiary).text.toString())
    }

    @Test
    fun `the operation's category changes on its own screen, and its details show the new one`() {
        val activity = AppRun.signIn()
        activity.openPurchase()
        ScreenInput.byId<View>(activity, R.id.button_category_change).performClick()
        AppRun.settle(6000)
        assertEquals("historyChangeCategoryFragment", activity.destination())
        // a purchase takes an expenses category or a common one
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Продукты", "Кафе и рестораны", "Транспорт", "Другое")) && "Поступления" !in texts(activity))
        // the operation's category is the one marked, by its check beside its name
        val check = ScreenInput.byId<View>(activity, R.id.image_check_icon)
        val chosen = (check.parent as View).findViewById<TextView>(R.id.text_category)
        assertEquals("Продукты", chosen.text.toString())
        assertTrue("${check.width}x${check.height}", check.width > 0 && check.height > 0)
        ScreenInput.assertApart(listOf(chosen, check))

        tap(activity, "Кафе и рестораны")
        ScreenInput.byId<View>(activity, R.id.button_apply).performClick()
        AppRun.settle(6000)

        assertEquals("productOperationDetailsFragment", activity.destination())
        // the details stand in their own window over the history tab
        val details = ScreenInput.roots(activity).last().findAll { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(details.toString(), "Кафе и рестораны" in details && "Продукты" !in details)
    }
}

/** The analytics' arrow to the month before shows, reads on what is under it, and a finger's tap on it turns [period] from December to November. */
internal fun RootActivity.tapMonthBefore(period: TextView) {
    assertTrue(period.text.toString(), period.text.startsWith("Декабрь"))
    val backward = ScreenInput.byId<ViewGroup>(this, R.id.container_backward).getChildAt(0)
    assertTrue("${backward.width}x${backward.height}", backward.isShown && backward.width > 0 && backward.height > 0)
    ScreenInput.assertIconReads(this, backward)
    ScreenInput.fingerTap(this, backward)
    AppRun.settleUntil { period.text.startsWith("Ноябрь") }
    assertTrue(period.text.toString(), period.text.startsWith("Ноябрь"))
}
