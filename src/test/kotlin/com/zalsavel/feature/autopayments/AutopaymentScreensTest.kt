/*
 * Drives the whole app under Robolectric against a local bank API server to check the autopayment
 * screens end to end. It covers editing autopayments from the list, creating internal, provider
 * and requisites autopayments from the list's create button or from service search, and creating
 * one from an operation's result, feed or history details. One server serves the whole class, and
 * AppRun.reset() runs after each test, so each test signs in again before acting. Steps act on
 * views, call AppRun.settle() and then check the navigation destination or the visible texts.
 * Texts have the money's thin and no-break spaces turned into plain ones, and a list row's amount
 * is read as the text just before its name.
 */
package com.zalsavel.feature.autopayments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.autopayments.list.presentation.view.CreateAutopaymentListButtonView
import com.zalsavel.feature.credit.clickText
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchFragment
import com.zalsavel.feature.servicesearch.presentation.allservices.AllServicesSearchViewModel
import com.zalsavel.feature.templates.list.presentation.view.CreateTemplateListButtonView
import com.zalsavel.feature.templates.row
import com.zalsavel.feature.templates.shown
import com.zalsavel.feature.templates.tapOnDialog
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.uicomponent.input.AmountInput
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/** The client's autopayments: editing one from the list, and setting up a new one, on its own or from an operation made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AutopaymentScreensTest {

    /**
     * Class-wide fixture: the server is started once before the first test and stopped after the
     * last.
     */
    companion object {
        /**
         * Assigned in serve(); stop() reads it, so it depends on serve() having run first.
         */
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            // The server the app is wired to; the editing test also posts to its baseUrl directly.
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // The app is reset first and the server stopped last, the same reset that follows
            // every test.
            AppRun.reset()
            server.stop()
        }
    }

    /**
     * Runs after every test, which is why each test begins by signing in again.
     */
    @After
    fun restart() = AppRun.reset()

    /**
     * Opens the autopayments list through the navigator taken from the app and root scopes, with
     * PAYMENTS as the list's back navigation, instead of tapping through menus; tests use it both
     * to start and to check the list after a creation.
     */
    private fun openAutopayments() {
        KTP.openScopes("app", "root").getInstance(AutopaymentsNavigator::class.java)
            .pushAutopaymentsScreen(MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
    }

    /** The screen's texts with the money's thin and no-break spaces as plain ones. */
    private fun texts(activity: RootActivity) = AppRun.visibleTexts(activity).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

    /** Each locked product's amount and number end before its lock. */
    private fun assertClearOfLocks(activity: RootActivity) = ScreenInput.shown(activity).filter { it.id == R.id.product_picker_item_locked_icon }
        .also { assertTrue("no lock", it.isNotEmpty()) }.forEach { lock -> listOf(R.id.product_picker_item_title_postfix, R.id.product_picker_item_subtitle)
            .forEach { ScreenInput.assertApart(listOf((lock.parent as View).findViewById<View>(it), lock), "locked product") } }

    @Test
    fun `an autopayment from the list takes a new amount, and after the code the list shows it`() {
        // Signing in returns the root activity whose views and nav controller the test reads.
        val activity = AppRun.signIn()
        // The monthly transfer from the card to the account that the client set up earlier.
        val firstPayment = LocalDate.now().plusDays(5)
        // A monthly plan starting five days from now, with monthDay taken from that same date, so
        // the two agree on any run date: run on the 10th, the first payment is the 15th and
        // monthDay is 15.
        val request = """{"templateName":"Копилка","payerVirtualCardNum":"VC-0001","beneficiaryAccountNum":"40817810000000000002",
            "payerAmount":1500.0,"payerCurrency":"RUR","plannedData":{"type":"MONTHLY","startDate":"$firstPayment","monthDay":${firstPayment.dayOfMonth}}}"""
        // The signed-in session's access token, sent below as the at cookie so the server takes
        // the request as this client's.
        val token = KTP.openScope(APP_SCOPE).getInstance(SessionStorage::class.java).accessToken
        // Creates the autopayment on the server before the list opens, so the list's first load
        // includes it; the response is only closed, and its status is not checked.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl + "v1.1/template/planned/internal/card/toaccount").header("Cookie", "at=$token")
                .post(request.toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        openAutopayments()
        // Besides the new one, the list holds the two provider autopayments the server already
        // has; the texts are also the assertion's message, so a failure prints what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Домашний интернет", "Кредит за телефон", "Копилка")))

        // The click goes to the row's swipable_item view, and the edit screen must open.
        activity.row("Копилка").findViewById<View>(R.id.swipable_item).performClick()
        AppRun.settle()
        assertEquals(R.id.editAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // the transfer's card and account, found among the client's products
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("*5678", "Мой счёт", "1 500,00")))
        // The card and account pickers list locked products, whose amounts and numbers must end
        // before the lock icon.
        assertClearOfLocks(activity)
        // The amount field is picked by id, since the edit form holds other EditTexts too.
        activity.shown<EditText>().single { it.id == R.id.amount_text }.setText("2000")
        AppRun.settle()
        // Saving asks for a confirmation code, which typeCode enters.
        clickText(activity, "Сохранить")
        AppRun.settle()
        activity.typeCode()

        // After the code, the app is back on the list.
        assertEquals(R.id.autopaymentsFragment, activity.findNavController().currentDestination?.id)
        val shown = texts(activity)
        // The text just before the name is that row's amount: the 1500.0 posted earlier must now
        // read 2 000,00 ₽ with plain spaces.
        assertEquals(shown.toString(), "2 000,00 ₽", shown[shown.indexOf("Копилка") - 1])
    }

    /**
     * Native graphics give the text real measurements, so the layout's ellipsis count says whether
     * the title is cut.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the list's title shows whole, its reordering in the toolbar's menu`() {
        val activity = AppRun.signIn()
        openAutopayments()
        // The title is the toolbar's own TextView with exactly this text; single() fails if there
        // are none or several.
        val title = ScreenInput.views<TextView>(activity).single { it.parent is Toolbar && it.text == "Автоплатежи" }
        // No ellipsized characters on the first line means the title shows whole; the message
        // gives the view's width and the text's measured width for a failure.
        assertEquals("title ${title.width} px of ${title.paint.measureText("Автоплатежи")}", 0, title.layout.getEllipsisCount(0))
    }

    @Test
    fun `each provider's autopayment of the list opens with its card, and takes a new amount after the code`() {
        val activity = AppRun.signIn()
        // the monthly one, and the single one that finished, which takes a new date
        listOf("Домашний интернет" to null, "Кредит за телефон" to "20.06.2024").forEach { (name, finished) ->
            openAutopayments()
            // Each pass reopens the list first, since the previous pass ended on it after saving.
            activity.row(name).findViewById<View>(R.id.swipable_item).performClick()
            AppRun.settle()
            assertEquals(R.id.editAutopaymentFragment, activity.findNavController().currentDestination?.id)
            assertTrue(texts(activity).toString(), "*5678" in texts(activity))
            // Only the finished single autopayment shows its old date and is given a new one
            // before saving; the monthly one goes straight to the amount.
            if (finished != null) {
                assertTrue(texts(activity).toString(), finished in texts(activity))
                // Tapping the single payment's parameters opens a date picker, which ShadowDialog
                // hands back as the latest dialog shown.
                ScreenInput.byId<View>(activity, R.id.repeat_settings_single_params).performClick()
                // One month from today; DatePickerDialog counts months from zero, so a July date
                // (Joda month 7) is passed as 6.
                val next = LocalDate.now().plusMonths(1)
                (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(next.year, next.monthOfYear - 1, next.dayOfMonth) }
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                AppRun.settle()
            }
            // Both autopayments get 800 as their new amount.
            activity.shown<EditText>().single { it.id == R.id.amount_text }.setText("800")
            AppRun.settle()
            clickText(activity, "Сохранить")
            AppRun.settle()
            activity.typeCode()

            assertEquals(R.id.autopaymentsFragment, activity.findNavController().currentDestination?.id)
            val shown = texts(activity)
            // The list must show 800,00 ₽ just before this autopayment's name.
            assertEquals(shown.toString(), "800,00 ₽", shown[shown.indexOf(name) - 1])
        }
    }

    @Test
    fun `a transfer between the client's own products is set up on its form, confirmed with the code and joins the list`() {
        val activity = AppRun.signIn()
        openAutopayments()
        // The create button inside the list's own button view opens the choice of autopayment
        // kinds.
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        clickText(activity, "Между своими счетами")
        AppRun.settle()
        assertEquals(R.id.internalTransferAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // from the client's debit card to the account, picked instead of the credit card that the form offers first
        ScreenInput.tap(activity, "*4444")
        ScreenInput.tap(activity, "Мой счёт")
        // After the two taps, the form must show the card ending 5678 and the account, and no
        // longer the card ending 4444.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("*5678", "Мой счёт")) && "*4444" !in texts(activity))
        // Destructuring takes the first two shown EditTexts as name and amount, and throws if
        // fewer are shown.
        val (name, amount) = activity.shown<EditText>()
        name.setText("Отпуск")
        amount.setText("1500")
        AppRun.settle()
        // Continue opens a dialog whose own Continue must be tapped before the code is asked.
        clickText(activity, "Продолжить")
        AppRun.settle()
        tapOnDialog("Продолжить")
        activity.typeCode()

        // The flow ends on the success screen; the list is then opened on its own to find the new
        // row.
        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        assertEquals(shown.toString(), "1 500,00 ₽", shown[shown.indexOf("Отпуск") - 1])
    }

    @Test
    fun `a provider's payment is set up on the provider's form, confirmed with the code and joins the list`() {
        val activity = AppRun.signIn()
        openAutopayments()
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        // The category and then the provider within it lead to the provider's autopayment form.
        clickText(activity, "Интернет и ТВ")
        AppRun.settle()
        clickText(activity, "Домашний интернет")
        AppRun.settle()
        assertEquals(R.id.createProviderAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // The provider form's first three EditTexts in order: name, the provider's account and the
        // amount.
        val (name, account, amount) = activity.shown<EditText>()
        name.setText("Интернет дома")
        account.setText("1234567890")
        amount.setText("750")
        AppRun.settle()
        clickText(activity, "Сохранить")
        AppRun.settle()
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        assertEquals(shown.toString(), "750,00 ₽", shown[shown.indexOf("Интернет дома") - 1])
    }

    @Test
    fun `a provider picked on the autopayment's service selection, opened over a new template's, opens the autopayment's form`() {
        val activity = AppRun.signIn()
        // A new template's service selection is opened first and the autopayment's on top of it,
        // so both are on the back stack; the provider tapped must still lead to the autopayment's
        // form.
        KTP.openScopes("app", "root").getInstance(RootNavigator::class.java).pushTemplatesScreen()
        AppRun.settle()
        activity.shown<CreateTemplateListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        openAutopayments()
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        clickText(activity, "Интернет и ТВ")
        AppRun.settle()
        clickText(activity, "Домашний интернет")
        AppRun.settle()

        assertEquals(R.id.createProviderAutopaymentFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `a provider found by name on the autopayment's service search opens its form, and the autopayment is set up after the code`() {
        val activity = AppRun.signIn()
        openAutopayments()
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        // The search action is run through the menu of the first shown toolbar that has it, by its
        // menu id.
        activity.shown<Toolbar>().first { it.menu.findItem(R.id.search) != null }.menu.performIdentifierAction(R.id.search, 0)
        AppRun.settle()
        assertEquals(R.id.allServicesSearchFragment, activity.findNavController().currentDestination?.id)
        // Types into the search view's own text field, found by the appcompat id.
        ScreenInput.type(activity.findViewById(androidx.appcompat.R.id.search_src_text), "интернет")
        AppRun.settle(2000)
        // Tapping the found provider must lead straight to its autopayment form.
        ScreenInput.tap(activity, "Домашний интернет")
        assertEquals(R.id.createProviderAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // Name, account and amount, in the same order as on the form opened from the category
        // list.
        val (name, account, amount) = activity.shown<EditText>()
        name.setText("Интернет из поиска")
        account.setText("1234567890")
        amount.setText("900")
        AppRun.settle()
        clickText(activity, "Сохранить")
        AppRun.settle()
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        assertEquals(shown.toString(), "900,00 ₽", shown[shown.indexOf("Интернет из поиска") - 1])
    }

    @Test
    fun `the autopayment's service search keeps its own model in its store, where the screen recreated by the system finds it`() {
        val activity = AppRun.signIn()
        openAutopayments()
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        activity.shown<Toolbar>().first { it.menu.findItem(R.id.search) != null }.menu.performIdentifierAction(R.id.search, 0)
        AppRun.settle()
        assertEquals(R.id.allServicesSearchFragment, activity.findNavController().currentDestination?.id)
        // The search screen's fragment, of which exactly one must be among the activity's
        // fragments.
        val search = AppRun.fragments(activity).filterIsInstance<AllServicesSearchFragment>().single()
        // the store's own factory can make no model of the search, so this fails unless the screen put its model there
        ViewModelProvider(search)[AllServicesSearchViewModel::class.java]
    }

    /**
     * A taller screen than the class's, so that the long form's fields, picked below by their
     * index among the shown EditTexts, are laid out on screen.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    fun `a transfer by requisites is set up on its form, its bank found by the BIC, confirmed with the code and joins the list`() {
        val activity = AppRun.signIn()
        openAutopayments()
        activity.shown<CreateAutopaymentListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        // The requisites option is found by its string resource rather than a literal.
        clickText(activity, activity.getString(R.string.money_operations_transfer_by_requisites))
        AppRun.settle()
        assertEquals(R.id.requisitesTransferAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // name, the recipient's account and BIC; then the person's INN, (KPP,) name and the purpose; the amount last
        listOf(0 to "Аренда", 1 to "40817810099910004312", 2 to "044525225", 3 to "500100732259", 5 to "Иванов Иван Иванович", 6 to "Оплата аренды квартиры")
            .forEach { (field, text) -> activity.shown<EditText>()[field].setText(text); AppRun.settle() }
        // Index 4 is left empty; once the BIC is entered, the form must show the name the server
        // returns for that bank.
        assertTrue(texts(activity).toString(), "Северный банк" in texts(activity))
        // The amount is the last EditText of the form.
        activity.shown<EditText>().last().setText("1500")
        AppRun.settle()
        clickText(activity, "Продолжить")
        AppRun.settle()
        tapOnDialog("Продолжить")
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        assertEquals(shown.toString(), "1 500,00 ₽", shown[shown.indexOf("Аренда") - 1])
    }

    /** 1000 roubles from the client's card to the account, which the result screen then shows. */
    private fun transferToAccount(activity: RootActivity) {
        // Starts a new internal transfer directly through its navigator, with a title, the card
        // and the account, without going through the menus.
        KTP.openScopes("app", "root").getInstance(InternalTransferNavigator::class.java)
            .pushNew("Перевод между своими счетами", "VC-0001", "40817810000000000002")
        AppRun.settle()
        // The amount is typed into the first AmountInput on screen.
        ScreenInput.type(ScreenInput.views<AmountInput>(activity).first(), "1000")
        AppRun.settle(2000)
        ScreenInput.tap(activity, "Перевести")
        // The same label is tapped a second time, on the step that follows the form.
        ScreenInput.tap(activity, "Перевести", 6000)
        // The transfer ends on the money operation result screen, which is where
        // createFromTransfer is expected to start, or on a details screen reached afterwards.
        assertEquals(R.id.moneyOperationResultFragment, activity.findNavController().currentDestination?.id)
    }

    /** The autopayment form opened from an operation: it shows the transfer, takes a name, and after the code the list shows the new autopayment. */
    private fun createFromTransfer(activity: RootActivity, name: String) {
        // The create-autopayment action is found by its string resource, as on every screen that
        // offers it.
        ScreenInput.tap(activity, activity.getString(R.string.money_operation_details_create_autopayment))
        assertEquals(R.id.createAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // the transfer's card, account and amount
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("*5678", "Мой счёт", "1 000,00")))
        // The prefilled pickers must also keep each locked product's texts clear of the lock.
        assertClearOfLocks(activity)
        // Only the name is entered; the first EditText takes it, and the amount comes from the
        // transfer.
        activity.shown<EditText>().first().setText(name)
        AppRun.settle()
        clickText(activity, "Продолжить")
        AppRun.settle()
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        // The transfer's 1000 must show as 1 000,00 ₽ just before the new name.
        assertEquals(shown.toString(), "1 000,00 ₽", shown[shown.indexOf(name) - 1])
    }

    @Test
    fun `the result of a transfer between own products offers its autopayment, which opens with the transfer and is created after the code`() {
        val activity = AppRun.signIn()
        // The result screen that transferToAccount leaves open is the one createFromTransfer taps
        // on.
        transferToAccount(activity)
        createFromTransfer(activity, "На счёт каждый месяц")
    }

    @Test
    fun `the result of a provider's payment offers its autopayment, which opens with the payment and is created after the code`() {
        val activity = AppRun.signIn()
        // The payment is made through the payments tab, its category and the provider.
        ScreenInput.tap(activity, "Платежи")
        ScreenInput.tap(activity, "Интернет и ТВ")
        ScreenInput.tap(activity, "Домашний интернет")
        // On this payment form the two shown EditTexts are the account and the amount.
        val (account, amount) = ScreenInput.views<EditText>(activity)
        ScreenInput.type(account, "1234567890")
        ScreenInput.type(amount, "750")
        AppRun.settle()
        ScreenInput.tap(activity, "Продолжить")
        // Paying after Continue asks for the code, and the flow ends on the result screen.
        ScreenInput.tap(activity, "Оплатить")
        activity.typeCode()
        assertEquals(R.id.moneyOperationResultFragment, activity.findNavController().currentDestination?.id)

        ScreenInput.tap(activity, activity.getString(R.string.money_operation_details_create_autopayment))
        assertEquals(R.id.createAutopaymentFragment, activity.findNavController().currentDestination?.id)
        // the payment's card, the provider's contract number and the amount
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("*5678", "1234567890", "750,00")))
        activity.shown<EditText>().first().setText("Интернет после оплаты")
        AppRun.settle()
        // Continue is scrolled into view in the content before it is clicked.
        ScreenInput.scrollTo(activity, R.id.content, "Продолжить")
        clickText(activity, "Продолжить")
        AppRun.settle()
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        openAutopayments()
        val shown = texts(activity)
        assertEquals(shown.toString(), "750,00 ₽", shown[shown.indexOf("Интернет после оплаты") - 1])
    }

    @Test
    fun `the details of a transfer in the payments tab offer its autopayment, which opens with the transfer and is created after the code`() {
        val activity = AppRun.signIn()
        // The payments tab is opened before the transfer, so the return after it lands on that
        // tab.
        ScreenInput.tap(activity, "Платежи", 6000)
        transferToAccount(activity)
        // back to the payments tab, whose feed refreshed begins with the transfer
        ScreenInput.byId<View>(activity, R.id.container_return).performClick()
        AppRun.settle()
        // Refreshing puts the new transfer in the feed, and its entry is then opened.
        ScreenInput.tap(activity, "Обновить", 6000)
        ScreenInput.tap(activity, "Перевод между своими счетами", 6000)
        // Opened from the feed, the details use the money operation details destination.
        assertEquals(R.id.moneyOperationDetailsFragment, activity.findNavController().currentDestination?.id)
        createFromTransfer(activity, "Копилка из ленты")
    }

    @Test
    fun `the transfer in the card's history offers its autopayment from its details, which opens with the transfer and is created after the code`() {
        val activity = AppRun.signIn()
        ScreenInput.tap(activity, "Платежи", 6000)
        transferToAccount(activity)
        ScreenInput.byId<View>(activity, R.id.container_return).performClick()
        AppRun.settle()
        // Opened from History, the transfer's details use the product operation details
        // destination, a different screen from the feed's, with the same autopayment action.
        ScreenInput.tap(activity, "История", 6000)
        ScreenInput.tap(activity, "Перевод между своими счетами", 6000)
        assertEquals(R.id.productOperationDetailsFragment, activity.findNavController().currentDestination?.id)
        createFromTransfer(activity, "Копилка из истории")
    }
}
