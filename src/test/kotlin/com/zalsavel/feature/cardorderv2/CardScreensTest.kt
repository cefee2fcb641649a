/*
 * Robolectric tests of the card-order and privilege screens, run against the local API stub
 * server. Each test signs in, opens a screen through a navigator taken from the Toothpick scopes,
 * and calls AppRun.settle before it reads the screen. It then checks the shown texts, the
 * navigation destination, drawn pixels or the WebView's recorded state. The server is shared by
 * every test of the class: it starts once before the application exists and stops after the last
 * test. AppRun.reset runs after each test so that no test sees another's screens.
 */
package com.zalsavel.feature.cardorderv2

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.app.stateemployee.StateEmployeeNavigator
import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator
import com.zalsavel.feature.credit.assertShows
import com.zalsavel.feature.credit.clickText
import com.zalsavel.feature.credit.findView
import com.zalsavel.feature.rubbles.presentation.details.RubblesOfferDetailsFragment
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Card orders and privileges on their screens: the card showcase, the AirBack card, the travel
 * privileges, the premium advantages, the state employee's salary reference and a partner's
 * story, fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CardScreensTest {

    companion object {
        /**
         * Shared by every test of the class. It is set in serve and ended in stop; if serve
         * failed, reading it in stop throws because the property is lateinit.
         */
        private lateinit var server: BankApiServer

        // before Robolectric makes the app, whose first APIs take the server address as they are built
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        /**
         * Runs once, after the last test of the class.
         */
        @JvmStatic
        @AfterClass
        fun stop() {
            server.stop()
        }
    }

    // each test starts the program afresh
    @After
    fun reset() = AppRun.reset()

    @Test
    fun `the card showcase shows the bank's cards, each as the client turns to it`() {
        val activity = AppRun.signIn()
        // The navigator pushes the showcase over the activity that signIn returned, so signIn must
        // come first.
        root().getInstance(CardOrderNavigator::class.java).pushCardShowcaseScreen()
        AppRun.settle()
        // the order button says what it does
        assertShows(activity, R.id.cardShowcaseFragment, "Дебетовая карта", "Заказать карту")

        // Setting currentItem to 1 turns the pager to its second card, and the longer settle that
        // follows gives the turn time to finish before the text is read.
        activity.findViewById<ViewPager2>(R.id.pager2_showcase_cards).currentItem = 1
        AppRun.settle(1000)

        assertShows(activity, R.id.cardShowcaseFragment, "Цифровая карта")
    }

    @Test
    fun `the digital card ordered from the showcase reaches its confirmation`() {
        val activity = AppRun.signIn()
        root().getInstance(CardOrderNavigator::class.java).pushCardShowcaseScreen()
        AppRun.settle()
        activity.findViewById<ViewPager2>(R.id.pager2_showcase_cards).currentItem = 1
        AppRun.settle(1000)
        assertShows(activity, R.id.cardShowcaseFragment, "Цифровая карта")

        // the bank checks that the client may order a card, then the card's order opens
        activity.findViewById<View>(R.id.button_order_card).performClick()
        AppRun.settle()
        // A null current destination also fails this check, because null never equals the expected
        // id.
        assertEquals(R.id.cardOrderDetailsFragment, activity.findNavController().currentDestination?.id)
        activity.findViewById<View>(R.id.button_make_order).performClick()
        AppRun.settle()
        // The order button leads to the SMS code screen, and the success screen is only reached
        // once the code is typed.
        activity.typeCode()

        assertShows(activity, R.id.virtualCardOrderSuccessFragment, "Цифровая карта заказана")
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the AirBack card screen offers the bank's AirBack card with its advantages, and its button orders it`() {
        val activity = AppRun.signIn()
        root().getInstance(AirBackNavigator::class.java).pushAirBackOpenCardScreen()
        AppRun.settle()

        assertShows(activity, R.id.airBackOpenCardFragment, "Кешбэк до 5%", "Оформить карту")
        // the card's picture shows (its placeholder, while the bank's picture hasn't come) off the screen's edge
        val root = activity.window.decorView
        val screen = ScreenInput.drawn(activity)
        val card = findView(root) { it.id == R.id.card }!!
        // getLocationOnScreen fills the two-element array, and the destructuring takes its first
        // two elements as x and y.
        val (x, y) = IntArray(2).also(card::getLocationOnScreen)
        // Compares the card's centre pixel with a pixel halfway between the screen's left edge and
        // the card, at the same height. For example, a card at x=48 with width 300 is sampled at
        // 198 against 24. The x > 0 check keeps the second sample point left of the card.
        assertTrue(x > 0 && screen.getPixel(x + card.width / 2, y + card.height / 2) != screen.getPixel(x / 2, y + card.height / 2))

        clickText(activity, "Оформить карту")
        AppRun.settle()

        assertEquals(R.id.cardOrderDetailsFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `the travel privileges come from the bank, and one opens its conditions`() {
        val activity = AppRun.signIn()
        root().getInstance(TravelPrivilegesNavigator::class.java).pushTravelPrivilegesScreen()
        AppRun.settle()
        assertShows(activity, R.id.travel_privileges, "Бонусы за билеты")

        clickText(activity, "Бонусы за билеты")
        // Waits for the sheet's button text, not for a fixed time, because the conditions come
        // from the server before the sheet fills.
        AppRun.settleUntil { "Перейти к покупке" in ScreenInput.texts(activity) }

        // the conditions open in a sheet over the list, which reads top-down: the title, the steps, the partner's button
        assertEquals(R.id.travel_privileges_details, activity.findNavController().currentDestination?.id)
        // The title, the conditions list and the partner's button, in the order they should read
        // from top to bottom.
        val sheet = listOf(R.id.text_travel_privileges_title, R.id.recycler_travel_privileges_conditions, R.id.button_external_link).map { ScreenInput.byId<View>(activity, it) }
        // Only the title and the button are TextViews; the list's own texts are checked in the
        // next line.
        assertEquals(listOf("Как получить бонусы", "Перейти к покупке"), listOf(sheet[0], sheet[2]).map { (it as TextView).text.toString() })
        assertTrue(ScreenInput.texts(activity).toString(), ScreenInput.texts(activity).containsAll(listOf("1. Войдите на сайт партнёра", "Вход по учётной записи банка", "2. Купите билет картой банка")))
        // None of the views belongs to the activity's window, so all of them sit in a separate
        // window over the list.
        assertTrue(sheet.none { it.rootView == activity.window.decorView })
        // Returns the view's on-screen [x, y].
        fun View.at() = IntArray(2).also(::getLocationOnScreen)
        // zipWithNext pairs title with list and list with button, and each upper view's bottom
        // must not pass the lower view's top. For example, a title at y=100 with height 40 needs
        // the list to start at 140 or lower.
        sheet.zipWithNext { above, below -> assertTrue(above.at()[1] + above.height <= below.at()[1]) }
        // off the screen's edge
        assertTrue(sheet.all { it.at()[0] > 0 })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the premium advantages come from the bank by category, and one opens under its category`() {
        val activity = AppRun.signIn()
        root().getInstance(PremiumAdvantagesNavigator::class.java).pushPremiumAdvantagesScreen(true, "Премиум")
        AppRun.settle()
        assertShows(activity, R.id.premiumAdvantagesFragment, "Премиум", "Сервис", "Персональный менеджер")

        clickText(activity, "Персональный менеджер")
        AppRun.settle()

        // the advantage's page shows its elements: a heading and a list's item among them
        assertShows(activity, R.id.advantageDescriptionFragment, "Сервис", "Ваш персональный менеджер", "На связи в рабочие дни с 9:00 до 21:00")
        AppRun.record(activity, java.io.File("target/screens/premium-advantage"))
    }

    @Test
    fun `the salary reference offers the bank's last period, and with the data unconfirmed goes by letter to the client's address`() {
        val activity = AppRun.signIn()
        root().getInstance(StateEmployeeNavigator::class.java).pushStateEmployeeStatement()
        AppRun.settle()
        assertShows(activity, R.id.state_employee_statement, "Год", "2025", "Сформировать выписку")

        // Ticking the box switches the screen from the statement button to the letter and HR
        // options checked below.
        activity.findViewById<CheckBox>(R.id.view_checkbox).performClick()
        AppRun.settle(1000)
        assertShows(activity, R.id.state_employee_statement, "Отправить на почту", "Обратиться в отдел кадров")

        clickText(activity, "Отправить на почту")
        AppRun.settle()
        // The letter sheet is taken as the last child fragment of the primary navigation fragment;
        // the cast fails if anything else was added after it.
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as DialogFragment
        // The dialog has its own window, so its views are searched from that window's decor view
        // and not from the activity's.
        val letter = sheet.dialog!!.window!!.decorView
        assertNotNull(findView(letter) { it is TextView && it.text.toString() == "ivanov@mail.example" })
        clickText(letter, "Отправить")
        AppRun.settle()

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `a partner's story in the home screen's slider loads its page with the client's session, and the page's close link closes it`() {
        val activity = AppRun.signIn()
        // the partners' stories, which the bank turns on for the client, stand in the slider
        ScreenInput.scrollTo(activity, R.id.recycler_banners_slider, "Кешбэк на кофе")
        ScreenInput.tap(activity, "Кешбэк на кофе")
        assertEquals(R.id.rubbles_offer_details, activity.findNavController().currentDestination?.id)
        val web = activity.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(web)
        assertEquals("https://stories.bank.example/101", page.lastLoadedUrl)
        // orEmpty turns a missing Cookie header into an empty string, so the assertion fails
        // instead of throwing, and the message lists all headers sent.
        assertTrue(page.lastAdditionalHttpHeaders.toString(), page.lastAdditionalHttpHeaders["Cookie"].orEmpty().isNotEmpty())

        // the story's page goes to its close link
        web.loadUrl("https://stories.bank.example/101#close-story_101")
        // The shadow WebView only records loadUrl, so the test calls the client's
        // doUpdateVisitedHistory itself with the URL just loaded, which is where the close link is
        // noticed.
        page.webViewClient.doUpdateVisitedHistory(web, web.url!!, false)
        AppRun.settle()

        assertEquals(R.id.productsFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `a partner's story's page is told to resume when its screen shows and to pause when the screen pauses`() {
        val activity = AppRun.signIn()
        ScreenInput.scrollTo(activity, R.id.recycler_banners_slider, "Кешбэк на кофе")
        ScreenInput.tap(activity, "Кешбэк на кофе")
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // The shadow keeps the last script the screen evaluated on the page.
        assertEquals("window.postMessage('resume')", page.lastEvaluatedJavascript)

        // the screen pauses, as when the client leaves the app
        val story = AppRun.fragments(activity).filterIsInstance<RubblesOfferDetailsFragment>().single()
        // Capping the fragment at STARTED with commitNow moves it from resumed to started at once,
        // so its pause runs before the next assertion reads the script.
        story.parentFragmentManager.beginTransaction().setMaxLifecycle(story, Lifecycle.State.STARTED).commitNow()

        assertEquals("window.postMessage('pause')", page.lastEvaluatedJavascript)
    }

    /**
     * Navigators come from the root scope opened under the application scope.
     */
    private fun root() = KTP.openScopes(APP_SCOPE, "root")

}
