/*
 * Drives the signed-in app on Robolectric through the loan, insurance, repayment account and cash
 * loan screens. One bank API server serves the whole class, and the app is reset after each test.
 * Tests wait for texts rather than a fixed time: awaitTexts runs AppRun.settleUntil until the
 * shown texts contain the wanted ones, and assertShows adds a check of the navigation destination.
 * The file-level helpers walk the shown view tree depth first: findView finds a view, texts
 * collects texts, clickText clicks the nearest clickable ancestor of a text, and dialog finds the
 * showing dialog of any fragment. Some screens are pushed through navigators from the app's
 * Toothpick scopes instead of being tapped to.
 */
package com.zalsavel.feature.credit

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import org.robolectric.Robolectric
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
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
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import com.zalsavel.app.credit.CreditNavigator
import com.zalsavel.feature.credit.presentation.paymentsschedule.SchedulePaymentView
import com.zalsavel.app.creditrepaymentaccounts.CreditRepaymentAccountsNavigator
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsType
import com.zalsavel.app.di.APP_SCOPE
import toothpick.ktp.KTP
import stubs.bankapi.BankApiServer
import com.zalsavel.feature.credit.repaymentaccounts.presentation.showAddRepaymentAccountsDialog
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState

/**
 * The loans on their screens: the loans widget of the home screen and the loan screen, topping up
 * the loan, the mortgage's insurances, the loan's repayment accounts, the cash loan's web form and
 * the card insurances, fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class CreditScreensTest {

    /**
     * The server is shared by every test and stopped once, after the last.
     */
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
            server.stop()
        }
    }

    // each test starts the program afresh
    @After
    fun reset() = AppRun.reset()

    @Test
    fun `the loans widget shows the loan's repaid part, and a click opens the loan with what is owed`() {
        val activity = AppRun.signIn()
        awaitTexts(activity, "Кредит на ремонт")
        clickText(activity, "Кредит на ремонт")
        AppRun.settle()

        // The interest line is formatted from the same string resource the screen uses, so the
        // check follows that resource's wording.
        assertShows(activity, R.id.creditFragment, "Кредит на ремонт", "120 000,00 ₽ из 300 000,00 ₽ погашено", "− 180 000 00 ₽", activity.getString(R.string.credit_annual_interest_template, 17.9))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the loan's payment schedule shows a row for each payment`() {
        val activity = AppRun.signIn()
        awaitTexts(activity, "Кредит на ремонт")
        clickText(activity, "Кредит на ремонт")
        val schedule = activity.getString(R.string.payments_schedule_screen_title)
        awaitTexts(activity, schedule)
        clickText(activity, schedule)
        AppRun.settle()

        assertEquals(R.id.paymentsScheduleFragment, activity.findNavController().currentDestination?.id)
        // The first shown schedule row; if none is found, the failure message lists the visible
        // texts.
        val row = checkNotNull(findView(activity.window.decorView) { it is SchedulePaymentView }) { "no payment rows: ${AppRun.visibleTexts(activity)}" } as SchedulePaymentView
        // the row holds its own layout: the payment's header with its title
        assertTrue("row of ${row.childCount} views, ${row.height} px", row.childCount > 0 && row.height > 0 && texts(row).isNotEmpty())
        // its filters and its share action read on what stands under them
        AppRun.record(activity, java.io.File("target/screens/loan"))
        // single requires exactly one shown text reading Поделиться.
        val share = ScreenInput.views<TextView>(activity).single { it.text == "Поделиться" }
        ScreenInput.assertReads(activity, listOf(R.id.button_payments_period, R.id.button_payments_type).map { activity.findViewById<TextView>(it) } + share)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the loan's early repayment asks the amount and what to reduce, its captions 16dp off the screen's edge`() {
        val activity = AppRun.signIn()
        awaitTexts(activity, "Кредит на ремонт")
        clickText(activity, "Кредит на ремонт")
        awaitTexts(activity, "Досрочное погашение")
        clickText(activity, "Досрочное погашение")
        val captions = listOf("Сумма погашения", "Что уменьшить", "Ежемесячный платёж")
        awaitTexts(activity, *captions.toTypedArray())
        AppRun.record(activity, java.io.File("target/screens/loan/repayment-partial"))
        // the toolbar's title and back arrow read on its black band
        val toolbar = (activity.findViewById<View>(R.id.tabs_repayment).parent as ViewGroup).getChildAt(0) as ViewGroup
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).single { it.parent == toolbar }))
        val back = ScreenInput.views<android.widget.ImageButton>(activity).single { it.parent == toolbar }
        ScreenInput.assertIconReads(activity, back)
        // 16dp in pixels; at density 2 each caption must start at 32 px or more.
        val edge = 16 * activity.resources.displayMetrics.density
        fun assertInset(view: TextView) {
            // The text's left edge on screen: the view's x, plus its left padding including
            // drawables, plus where the first line starts inside the layout, so centred or
            // indented text counts from where its letters begin.
            val x = IntArray(2).also(view::getLocationOnScreen)[0] + view.totalPaddingLeft + view.layout.getLineLeft(0)
            assertTrue("${view.text} at $x px", x >= edge)
        }
        // the captions of the partial repayment's tab (the full one's page is built beside it), then the full one's
        val partial = activity.findViewById<View>(R.id.view_partial_repayment_amount_header).parent
        captions.forEach { caption ->
            assertInset(ScreenInput.views<TextView>(activity).first { it.text.toString() == caption && generateSequence(it.parent) { p -> p.parent }.contains(partial.parent) })
        }

        clickText(activity, "Полное")
        AppRun.settle()
        AppRun.record(activity, java.io.File("target/screens/loan/repayment-full"))
        // The full repayment's caption is a compound view; its title text view is the one checked.
        assertInset(activity.findViewById<View>(R.id.full_repayment_amount_caption).findViewById(R.id.title))
    }

    @Test
    fun `the loan's repayment accounts show the account that repays it`() {
        val activity = AppRun.signIn()
        // Pushes the repayment accounts screen directly with the loan, its one repayment account
        // and the remaining parameters, instead of reaching it from the loan screen.
        root().getInstance(CreditRepaymentAccountsNavigator::class.java).pushCreditRepaymentAccountsScreen(
            CreditRepaymentAccountsParams(loan, listOf("40817810000000000002"), 1100000L, "044525985", false, CreditRepaymentAccountsType.DEFAULT)
        )
        AppRun.settle()

        assertShows(activity, R.id.repaymentAccountsFragment, "Мой счёт")
    }

    @Test
    fun `the sheet adding a repayment account closes, without a crash, when its screen is recreated`() {
        // The sheet is shown before the activity is recreated; the test expects no fragments to be
        // left afterwards.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            activity.showAddRepaymentAccountsDialog({}, listOf(ProductSelectViewState(title = "Счёт", style = ProductSelectViewState.Style.Default)))
        }

        assertEquals(emptyList<Any>(), left)
    }

    @Test
    fun `the cash loan's advantages open the bank's web form with the client's phone`() {
        val activity = AppRun.signIn()
        awaitTexts(activity, "Взять кредит")
        clickText(activity, "Взять кредит")
        AppRun.settle()
        assertEquals(R.id.creditAdvantagesFragment, activity.findNavController().currentDestination?.id)

        activity.findViewById<View>(R.id.button_next).performClick()
        AppRun.settle()

        // The shadow reports the last URL loaded by the first shown WebView; the cast fails if no
        // WebView is shown.
        val url = shadowOf(findView(activity.window.decorView) { it is WebView } as WebView).lastLoadedUrl
        // The URL must contain the cash loan form's path and end with the client's phone as its
        // last parameter.
        assertTrue(url, url.contains("/anketa_credit/cash/") && url.endsWith("phone=+79000000001"))
    }

    @Test
    fun `the home screen's card insurances open the showcase of the bank's insurances`() {
        val activity = AppRun.signIn()
        // the insurances' widget stands below the products: the client scrolls down to it
        ScreenInput.scrollTo(activity, R.id.list_products, "Все")
        clickText(activity, "Все")
        AppRun.settle()

        assertShows(activity, R.id.insuranceShowcaseFragment, "Защита карты", "Страховка путешественника")
    }

    @Test
    fun `the loan's pay button tops up its repayment account from the chosen card`() {
        val activity = AppRun.signIn()
        awaitTexts(activity, "Кредит на ремонт")
        clickText(activity, "Кредит на ремонт")
        awaitTexts(activity, "Внести платёж")
        clickText(activity, "Внести платёж")
        // The card's and the account's names and balances come from the server's data.
        assertShows(activity, R.id.creditRefillFragment, "Дебетовая карта", "15 230,50 ₽", "Мой счёт", "5 000,00 ₽")

        activity.findViewById<EditText>(R.id.amount_text).setText("1000")
        AppRun.settle(1000)
        clickText(activity, "Внести")
        AppRun.settle()
        // Formatted amounts may hold no-break or narrow no-break spaces; both become plain spaces
        // so the phrases below match.
        val confirmation = texts(dialog(activity)).joinToString("\n").replace('\u00A0', ' ').replace('\u202F', ' ')
        assertTrue(confirmation, listOf("Зачислится 1 000,00 ₽ на счёт Мой счёт", "С карты Дебетовая карта", "Без комиссии").all { it in confirmation })

        // This Внести is the confirmation dialog's button, not the screen's.
        clickText(dialog(activity), "Внести")
        AppRun.settle()
        assertEquals(R.id.moneyOperationResultFragment, activity.findNavController().currentDestination?.id)
    }

    @Test
    fun `the mortgage's insurances list its policies, and the ended one offers its renewal`() {
        val activity = AppRun.signIn()
        openMortgageInsurances(activity)

        clickText(activity, "Страхование имущества")
        AppRun.settle()
        assertShows(activity, R.id.creditInsuranceDetailFragment, "Надёжный щит", "INS-0008", "4 000 000 ₽", "8 000 ₽", "01.06.2025", "Продлить",
            "Срок страховки заканчивается. Продлить полис")

        // the renewal keeps the documents, so only the paid receipt is asked for, picked in a documents app
        clickText(activity, "Продлить")
        AppRun.settle()
        activity.findViewById<View>(R.id.text_renew_title).performClick()
        assertShows(activity, R.id.creditInsuranceRenewFragment, "Чек об оплате")
        // Picking needs the read permission granted and an activity that answers
        // ACTION_OPEN_DOCUMENT for any type, registered here under the documents package.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "documents"; name = "Documents" } })
        // Maps the pdf extension to its MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Registers DocumentsApp under the authority documents, the one the picked URI below uses.
        Robolectric.setupContentProvider(DocumentsApp::class.java, "documents")
        clickText(activity, "Чек об оплате")
        AppRun.settle()
        clickText(dialog(activity), "Выбрать документ")
        AppRun.settle()
        // The documents app was started for a result; its request code is what the pick is
        // delivered to.
        val chooser = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "no documents app started" }
        val picked = Uri.parse("content://documents/receipt.pdf")
        // Both resolvers serve the same bytes for the picked URI, so the read succeeds through
        // either the activity's resolver or the application's.
        listOf(activity, activity.application).forEach { shadowOf(it.contentResolver).registerInputStreamSupplier(picked) { "%PDF-1.4 receipt".byteInputStream() } }
        // Delivers RESULT_OK with the picked URI to the callback registered for that request code,
        // as the documents app's answer would.
        activity.activityResultRegistry.dispatchResult(chooser.requestCode, Activity.RESULT_OK, Intent().setData(picked))
        // the app copies the document on its own thread and names the receipt by it
        repeat(20) { if (AppRun.visibleTexts(activity).none { it.endsWith(".pdf") }) { Thread.sleep(100); AppRun.settle() } }
        assertTrue(AppRun.visibleTexts(activity).toString(), AppRun.visibleTexts(activity).any { it.endsWith(".pdf") })
        clickText(activity, "Отправить")
        assertShows(activity, R.id.creditInsuranceRenewResultFragment, "Документы отправлены")

        // back on the home screen, the policy's details now tell that the documents were sent
        activity.findViewById<View>(R.id.container_go_back).performClick()
        openMortgageInsurances(activity)
        clickText(activity, "Страхование имущества")
        assertShows(activity, R.id.creditInsuranceDetailFragment, "INS-0008", "Документы отправлены и проверяются")
    }

    private fun openMortgageInsurances(activity: RootActivity) {
        awaitTexts(activity, "Квартира")
        clickText(activity, "Квартира")
        awaitTexts(activity, "Внести платёж")
        // as the mortgage's insurance action opens the list of its several policies
        root().getInstance(CreditNavigator::class.java).pushInsuranceListScreen("45507810000000000006")
        assertShows(activity, R.id.creditInsuranceListFragment, "Страхование жизни", "Страхование имущества")
    }

    /** The device's documents app: its documents are PDFs, their contents registered with the content resolver. */
    class DocumentsApp : ContentProvider() {
        /**
         * Every URI answers as a PDF, while query, insert, update and delete return null or 0; the
         * document's bytes come from the streams registered with the resolvers.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private val loan = "45507810000000000004"

    /**
     * Opens the app scope and the root scope for navigator lookups.
     */
    private fun root() = KTP.openScopes(APP_SCOPE, "root")

}

