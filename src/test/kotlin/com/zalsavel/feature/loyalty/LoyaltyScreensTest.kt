package com.zalsavel.feature.loyalty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.app.loyaltyintro.LoyaltyIntroNavigator
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.loyalty.presentation.views.conditions.details.LoyaltyConditionDetailHeaderView
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryTransactionHeaderView
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryTransactionView
import com.zalsavel.feature.profile.openProfile
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.library.date.asStringWithoutTime
import org.joda.time.DateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * Loyalty and bonuses at screen level: the signed-in client opens each screen through its
 * coordinator from the root scope and sees what the code computed from the API stand-in's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class LoyaltyScreensTest {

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

    private val ROWS = setOf("LoyaltyHeaderCashbackView", "LoyaltyConditionProgressItemElementView", "LoyaltyActionButtonView")

    /** Each test starts the program afresh. */
    @After
    fun restart() = AppRun.reset()

    private fun <T : Any> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun texts(activity: RootActivity) = activity.allRoots().flatMap { root ->
        root.findAll { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the loyalty screen, opened from the profile for the client's Opencard card, shows the month's bonus so far`() {
        val activity = openProfile()
        ScreenInput.tap(activity, activity.getString(R.string.profile_loyalty_button))
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Кэшбэк в ") && "250" in it })
        // the programme's conditions stand in the list below its first item, the month's bonus
        val list = activity.shown<RecyclerView>(R.id.list_elements)
        val first = list.getChildAt(0)
        val condition = list.findAll { it is TextView && it.isShown && it.text.toString() == "Покупки" }.single()
        fun View.top() = IntArray(2).also(::getLocationOnScreen)[1]
        assertTrue(condition.top() >= first.top() + first.height)
        // the month's cashback, each condition (its percent's circle, title and description) and each action (its
        // icon, name, subtitle and arrow) lay their views apart: none stands over another
        val rows = list.findAll { it.javaClass.simpleName in ROWS }
        assertEquals(ROWS, rows.map { it.javaClass.simpleName }.toSet())
        rows.forEach { row ->
            ScreenInput.assertApart(row.findAll { it !is ViewGroup && it.isShown && it.id != R.id.calender_indicator && it.id != R.id.icon_error }, row.javaClass.simpleName)
        }
        // back from spending bonuses (whose toolbar tints its arrow white), the screen's back arrow still reads on its white band
        fun back() = activity.shown<ViewGroup>(R.id.toolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).single { it is ImageButton } }
        ScreenInput.tap(activity, activity.getString(R.string.loyalty_spend))
        back().performClick()
        AppRun.settle()
        ScreenInput.assertIconReads(activity, back())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a condition by amount shows its title, what is left and its bar, and a condition by days its month's calendar of days`() {
        val activity = openProfile()
        ScreenInput.tap(activity, activity.getString(R.string.profile_loyalty_button))
        // the screen's list shows an item at a time: it turns to the conditions' carousel, whose second is a condition by days
        activity.shown<androidx.recyclerview.widget.RecyclerView>(R.id.list_elements).scrollToPosition(3)
        AppRun.settle(500)
        // the purchases' sheet reads top-down, its title first, over a bar across the sheet
        activity.clickText("Покупки")
        AppRun.settle()
        val header = activity.allRoots().last().findAll { it is LoyaltyConditionDetailHeaderView }.single()
        val lines = header.findAll { it is TextView && it.isShown }.sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertEquals(listOf(R.id.text_title, R.id.text_description, R.id.text_comment), lines.map { it.id })
        assertTrue(activity.shown<View>(R.id.progress_indicator).width > header.width / 2)
        activity.allRoots().last().findViewById<View>(R.id.touch_outside).performClick()
        AppRun.settle()
        activity.clickText("Вход")
        AppRun.settle()
        assertEquals(R.id.conditionDetailsBottomSheetDialog, activity.findNavController().currentDestination?.id)
        // the weekdays' header and the month's days
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Пн", "Вс", "1", "31")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the loyalty intro turns to its next page when the first page's time runs out`() {
        val activity = AppRun.signIn()
        navigator(LoyaltyIntroNavigator::class.java).pushLoyaltyIntroScreen()
        AppRun.settle(1000)
        assertTrue(texts(activity).toString(), activity.getString(R.string.title_page_first) in texts(activity))
        // the page's title and description read on what the intro's own (full-height, transparent) sheet draws under them
        val sheet = ScreenInput.roots(activity).last()
        ScreenInput.assertReads(activity, listOf(R.id.text_title, R.id.text_description).map { ScreenInput.byId<TextView>(activity, it) }, sheet)
        assertEquals(0, activity.shown<ViewPager2>(R.id.pager).currentItem)
        // the first page's bar shows the time gone: its start filled, its end still the empty track
        val bar = activity.shown<ViewGroup>(R.id.indicator_container).getChildAt(0) as ProgressBar
        assertTrue("${bar.progress}", bar.progress in 1 until bar.max)
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        val gone = bar.width * bar.progress / bar.max
        assertNotEquals(drawn.getPixel(gone / 2, bar.height / 2), drawn.getPixel((gone + bar.width) / 2, bar.height / 2))
        AppRun.settle(5500)
        assertTrue(activity.shown<ViewPager2>(R.id.pager).currentItem >= 1)
    }

    @Test
    fun `the AirBack onboarding closes once the bank has noted it, and its intro leads to the premium advantages`() {
        val activity = AppRun.signIn()
        navigator(AirbackOnboardingNavigator::class.java).pushAirbackOnboardingScreen()
        AppRun.settle(1000)
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Путешествуйте выгоднее") })
        activity.shown<View>(R.id.icon_close).performClick()
        AppRun.settle()
        assertNotEquals(R.id.airbackOnboardingFragment, activity.findNavController().currentDestination?.id)

        navigator(AirbackOnboardingNavigator::class.java).pushAirbackIntroScreen()
        AppRun.settle(1000)
        activity.shown<View>(R.id.button_got_it).performClick()
        AppRun.settle()
        assertEquals(R.id.premiumAdvantagesFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `the client chooses another cashback programme and is told when it starts`() {
        val activity = AppRun.signIn()
        navigator(LoyaltySelectionNavigator::class.java).pushLoyaltySelectionScreen()
        AppRun.settle()
        activity.shown<View>(R.id.header_view).findAll { it is ViewPager2 }.map { it as ViewPager2 }.first().currentItem = 1
        AppRun.settle(1000)
        activity.shown<View>(R.id.button_loyalty_change).performClick()
        AppRun.settle(1000)
        val nextMonth = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(1)
        val month = java.time.format.DateTimeFormatter.ofPattern("d MMMM", java.util.Locale("ru")).format(nextMonth)
        // the confirmation names the day the new programme starts
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Подключить «") && it.endsWith(" с $month?") })
        activity.clickText(activity.getString(R.string.dialog_continue))
        AppRun.settle()
        assertEquals(R.id.loyaltySelectionResultFragment, activity.findNavController().currentDestination?.id)
        assertTrue(texts(activity).toString(), texts(activity).any { "Путешествия" in it && month in it })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the bonus history lists the period's accruals and write-offs by day, and an operation's sheet reads`() {
        val activity = openProfile()
        ScreenInput.tap(activity, activity.getString(R.string.profile_loyalty_button))
        ScreenInput.scrollTo(activity, R.id.list_elements, activity.getString(R.string.loyalty_history))
        // the bank failing at first to give the history, the error's title reads on its black toolbar, and "Повторить" brings the history
        val data = BankApiServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server) as com.google.gson.JsonObject
        val history = data.remove("loyaltyHistory")
        ScreenInput.tap(activity, activity.getString(R.string.loyalty_history))
        data.add("loyaltyHistory", history)
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).single { it.parent == activity.shown<View>(R.id.toolbar_error) }))
        ScreenInput.tap(activity, activity.getString(R.string.error_button_label))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Перекрёсток", "Компенсация покупки", "Начисление за месяц")))
        assertTrue(texts(activity).toString(), "Аптека" !in texts(activity))
        // the days stand newest first, as the bank answers: yesterday's before the month-old accrual's
        val days = activity.shown<View>(R.id.epoxy_recycler_view_loyalty_history).findAll { it is LoyaltyHistoryTransactionHeaderView }
            .map { it.findViewById<TextView>(R.id.text_transactions_month_name).text.toString() }
        assertEquals(listOf(1, 2, 5, 40).map { DateTime.now().minusDays(it).asStringWithoutTime() }, days)
        // the totals' and the operations' words read on what the screen draws under them, off the screen's edge
        val rows = listOf(activity.shown<View>(R.id.loyalty_history_totals), activity.shown<View>(R.id.container_past_month_bonus)) +
            activity.shown<View>(R.id.epoxy_recycler_view_loyalty_history).findAll { it is LoyaltyHistoryTransactionView }
        val words = rows.flatMap { row -> row.findAll { it is TextView && it.isShown && it.text.isNotBlank() } }.map { it as TextView }
        ScreenInput.assertReads(activity, words)
        words.forEach { text -> val x = IntArray(2).also(text::getLocationOnScreen)[0]; assertTrue("${text.text} at $x", x > 0) }
        // the operation's sheet: its MCC code under its caption, each condition's and amount's row off the edge, the circle beside its text
        activity.clickText("Перекрёсток")
        AppRun.settle()
        assertEquals(activity.getString(R.string.loyalty_history_details_mcc), activity.shown<TextView>(R.id.transaction_mcc_title_text).text.toString())
        // the acronym standing for the operation's missing picture is drawn over the picture's placeholder, so it reads on it
        val sheetRoot = activity.allRoots().last().also { AppRun.record(activity, java.io.File("target/screens/bonus-history/sheet"), window = it) }
        val acronym = sheetRoot.findViewById<TextView>(R.id.text_icon)
        val sheet = Bitmap.createBitmap(sheetRoot.width, sheetRoot.height, Bitmap.Config.ARGB_8888).also { sheetRoot.draw(Canvas(it)) }
        val (ax, ay) = IntArray(2).also(acronym::getLocationOnScreen).zip(IntArray(2).also(sheetRoot::getLocationOnScreen)) { a, b -> a - b }
        val pixels = (0 until acronym.width).flatMap { x -> (0 until acronym.height).map { y -> sheet.getPixel(ax + x, ay + y) } }
        assertTrue("${acronym.text} not drawn", pixels.any { androidx.core.graphics.ColorUtils.calculateContrast(it, sheet.getPixel(ax, ay)) >= 3 })
        // the row's arrow shows, and turns over as the row opens
        val indicator = activity.allRoots().last().findViewById<ImageView>(R.id.image_expandable_indicator)
        assertTrue("${indicator.drawable} ${indicator.width}", indicator.drawable != null && indicator.width > 0 && indicator.rotation == 0f)
        activity.clickText(activity.getString(R.string.loyalty_history_current_amount_title))
        AppRun.settle()
        assertEquals(180f, indicator.rotation)
        fun View.box() = IntArray(2).also(::getLocationOnScreen).let { (x, y) -> android.graphics.Rect(x, y, x + width, y + height) }
        val kinds = setOf("LoyaltyExpandableItemView", "LoyaltyHistoryExecutionAchievementView", "LoyaltyAmountItemView")
        val sheetRows = activity.allRoots().last().findAll { it.javaClass.simpleName in kinds }
        assertEquals(kinds, sheetRows.map { it.javaClass.simpleName }.toSet())
        sheetRows.flatMap { row -> row.findAll { it is TextView && it.isShown } }.forEach { assertTrue("${(it as TextView).text} at ${it.box()}", it.box().left > 0) }
        // the expanded row's two amounts stand one under the other
        val amounts = sheetRows.filter { it.javaClass.simpleName == "LoyaltyAmountItemView" }.map { it.box() }
        assertTrue("$amounts", amounts.size == 2 && amounts[1].top >= amounts[0].bottom)
        sheetRows.filter { it.javaClass.simpleName == "LoyaltyHistoryExecutionAchievementView" }.forEach { row ->
            val (circle, text) = listOf(R.id.container_loyalty_achievement_percent, R.id.text_loyalty_execution).map { row.findViewById<View>(it).box() }
            assertTrue("$circle beside $text", circle.top < text.bottom && text.top < circle.bottom && circle.right <= text.left)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a purchase chosen on the spend bonuses screen is paid back onto the card`() {
        val activity = AppRun.signIn()
        // the loyalty screen passes on the card's product id (its virtual number) and its id
        navigator(SpendBonusesNavigator::class.java).pushSpendBonusesScreen("VC-0001", "card-1")
        AppRun.settle()
        // the purchases show, with no error over them
        assertTrue(texts(activity).toString(), "Кофейня" in texts(activity))
        assertFalse(texts(activity).toString(), activity.getString(R.string.error_button_label) in texts(activity))
        // the sort button, a button's size with its picture beside the categories, orders the purchases cheapest first
        val sort = activity.shown<ImageButton>(R.id.button_sort)
        assertTrue("${sort.width} x ${sort.height}", sort.drawable != null && sort.width in 1..sort.rootView.width / 4 && sort.height > 0)
        sort.performClick()
        AppRun.settle(1000)
        // the sort sheet's title and options read on what the sheet's own window draws under them
        val sheet = ScreenInput.roots(activity).last()
        AppRun.record(activity, java.io.File("target/screens/spend-bonuses/sort"), window = sheet)
        ScreenInput.assertReads(activity, listOf(R.id.text_view_title, R.id.button_sort_default, R.id.button_sort_up, R.id.button_cancel).map { ScreenInput.byId<TextView>(activity, it) }, sheet)
        activity.clickText(activity.getString(R.string.spend_bonuses_sort_amount_ascending_button))
        AppRun.settle(1000)
        assertEquals(listOf("SMS-информирование", "Кофейня", "Супермаркет"), texts(activity).filter { it in setOf("Супермаркет", "Кофейня", "SMS-информирование") })
        activity.clickText("Кофейня")
        AppRun.settle()
        activity.clickText("Дебетовая карта")
        AppRun.settle()
        activity.shown<View>(R.id.continue_button).performClick()
        AppRun.settle()
        assertEquals(R.id.compensationSuccessFragment, activity.findNavController().currentDestination?.id)
        assertTrue(texts(activity).toString(), "Деньги вернутся на карту Дебетовая карта *5678" in texts(activity))
        // The bonuses left: the 1 250 less one a rouble of the 820 ₽ purchase.
        assertTrue(texts(activity).toString(), texts(activity).any { it.startsWith("Доступно бонусов:") && it.filter(Char::isDigit) == "430" })
        // the screen reads top-down off its edge: its title, where the money goes, then the bonuses left
        fun View.at() = IntArray(2).also(::getLocationOnScreen)
        val lines = listOf(R.id.text_title, R.id.text_description, R.id.text_available_bonuses).map { activity.shown<TextView>(it) }
        assertEquals(activity.getString(R.string.spend_bonuses_compensation_success_title), lines.first().text.toString())
        lines.zipWithNext { above, below -> assertTrue("${below.text} under ${above.text}", below.at()[1] >= above.at()[1] + above.height) }
        lines.forEach { assertTrue("${it.text} at ${it.at()[0]}", it.at()[0] > 0) }
        AppRun.record(activity, java.io.File("target/screens/spend-bonuses/success"))
    }

}
