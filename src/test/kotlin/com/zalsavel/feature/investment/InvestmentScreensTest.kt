/*
 * Drives the investment screens of the real app under Robolectric, against one stub bank server
 * shared by the whole class. Each flow signs in and opens a screen, either through a coordinator
 * taken from the app's dependency scopes or by tapping from home. It then taps, types and settles
 * the looper before it reads the shown texts and the current navigation destination's name.
 * Helpers measure views on screen, check that a title reads against what lies under it, and record
 * screenshots under target/screens. Two tests build a view or dialogs directly, without going
 * through sign-in.
 */
package com.zalsavel.feature.investment

import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.app.uk.UkAccountNavigator
import com.zalsavel.design.kit.components.sum.InputSumView
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentFragment
import com.zalsavel.feature.investment.details.insurance.presentation.InsuranceInvestmentViewModel
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerAccountInfoBottomSheetDialog
import com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerIiaCheckDialog
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundDialogAskRefill
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlView
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.TripleControlViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyConditionBottomSheetDialog
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.library.presentation.itemsadapter.ItemsAdapter
import com.zalsavel.uicomponent.control.ControlView
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.input.AmountInput
import com.zalsavel.uicomponent.input.TextInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The investments at screen level: the brokerage portfolio and its refill, a
 * consultation request, the brokerage tariff that opens an account and a trust-management strategy,
 * each opened by the coordinator that the program binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class InvestmentScreensTest {

    /**
     * The server is started once before the first test and stopped once after the last, so its
     * recorded consultation requests build up across all the tests in the class.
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
        fun stop() {
            // Screens are closed before the server is stopped, the reverse of the order in which
            // they were set up.
            AppRun.reset()
            server.stop()
        }
    }

    /**
     * Closing the screens after each test means every test begins again with its own sign-in.
     */
    @After
    fun reset() = AppRun.reset()

    /**
     * Fetches the coordinator bound in the "app" scope opened under "root". The reified type lets
     * a call name only the type, as in navigator<InvestmentNavigator>().
     */
    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    /**
     * Returns the resource entry name of the current destination's id, such as
     * "investmentFragment", so tests compare readable names rather than generated ids. The !!
     * throws if no destination is current.
     */
    private fun destination(activity: RootActivity) =
        activity.resources.getResourceEntryName(activity.findNavController().currentDestination!!.id)

    @Test
    fun `the brokerage portfolio shows its sum, revenue and liabilities`() {
        val activity = AppRun.signIn()
        // The portfolio details are opened directly by account id, without going through the home
        // screen.
        navigator<InvestmentNavigator>().pushDetailsScreen("BRK-1")
        AppRun.settle()

        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Брокерский счёт", "Счёт 40701810000000000777", "Обязательства: 1 500,00 ₽")))
        // The revenue sum and its percent must appear in the same shown text, so both are looked
        // for within one string rather than as separate entries.
        assertTrue(shown.toString(), shown.any { "+12 500,00 ₽" in it && "+5.26" in it })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the home screen's investments widget shows the brokerage account and the investment insurance, each opening its details`() {
        val activity = AppRun.signIn()
        val title = activity.getString(com.zalsavel.app.R.string.investments_title)
        // The products list is scrolled until the brokerage row is reached, before its texts are
        // read and tapped.
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Брокерский счёт")
        assertTrue(texts(activity).toString(), title in texts(activity) && "Брокерский счёт" in texts(activity))
        tap(activity, "Брокерский счёт", 4000)
        assertEquals(texts(activity).toString(), "investmentFragment", destination(activity))
        // back home, the investment insurance stands under the brokerage account and opens its details
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle()
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Инвестиционное страхование жизни")
        tap(activity, "Инвестиционное страхование жизни", 4000)
        assertEquals(texts(activity).toString(), "insuranceInvestmentFragment", destination(activity))
        // The details screen is saved as a screenshot before its texts are checked.
        AppRun.record(activity, java.io.File("target/screens/investment-insurance"))
        // The contract number and the paid contributions, 2 of 5, come from the insurance's
        // details.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Договор № 77-0012345", "Оплачено взносов: 2 из 5")))
        // the programme's end, dated as the app's other dates
        assertTrue(texts(activity).toString(), "Программа действует до 30 июня 2030" in texts(activity))
    }

    @Test
    fun `the investment insurance's details keep their own model in their store, where the screen recreated by the system finds it`() {
        val activity = AppRun.signIn()
        navigator<InvestmentNavigator>().pushInsuranceDetailsScreen("ISZH-1")
        AppRun.settle()
        assertEquals(texts(activity).toString(), "insuranceInvestmentFragment", destination(activity))
        // the store's own factory can make no model of the details, so this fails unless the screen put its model there
        ViewModelProvider(AppRun.fragments(activity).filterIsInstance<InsuranceInvestmentFragment>().single())[InsuranceInvestmentViewModel::class.java]
    }

    /**
     * Refills the portfolio with 3000 from the card. The flow goes from the details' refill button
     * through the transfer form, its confirmation and a four-digit code, and ends on the operation
     * result.
     */
    @Test
    fun `the portfolio is refilled from the card, confirmed by SMS code`() {
        val activity = AppRun.signIn()
        navigator<InvestmentNavigator>().pushDetailsScreen("BRK-1")
        AppRun.settle()
        tap(activity, "Пополнить", 4000)
        assertEquals(texts(activity).toString(), "investmentRefillTransferFragment", destination(activity))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Брокерский счёт", "Дебетовая карта")))

        // The typed amount settles before Продолжить is tapped, so the confirmation shows it.
        type(ScreenInput.views<AmountInput>(activity).first(), "3000")
        AppRun.settle(2000)
        tap(activity, "Продолжить")
        // The confirmation shows the typed 3000 as "3 000,00 ₽", with grouping and two decimals,
        // in the same text as the commission.
        assertTrue(texts(activity).toString(), texts(activity).any { "3 000,00 ₽" in it && "Без комиссии" in it })
        tap(activity, "Пополнить")
        assertEquals("otpFragment", destination(activity))
        "1234".forEach(checkNotNull(ScreenInput.views<KeyboardView>(activity).first().keyClickListener))
        // The digits of "1234" were passed one at a time to the keypad's key listener.
        // checkNotNull fails the test if no listener is set, and the longer settle lets the code
        // and the refill finish.
        AppRun.settle(6000)

        // On the result screen the card's 15 230,50 ₽ before becomes 12 230,50 ₽ after: 15 230,50
        // − 3 000 = 12 230,50.
        assertEquals("moneyOperationResultFragment", destination(activity))
        // the card's balance before and after, as the refill result computes it
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("15 230,50 ₽", "12 230,50 ₽")))
    }

    @Test
    fun `a consultation is asked for with the phone typed and the consent given`() {
        val activity = AppRun.signIn()
        navigator<InvestmentNavigator>().pushConsultationScreen("ПИФ Облигации")
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Иванов Иван Иванович" in texts(activity))
        // the info's icon stands apart from its words
        val info = ScreenInput.views<com.zalsavel.design.kit.components.infoalert.InfoAlertView>(activity).single()
        // For each of the icon and the message, getLocationOnScreen fills a two-slot array with x
        // then y. Only x, at index 0, is kept, and it is destructured into icon and message.
        val (icon, message) = listOf(com.zalsavel.design.kit.R.id.image_icon, com.zalsavel.design.kit.R.id.text_message).map { IntArray(2).also(info.findViewById<android.view.View>(it)::getLocationOnScreen)[0] }
        // The gap from the icon's right edge to the start of the words must be at least 8 dp, that
        // is 8 times the density in pixels; at density 2 that is 16 px.
        assertTrue("icon at $icon, words at $message", message - icon - info.findViewById<android.view.View>(com.zalsavel.design.kit.R.id.image_icon).width >= 8 * activity.resources.displayMetrics.density)

        // The phone is typed without a country code. The check on the request only needs the sent
        // phone to end with these digits, so any prefix the screen adds still passes.
        type(ScreenInput.views<TextInput>(activity)[1], "9161234567")
        // Ticking the first checkbox gives the consent; without it the request is refused, as the
        // repository test shows.
        ScreenInput.views<CheckBox>(activity).first().performClick()
        AppRun.settle(1000)
        tap(activity, "Заказать звонок", 4000)

        // single() requires that no other test in this class has sent a consultation, because
        // every test shares the same server.
        val request = server.consultationRequests.single()
        assertEquals("ПИФ Облигации", request["productName"].asString)
        assertEquals("Иванов", request["lastName"].asString)
        assertTrue(request.toString(), request["phoneNumber"].asString.endsWith("9161234567"))
        // Leaving the consultation screen shows that the request went through: the destination no
        // longer starts with "investmentConsultation".
        assertFalse(destination(activity).startsWith("investmentConsultation"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the brokerage tariff, opened with no catalog id, shows its offer, and the e-mail changed goes on to the documents`() {
        val activity = AppRun.signIn()
        navigator<OpenBrokerAccountNavigator>().pushOpenBrokerAccountScreen()
        AppRun.settle()

        val shown = texts(activity)
        // "Доходность 12.5%" comes from the security whose percent is known. The count below shows
        // that it is the only profitability text on the screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Брокерский счёт", "Для тех, кто начинает", "Комиссия 0,3%", "Акции", "Доходность 12.5%")))
        // the bonds' profitability is not known, so none is shown for them
        assertEquals(shown.toString(), 1, shown.count { it.startsWith("Доходность ") })
        tap(activity, "Выбрать тариф")
        assertEquals("brokerEnterEmailFragment", destination(activity))

        // the client gives another address for the account's documents
        type(ScreenInput.views<com.zalsavel.uicomponent.input.PlainTextInput>(activity).first(), "ivanov.invest@mail.example")
        // The next button is found by its id and clicked directly, rather than tapped by its text.
        AppRun.settle(1000)
        ScreenInput.byId<android.view.View>(activity, com.zalsavel.app.R.id.button_next).performClick()
        AppRun.settle()
        assertEquals(texts(activity).toString(), "brokerDocsFragment", destination(activity))
        // On the documents screen, titleReads checks that the toolbar title reads on its
        // background and records a screenshot, and offTheEdge checks that the consent row is inset
        // from the left edge.
        titleReads(activity)
        offTheEdge(activity, "Согласие на обработку персональных данных")
        // past the documents, the client's personal data to check
        tap(activity, "Продолжить")
        assertEquals(texts(activity).toString(), "brokerPersonalDataFragment", destination(activity))
        titleReads(activity)
        offTheEdge(activity, "ФИО")
        offTheEdge(activity, "Выберите страну")
    }

    @Test
    fun `a benefit on the tariff's shorter last page opens its own note`() {
        // The view is built in the app's theme, outside any activity, so neither sign-in nor the
        // server is used.
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.zalsavel.app.R.style.AppTheme)
        val clicked = mutableListOf<Int>()
        val view = TripleControlView(context).apply {
            clickListener = { clicked += it }
            // Four states chunked by three give the pages [1, 2, 3] and [4], so the last page
            // holds a single benefit.
            setState(TripleControlViewState((1..4).map { ControlViewState(title = "Benefit $it") }.chunked(3)))
        }
        val adapter = view.findViewById<androidx.viewpager2.widget.ViewPager2>(com.zalsavel.feature.investment.R.id.pager).adapter as ItemsAdapter
        // Page 1 is created and bound by hand, as the pager would do, using that position's own
        // view type.
        val page = adapter.createViewHolder(android.widget.FrameLayout(context), adapter.getItemViewType(1))
        adapter.bindViewHolder(page, 1)
        // The first control on page 1 holds "Benefit 4", and its click listener is invoked
        // directly. The listener reports 3, the benefit's zero-based place in the whole list (page
        // 1 × 3 + slot 0), not its slot on the page.
        checkNotNull(page.itemView.findViewById<ControlView>(com.zalsavel.feature.investment.R.id.first_control_view).clickListener)()
        // the fourth benefit, the only one on page 2, is the fourth in the list
        assertEquals(listOf(3), clicked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `trust management opened with 100 000 ₽ from the credit card, signed by the SMS code, the contract concluded and funded`() {
        val activity = AppRun.signIn()
        navigator<OpenUkAccountNavigator>().pushOpenStrategyAccountScreen("7")
        AppRun.settle()
        // The example works out as 100 000 × 0.095 × 3 years = 28 500 ₽ of income, making 128 500
        // ₽ in all.
        tap(activity, "Пример расчёта")
        // 9.5 % a year of the least sum, 100 000 ₽, for 36 months
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Облигации", "28 500 ₽", "128 500 ₽")))

        tap(activity, "Рассчитать доход")
        assertEquals("openUkCalculatorFragment", destination(activity))
        titleReads(activity)
        // Typing 100000, the same sum as the example, makes the calculator show the 28 500 income
        // again, as checked below.
        type(ScreenInput.views<InputSumView>(activity).first(), "100000")
        AppRun.settle(3000)
        // the sum's caption stands above the amount, the ₽ beside the amount
        val sum = ScreenInput.views<InputSumView>(activity).first()
        val caption = box(sum.findViewById(com.zalsavel.design.kit.R.id.title_amount))
        val amount = box(sum.findViewById(com.zalsavel.design.kit.R.id.text_amount))
        val rouble = box(sum.findViewById(com.zalsavel.design.kit.R.id.amount_currency))
        // The caption's bottom must be at or above the amount's top, and the amount must start
        // inside the screen's left edge.
        assertTrue("$caption $amount", caption.bottom <= amount.top && amount.left > 0)
        // The ₽ must start at or to the right of the amount's right edge and overlap it
        // vertically, which puts it beside the amount on the same line.
        assertTrue("$amount $rouble", rouble.left >= amount.right && rouble.top < amount.bottom && rouble.bottom > amount.top)
        assertTrue(texts(activity).toString(), texts(activity).any { "28 500" in it })
        // the credit card *4444 (120 000 ₽) pays
        tap(activity, "Дебетовая карта")
        // The source is switched by tapping the debit card that is shown and then the credit card.
        tap(activity, "Кредитная карта")
        tap(activity, activity.getString(com.zalsavel.app.R.string.common_next))
        assertEquals(texts(activity).toString(), "ukPersonalDataFragment", destination(activity))
        titleReads(activity)
        offTheEdge(activity, "ФИО")
        tap(activity, "Продолжить")
        assertEquals(texts(activity).toString(), "ukDocsSignFragment", destination(activity))
        titleReads(activity)
        // the documents come once the bank has prepared them (the screen asks every 3 s)
        AppRun.settleUntil { "Подписать" in texts(activity) }
        tap(activity, "Подписать")
        assertEquals(texts(activity).toString(), "ukOtpFragment", destination(activity))
        titleReads(activity)
        // the asset manager's code has six digits; the keypad's keys read on their keys
        AppRun.settleUntil { ScreenInput.views<KeyboardView>(activity).firstOrNull()?.isEnabled == true }
        // The keypad is read only once it is enabled. assertReads checks each non-blank key label
        // that is a direct child of the keypad.
        val keypad = ScreenInput.views<KeyboardView>(activity).first()
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.parent == keypad && it.text.isNotBlank() })
        "123456".forEach(checkNotNull(keypad.keyClickListener))
        // After the six digits are entered, settling continues until the success screen is the
        // destination.
        AppRun.settleUntil { destination(activity) == "ukSuccessFragment" }
        AppRun.settle()
        AppRun.record(activity, java.io.File("target/screens/trust-management-success"))
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Доверительное управление оформлено", "Договор заключён, деньги поступят в управление", "Перейти в «Мои деньги»")))
        // The success sum must start with + and end with ₽, and its digits alone must give 100000,
        // so any grouping spaces or separators pass.
        assertTrue(shown.toString(), shown.any { it.startsWith("+") && it.endsWith("₽") && it.filter(Char::isDigit) == "100000" })
        // The success screen offers no refill button.
        assertFalse(shown.toString(), "Пополнить" in shown)
        // home asks for the products again: the credit card shows what is left on it
        tap(activity, "Перейти в «Мои деньги»")
        AppRun.settle()
        assertEquals("productsFragment", destination(activity))
        // The credit card's 120 000 ₽ less the 100 000 ₽ leaves 20 000 ₽, shown on home as "20 000
        // 00 ₽".
        assertTrue(texts(activity).toString(), "20 000 00 ₽" in texts(activity))
    }

    @Test
    fun `the e-mail typed for the trust's documents stays after a look at the changed data screen`() {
        val activity = AppRun.signIn()
        navigator<OpenUkAccountNavigator>().pushOpenStrategyAccountScreen("7")
        AppRun.settle()
        tap(activity, "Рассчитать доход")
        type(ScreenInput.views<InputSumView>(activity).first(), "100000")
        AppRun.settle(3000)
        tap(activity, "Дебетовая карта")
        tap(activity, "Кредитная карта")
        tap(activity, activity.getString(com.zalsavel.app.R.string.common_next))
        assertEquals(texts(activity).toString(), "ukPersonalDataFragment", destination(activity))
        // The e-mail goes into the first text input on the personal data screen.
        type(ScreenInput.views<TextInput>(activity).first(), "ivanov.trust@mail.example")
        AppRun.settle(1000)
        tap(activity, "Мои данные изменились")
        // Opening the changed-data screen and coming back must keep the typed address when the
        // personal data screen shows again.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.settle()
        assertEquals(texts(activity).toString(), "ukPersonalDataFragment", destination(activity))
        assertTrue(texts(activity).toString(), "ivanov.trust@mail.example" in texts(activity))
    }

    /**
     * Builds the on-screen rectangle of a view from its top-left position plus its width and
     * height; a view at (10, 20) that is 100 × 40 gives Rect(10, 20, 110, 60).
     */
    private fun box(view: android.view.View): android.graphics.Rect {
        val at = IntArray(2).also(view::getLocationOnScreen)
        return android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The list row that shows [text] stands off the screen's left edge, as the other rows do. */
    private fun offTheEdge(activity: RootActivity, text: String) {
        // Takes the first TextView whose text equals the given text exactly; first throws if no
        // view matches.
        val row = ScreenInput.views<TextView>(activity).first { it.text.toString() == text }
        assertTrue(text, box(row).left > 0)
    }

    /** The screen's toolbar title reads on what stands under it; the screen is recorded. */
    private fun titleReads(activity: RootActivity) {
        val toolbar = ScreenInput.views<androidx.appcompat.widget.Toolbar>(activity).first()
        // The title is the toolbar's direct TextView child whose text equals the toolbar's title.
        val title = ScreenInput.views<TextView>(activity).first { it.parent == toolbar && it.text == toolbar.title }
        ScreenInput.assertReads(activity, listOf(title))
        // The screenshot is named after the destination, so each screen checked this way gets its
        // own file.
        AppRun.record(activity, java.io.File("target/screens/" + destination(activity)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the mutual funds screen shows the bank's funds, a fund's share price and net assets each under its own name, and the fund is bought with 5 000 ₽ from the card, signed by the six-digit SMS code`() {
        val activity = AppRun.signIn()
        // the investments widget's "Открыть" leads to the showcase, whose fund card opens the fund
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Брокерский счёт")
        // The investments header is found by its title, and clicking its action container opens
        // the showcase.
        ScreenInput.views<com.zalsavel.uicomponent.feature.products.ProductsHeaderView>(activity)
            .first { it.findViewById<TextView>(com.zalsavel.uicomponent.R.id.text_title).text == "Инвестиции" }
            .findViewById<android.view.View>(com.zalsavel.uicomponent.R.id.container_action).performClick()
        AppRun.settle()
        tap(activity, "ПИФ «Облигации»")
        assertEquals(texts(activity).toString(), "openFundFragment", destination(activity))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Облигации", "От года", "Низкий риск")))
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).first { it.text == "Доверительное управление" }))
        AppRun.record(activity, java.io.File("target/screens/mutual-fund"))
        val shown = texts(activity)
        // Each value is the text that directly follows its label in the shown order, so a price
        // must stand right after its own label.
        assertEquals(shown.toString(), "1 532,10 ₽", shown[shown.indexOf("Стоимость пая") + 1])
        assertEquals(shown.toString(), "1 250 000 000,00 ₽", shown[shown.indexOf("Стоимость чистых активов") + 1])
        // 5 000 ₽ from the debit card *5678 (15 230,50 ₽), the fund's rules agreed to
        tap(activity, "Купить паи")
        assertEquals(texts(activity).toString(), "buyFundFragment", destination(activity))
        type(ScreenInput.views<InputSumView>(activity).first(), "5000")
        AppRun.settle(2000)
        // The debit card *5678 is offered as the source of the purchase.
        assertTrue(texts(activity).toString(), texts(activity).any { "5678" in it })
        // Ticking the first checkbox agrees to the fund's rules; the settle that follows lets the
        // screen take the tick before continuing.
        ScreenInput.views<CheckBox>(activity).first().performClick()
        AppRun.settle(1000)
        tap(activity, "Продолжить")
        assertEquals(texts(activity).toString(), "fundPersonalDataFragment", destination(activity))
        tap(activity, "Продолжить")
        AppRun.settleUntil { "Подписать" in texts(activity) }
        tap(activity, "Подписать")
        assertEquals(texts(activity).toString(), "fundOtpFragment", destination(activity))
        // the fund's asset manager takes its six-digit code, as for a trust
        AppRun.settleUntil { ScreenInput.views<KeyboardView>(activity).firstOrNull()?.isEnabled == true }
        "123456".forEach(checkNotNull(ScreenInput.views<KeyboardView>(activity).first().keyClickListener))
        AppRun.settleUntil { destination(activity) == "fundSuccessFragment" }
        AppRun.settle()
        AppRun.record(activity, java.io.File("target/screens/mutual-fund-success"))
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Заявка на покупку паёв принята", "Сумма покупки")))
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith("₽") && it.filter(Char::isDigit) == "5000" })
        // home asks for the products again: scrolled back up, the card *5678 holds 5 000 ₽ less
        tap(activity, "Перейти в «Мои деньги»")
        AppRun.settle()
        assertEquals("productsFragment", destination(activity))
        ScreenInput.scrollTo(activity, com.zalsavel.app.R.id.list_products, "Дебетовая карта")
        AppRun.record(activity, java.io.File("target/screens/mutual-fund-home"))
        val home = texts(activity)
        val card = home.indexOf("*5678")
        // 15 230,50 − 5 000 = 10 230,50 ₽. The two texts before "*5678" must be the new balance
        // and then the card's name.
        assertEquals(home.toString(), listOf("10 230 50 ₽", "Дебетовая карта", "*5678"), home.subList(card - 2, card + 1))
    }

    @Test
    fun `the strategy shows the conditions of the tab picked and a condition's note`() {
        val activity = AppRun.signIn()
        navigator<UkAccountNavigator>().pushUkStrategyScreen(7)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Консервативная стратегия в рублях", "Минимальная сумма", "100 000 ₽")))
        assertFalse("Срок вывода" in texts(activity))

        // The tabs switch which conditions are shown: Выход shows the withdrawal term and hides
        // the minimum sum.
        tap(activity, "Выход")
        assertTrue(texts(activity).toString(), "Срок вывода" in texts(activity))
        assertFalse("Минимальная сумма" in texts(activity))
        tap(activity, "Условия")
        // Back on the Условия tab, tapping the fee condition opens its note.
        tap(activity, "Вознаграждение")
        assertTrue(texts(activity).toString(), "Удерживается раз в квартал" in texts(activity))
    }

    /** The dialogs' listeners can't be saved, so they close; the condition's note is kept and shows again. */
    @Test
    fun `the refill question and the broker's sheets close, and a condition's note stays, when their screen is recreated`() {
        // The four dialogs are shown at once, then the screen is recreated, and the fragments left
        // afterwards are returned. Only the condition sheet, which is built from a string alone,
        // is expected to remain.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val manager = activity.supportFragmentManager
            OpenFundDialogAskRefill(refillButtonListener = {}).showNow(manager, "refill")
            BrokerIiaCheckDialog("ИИС", null, "Счёт уже открыт", {}).showNow(manager, "iia")
            BrokerAccountInfoBottomSheetDialog {}.showNow(manager, "account_info")
            UkStrategyConditionBottomSheetDialog("Удерживается раз в квартал").showNow(manager, "condition_info_dialog")
        }

        // The remaining sheet's description still shows the note, so its text was kept across the
        // recreation.
        assertEquals("Удерживается раз в квартал", left.single().requireView().findViewById<TextView>(R.id.description).text.toString())
    }
}