/** Asserts that the screen is [destination] and shows [texts] (waiting for the stand-in's answers). */
fun assertShows(activity: RootActivity, destination: Int, vararg texts: String) {
    // The wait comes first, so the destination and the texts are read from the screen after it.
    val shown = awaitTexts(activity, *texts)
    assertEquals(shown.toString(), destination, activity.findNavController().currentDestination?.id)
    assertTrue(shown.toString(), shown.containsAll(texts.toList()))
}

/** Lets the app run until the screen shows all [texts], the stand-in answering on other threads; about 60 s of its time at most, 12 s or more of the clock's, as a busy 2-core machine's answers need. */
fun awaitTexts(activity: RootActivity, vararg texts: String): List<String> {
    // No-break and narrow no-break spaces, which formatted amounts may hold, become plain spaces
    // so callers can pass texts with plain spaces.
    fun shown() = AppRun.visibleTexts(activity).map { it.replace('\u00A0', ' ').replace('\u202F', ' ') }
    AppRun.settleUntil { shown().containsAll(texts.toList()) }
    // The texts are read again after the wait and returned for the caller's checks.
    return shown()
}

/** The first shown view under [root] that [match] accepts. */
fun findView(root: View, match: (View) -> Boolean): View? = when {
    // isShown is false when this view or any ancestor is hidden, so a hidden subtree is skipped
    // whole.
    !root.isShown -> null
    // Preorder: a matching parent wins over its children.
    match(root) -> root
    // Children are searched in index order, and the first match ends the search.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), match) }
    else -> null
}

