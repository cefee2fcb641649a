package com.zalsavel.feature.offers

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.data.storage.refinance.RefinanceListInMemoryListStorage
import com.zalsavel.feature.offers.list.presentation.OfferItemView
import com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceApi
import com.zalsavel.feature.offers.refinance.details.data.OfferRefinanceDataRepository
import com.zalsavel.feature.credit.assertShows
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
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
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import stubs.bankapi.signedIn
import toothpick.ktp.KTP

/**
 * The offers on their screens, as the program opens them: the start banner of a first launch, the
 * banners of the home screen, the credit offer, refinancing, restructuring, the virtual credit card
 * and the product offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class OffersScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
            // the contracts' fixed addresses on the bank's file server reach the stand-in
            hosts = FixedHosts.routeTo(server)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            hosts.close()
            server.stop()
        }
    }

    /** The next test's app meets a fresh stand-in: the restructuring test declines the refinancing that the refinancing test signs. */
    @After
    fun reset() {
        AppRun.reset()
        stop()
        serve()
    }

    private fun <T> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    private fun RootActivity.destination() = findNavController().currentDestination?.id

    private fun RootActivity.texts() = AppRun.visibleTexts(this)

    /** The shown amounts as their digits, whatever spaces the money format puts in. */
    private fun RootActivity.amounts() = texts().map { text -> text.filter { it.isDigit() || it == ',' } }

    /** Taps the shown view that holds [text] (its nearest clickable parent), as a finger does. */
    private fun RootActivity.tap(text: String) {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = checkNotNull(find(window.decorView)) { "no \"$text\" on ${findNavController().currentDestination}: ${texts()}" }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppRun.settle()
    }

    /** The form's field, its title over its value, stands off the screen's edge as the line under it does. */
    private fun RootActivity.assertFieldOffEdge(title: String) {
        val views = ScreenInput.views<TextView>(this).filter { it.text.toString() == title || it.hint?.toString() == title }
        assertEquals(title, 2, views.size)
        views.forEach { val x = IntArray(2).also(it::getLocationOnScreen)[0]; assertTrue("${it.text} at $x", x > 0) }
    }

    @Test
    fun `a first launch shows the start banner once the feature is on, and continue goes on to the intro`() {
        // the debug panel's switch of the feature, as the app's own flipper config keeps it
        DebugFlipperConfig(RuntimeEnvironment.getApplication(), LocalFlipperConfig()).setFeatures(listOf(Features.startBannerFeature to true))
        val activity = AppRun.launch()
        assertEquals(R.id.startBannerFragment, activity.destination())

        activity.findViewById<View>(R.id.button_continue).performClick()
        AppRun.settle()

        assertEquals(activity.texts().toString(), R.id.introFragment, activity.destination())
    }

    /** The client scrolls the home screen down to the banners and taps the credit offer's banner. */
    private fun openOfferBanner(): RootActivity {
        val activity = AppRun.signIn()
        val products = activity.findViewById<RecyclerView>(R.id.list_products)
        products.scrollToPosition(products.adapter!!.itemCount - 1)
        AppRun.settle(1000)
        assertTrue(activity.texts().toString(), activity.texts().contains("Вклад «Надёжный»\nдо 16% годовых"))

        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.list_banners).currentItem = 1
        AppRun.settle(1000)
        activity.tap("Кредит наличными")
        return activity
    }

    @Test
    fun `the home screen shows the bank's banners, and the offer banner opens the credit offer`() {
        val activity = openOfferBanner()

        assertEquals(activity.texts().toString(), R.id.offerInfoFragment, activity.destination())
    }

    /** Presses the view [id] or its first clickable child (an action button's inner button). */
    private fun RootActivity.press(id: Int) {
        fun clickable(view: View): View? = when {
            view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(clickable(findViewById(id))) { "nothing to press in $id on ${findNavController().currentDestination}" }.performClick()
        AppRun.settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the credit offer goes from its info and details, whose amount and term the client sets, through the form to its contract and the result`() {
        val activity = openOfferBanner()
        assertEquals(R.id.offerInfoFragment, activity.destination())

        activity.findViewById<View>(R.id.button_next).performClick()
        AppRun.settle()

        assertEquals(R.id.offerDetailsFragment, activity.destination())
        // the offer's limit, term and monthly payment as the bank gave them
        assertTrue(activity.texts().toString(), activity.texts().contains("60 месяцев") && activity.amounts().containsAll(listOf("1000000", "24264,96")))
        // the client types the amount and drags the term's slider (24 to 60 months) to 48 months
        ScreenInput.type(activity.findViewById(R.id.offer_amount_text), "430000")
        AppRun.settle()
        val term = activity.findViewById<android.widget.SeekBar>(R.id.offer_duration_seek_bar_period)
        val x = term.paddingLeft + (term.width - term.paddingLeft - term.paddingRight) * 2 / 3f
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            term.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, term.height / 2f, 0))
        }
        AppRun.settle(10000)

        // the payment recalculated by the bank for 430 000 ₽ and 48 months at the offer's 15.9%
        val months = activity.resources.getQuantityString(R.plurals.month_plurals, 48, 48)
        assertTrue(activity.texts().toString(), activity.texts().contains(months) && activity.amounts().contains("12164,31"))
        // the issue and payment dates, each title apart from its date and icon
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Дата выдачи", "Дата платежа")))
        // the account that gets the money reads on its row, its name apart from its balance
        AppRun.record(activity, java.io.File("target/screens/credit-offer/details"))
        val picked = listOf(R.id.product_picker_item_title, R.id.product_picker_item_title_postfix, R.id.product_picker_item_subtitle).map { activity.findViewById<View>(R.id.source).findViewById<TextView>(it) }
        ScreenInput.assertReads(activity, picked)
        val (name, balance) = picked.map { IntArray(2).also(it::getLocationOnScreen)[0] }
        assertTrue("${picked[0].text} touches ${picked[1].text}", balance > name + picked[0].width)
        val dates = ScreenInput.views<com.zalsavel.uicomponent.feature.offer.CalendarView>(activity)
        dates.forEach { ScreenInput.assertApart(listOf(R.id.calendar_title, R.id.calendar_date_text, R.id.image_calendar_icon).map { id -> it.findViewById<View>(id) }.filter(View::isShown), "a date") }

        activity.press(R.id.action_button)
        assertEquals(activity.texts().toString(), R.id.creditFormFragment, activity.destination())
        // the form's page under its Russian title, its field named as the client reads it, over the typed value too
        assertTrue(activity.texts().toString(), "Работа" in activity.texts())
        assertEquals("Должность", ScreenInput.views<android.widget.EditText>(activity).first().hint)
        ScreenInput.type(ScreenInput.views<android.widget.EditText>(activity).first(), "Инженер")
        AppRun.settle()
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Должность", "Инженер")))
        activity.assertFieldOffEdge("Должность")
        AppRun.record(activity, java.io.File("target/screens/credit-offer/form"))
        activity.press(R.id.button_forward)

        // the sent form is checked by the bank, whose acceptance the send screen polls for
        AppRun.settle(60000)
        assertEquals(activity.texts().toString(), R.id.offerConfirmFragment, activity.destination())
        // the confirmation shows the amount, term and payment (in whole roubles) that the client chose
        assertTrue(activity.texts().toString(), activity.texts().contains(months) && activity.amounts().containsAll(listOf("430000", "12164")))
        AppRun.record(activity, java.io.File("target/screens/credit-offer/confirm"))

        activity.press(R.id.button_action)
        assertEquals(activity.texts().toString(), R.id.offerContractFragment, activity.destination())
        // the contract that the bank made for the approved form, from its file server
        assertTrue(activity.texts().toString(), activity.findViewById<View>(R.id.document_preview).isShown)
        activity.press(R.id.button_get_money)
        // the contract is signed with the SMS code that the bank sent
        AppRun.settleUntil { activity.destination() == R.id.otpFragment }
        assertEquals(activity.texts().toString(), R.id.otpFragment, activity.destination())
        activity.typeCode()
        AppRun.settle()

        // the bank has the signed contract, and the result screen says so
        assertEquals(activity.texts().toString(), R.id.offerResultFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.offer_result_success_text)))
    }

    /** The result reads top-down off the edge, each text on what stands under it: its title, message and the way back, worded. */
    private fun RootActivity.assertResultReads(dir: String) {
        AppRun.record(this, java.io.File("target/screens/$dir"))
        val texts = listOf(R.id.text_title, R.id.error_message_view, R.id.back_to_selection).map { ScreenInput.byId<TextView>(this, it) }
        assertEquals(getString(R.string.offer_result_button), texts.last().text.toString())
        ScreenInput.assertReadsDown(this, texts)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the refinancing offer shows the bank's terms, and its contract, read and signed with the SMS code, gives the result`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushRefinanceScreen("44")
        AppRun.settle()
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("450 000 ₽", "Сумма кредита", "Можно снизить платёж по договору № RF-0044 от 10.12.2026")))
        activity.findViewById<View>(R.id.button_action).performClick()
        AppRun.settle()
        assertEquals(R.id.contract, activity.destination())

        // the contract comes from the bank's file server; the client keeps it and goes on to sign it
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.press(R.id.button_save)
        assertTrue(activity.texts().toString(), activity.findViewById<View>(R.id.button_continue).isShown)
        activity.press(R.id.button_continue)
        assertEquals(activity.texts().toString(), R.id.offerRefinanceConfirmFragment, activity.destination())
        activity.press(R.id.button_action)
        activity.typeCode()
        assertShows(activity, R.id.offerRefinanceResultFragment, activity.getString(R.string.offer_refinance_credit_success_result_description))
        activity.assertResultReads("refinancing")
    }

    @Test
    fun `with no new contract left to sign, the refinancings come as none instead of an error`() {
        val refinances = OfferRefinanceDataRepository(server.signedIn(OfferRefinanceApi::class.java), RefinanceListInMemoryListStorage(SessionMemory()))
        // the client declines the bank's two new contracts, so the last three weeks hold none
        listOf("42", "44").forEach { refinances.reject(it).blockingAwait() }

        assertEquals(emptyList<Any>(), refinances.fetch(true).blockingGet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the restructuring offer shows the bank's proposal, and its contract, read and signed with the SMS code, gives the result`() {
        val activity = AppRun.signIn()
        // home's offers show the refinancing until the client signs or declines it; declined on its sheet, the restructuring stands there and opens
        fun offerButton(id: Int) = ScreenInput.views<OfferItemView>(activity).single().findViewById<View>(id).performClick().also { AppRun.settle() }
        ScreenInput.scrollTo(activity, R.id.list_products, "Рефинансирование")
        offerButton(R.id.button_decline)
        ScreenInput.tap(activity, activity.getString(R.string.dialog_offer_decline_button))
        ScreenInput.scrollTo(activity, R.id.list_products, "Реструктуризация")
        AppRun.record(activity, java.io.File("target/screens/restructuring/home"))
        assertTrue(activity.texts().toString(), "Реструктуризация" in activity.texts())
        offerButton(R.id.button_bottom_action)
        assertTrue(activity.texts().toString(), activity.texts().contains("Можно изменить условия по договору № CR-0005 от 01.12.2026"))
        activity.findViewById<View>(R.id.button_action).performClick()
        AppRun.settle()
        assertEquals(R.id.contract, activity.destination())

        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.press(R.id.button_save)
        assertTrue(activity.texts().toString(), activity.findViewById<View>(R.id.button_continue).isShown)
        activity.press(R.id.button_continue)
        assertEquals(activity.texts().toString(), R.id.restructuringConfirmFragment, activity.destination())
        activity.press(R.id.button_action)
        activity.typeCode()
        AppRun.settle()
        assertEquals(activity.texts().toString(), R.id.restructuringResultFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains(activity.getString(R.string.offer_restructuring_success_result_title)))
        activity.assertResultReads("restructuring")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the virtual credit card offer goes from the bank's credit card and its details, named by the client, through its form and contract to the result`() {
        val activity = AppRun.signIn()
        navigator(OfferNavigator::class.java).pushOfferScreen("OFFER-2")
        AppRun.settle()
        assertEquals(R.id.offerVirtualShowcaseFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Кредитная карта 120 дней", "120 дней без процентов")))
        activity.findViewById<View>(R.id.button_order_card).performClick()
        AppRun.settle()

        // the card's limit ranges up to the offer's 300 000 ₽
        assertEquals(R.id.offerVirtualDetailsFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Кредитная карта 120 дней", "Имя на карте")) && activity.amounts().contains("300000"))

        // the client names the card, and the card's form goes to the bank
        ScreenInput.type(ScreenInput.views<android.widget.EditText>(activity).last(), "IVAN IVANOV")
        AppRun.settle()
        activity.press(R.id.button_add_form)
        assertEquals(activity.texts().toString(), R.id.creditFormFragment, activity.destination())
        ScreenInput.type(ScreenInput.views<android.widget.EditText>(activity).first(), "Инженер")
        AppRun.settle()
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Должность", "Инженер")))
        activity.assertFieldOffEdge("Должность")
        activity.press(R.id.button_forward)
        assertEquals(activity.texts().toString(), R.id.sendCreditFormFragment, activity.destination())
        activity.press(R.id.button_agree)

        // the accepted offer, opened again, shows the card to confirm, whose contract is signed by SMS code
        navigator(OfferNavigator::class.java).pushOfferScreen("OFFER-2")
        AppRun.settle()
        assertEquals(activity.texts().toString(), R.id.offerVirtualConfirmFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().contains("Кредитная карта 120 дней") && activity.amounts().contains("300000"))
        activity.press(R.id.button_action)
        assertEquals(activity.texts().toString(), R.id.offerContractFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.findViewById<View>(R.id.document_preview).isShown)
        activity.press(R.id.button_get_money)
        activity.typeCode()
        AppRun.settle()
        assertEquals(activity.texts().toString(), R.id.offerVirtualResultFragment, activity.destination())
        // the result tells that the card is made and what comes next
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf(R.string.offer_virtual_result_title, R.string.offer_virtual_result_first_step).map(activity::getString)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the deposit's product offers list the bank's offers, and declining one offers the bank's reasons`() {
        val activity = AppRun.signIn()
        navigator(ProductOfferNavigator::class.java).pushDepositOffersScreen("DEP-0003")
        AppRun.settle()
        assertEquals(R.id.productOfferDetailsFragment, activity.destination())
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Вклад «Надёжный»", "16%", "Накопительный счёт", "12%", "Подробнее")))
        AppRun.record(activity, java.io.File("target/screens/product-offers/offers"))
        // the groups' titles, the offers' words and their buttons stand 16dp off both edges of the screen
        val edge = 16 * activity.resources.displayMetrics.density
        val width = activity.window.decorView.width
        ScreenInput.views<TextView>(activity).filter { view -> view.text.isNotBlank() && generateSequence(view.parent) { it.parent }.any { it is RecyclerView } }
            .forEach { val x = IntArray(2).also(it::getLocationOnScreen)[0]; assertTrue("${it.text} at $x..${x + it.width} of $width", x >= edge && x + it.width <= width - edge) }

        activity.tap("Больше не показывать")

        // the reasons to decline, as the bank offers them, on the sheet that opens
        val sheet = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) sheet += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Не интересно", "Уже открыт в другом банке")))
        // under a title that asks why the client hides the offer
        assertEquals(sheet.toString(), "Почему вы хотите скрыть предложение?", sheet.first())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the cross of the deposit's offer on home hides it for the client's reason, and the reloaded deposits leave it out`() {
        val activity = AppRun.signIn()
        val offer = activity.getString(R.string.deposit_offer_item_description_text)
        ScreenInput.scrollTo(activity, R.id.list_products, offer)
        AppRun.record(activity, java.io.File("target/screens/product-offers/home"))
        // the deposit's offer and the refinancing offer stand their words and buttons 16dp off both edges, as the products do
        val edge = 16 * activity.resources.displayMetrics.density
        val width = activity.window.decorView.width
        val words = ScreenInput.views<TextView>(activity).filter { view -> view.text.isNotBlank() && generateSequence(view.parent) { it.parent }.any { it is OfferItemView || it is com.zalsavel.uicomponent.productoffer.ProductOfferItemView } }
        assertTrue(words.map { it.text }.toString(), listOf(offer, "Рефинансирование").all { text -> words.any { it.text.toString() == text } })
        words.forEach { val x = IntArray(2).also(it::getLocationOnScreen)[0]; assertTrue("${it.text} at $x..${x + it.width} of $width", x >= edge && x + it.width <= width - edge) }
        // the client's finger on the cross at the offer's top end
        val cross = ScreenInput.byId<View>(activity, R.id.image_hide)
        val at = IntArray(2).also(cross::getLocationInWindow)
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, at[0] + cross.width / 2f, at[1] + cross.height / 2f, 0))
        }
        AppRun.settle()
        ScreenInput.tap(activity, "Не интересно")
        // the client pulls home down, and the bank's deposits come again
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(activity.findViewById<View>(R.id.refresh)).let { (it as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        AppRun.settle()
        ScreenInput.scrollTo(activity, R.id.list_products, "Мультивалютный вклад")
        assertTrue(activity.texts().toString(), "Мультивалютный вклад" in activity.texts() && offer !in activity.texts())
    }
}