/** Clicks the view that shows [text], or the nearest clickable view around it. */
fun clickText(activity: RootActivity, text: String) = clickText(activity.window.decorView, text)

fun clickText(root: View, text: String) {
    // Fails with the screen's texts when no shown text view reads exactly this text.
    val shown = checkNotNull(findView(root) { it is TextView && it.text.toString() == text }) { "no \"$text\" in ${texts(root)}" }
    var view: View? = shown
    // Walks up to the first clickable ancestor, or to null past the top of the tree.
    while (view != null && !view.isClickable) view = view.parent as? View
    // The failure lists the class names of the views from the text upward, to show where
    // clickability is missing.
    checkNotNull(view) { "nothing clickable around \"$text\": ${generateSequence(shown) { it.parent as? View }.map { it.javaClass.simpleName }.toList()}" }.performClick()
}

private fun texts(root: View): List<String> {
    val texts = mutableListOf<String>()
    // findView serves as a walk here: the matcher collects each non-blank text and returns false,
    // so every shown view is visited.
    findView(root) { if (it is TextView && it.text.isNotBlank()) texts += it.text.toString(); false }
    return texts
}

/** The window of the dialog that a fragment of the screen shows over it. */
fun dialog(activity: RootActivity): View {
    // A fragment followed by all its child fragments, depth first.
    fun Fragment.tree(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.tree() }
    // The first DialogFragment anywhere in the tree whose dialog is showing gives its window's
    // root view; if there is none, the call fails with "no dialog".
    return checkNotNull(activity.supportFragmentManager.fragments.flatMap { it.tree() }
        .firstNotNullOfOrNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }) { "no dialog" }
}
