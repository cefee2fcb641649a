/*
 * Drives the signed-in app under Robolectric through the card's screens, checking what each shows
 * against data from one BankApiServer started for the whole class. Tests reach a screen either by
 * tapping from the home screen through openCard() or by pushing a destination through a navigator
 * taken from the app's root Toothpick scope, then call AppRun.settle so queued work finishes
 * before texts are read. Assertions compare the current destination's name and the visible texts,
 * and AppRun.reset after each test restarts the program so the next one signs in again. Some tests
 * draw natively to check drawn text, icons and layout.
 */
package com.zalsavel.feature.card

import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import android.content.Intent
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import com.zalsavel.app.cardsalary.CardSalaryNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.card.CardTariffNavigator
import com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.feature.history.tapMonthBefore
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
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
import org.robolectric.RuntimeEnvironment
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP
import com.zalsavel.feature.card.salary.offers.presentation.OfferExpirationBottomSheetDialogFragment
import com.zalsavel.feature.card.presentation.AmountBottomSheetDialog
import com.zalsavel.feature.card.transactions.presentation.typefilter.SelectableUiEntity
import com.zalsavel.feature.card.transactions.presentation.typefilter.TypeFilterBottomSheet
import com.zalsavel.feature.card.transactions.presentation.typefilter.TypeFilterBottomSheetState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

/**
 * The debit card on its screens: the card, its operations and their search, an operation's
 * category, its new name, its tariff, the card showcase, the salary card and the friend invite,
 * fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CardScreensTest {

    companion object {
        /**
         * lateinit because it is assigned in serve() and read again only in stop().
         */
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

    /**
     * Opens, or reuses, the app scope and its child root scope, where the navigators used to push
     * screens are taken from.
     */
    private fun root() = KTP.openScopes("app", "root")

    /**
     * Both assertions pass the visible texts as the failure message, so a failing test prints what
     * the screen showed; the destination must match exactly, while the given texts need only be
     * among those shown.
     */
    private fun RootActivity.assertShows(destination: String, vararg shown: String) {
        assertEquals(texts(this).toString(), destination, destination())
        assertTrue(texts(this).toString(), texts(this).containsAll(shown.toList()))
    }

    /** The client taps the card in the cards widget of the home screen. */
    private fun openCard(): RootActivity = AppRun.signIn().also { tap(it, "*5678") }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the card from the home screen shows its balance and limit from the bank`() {
        val activity = openCard()

        // Balance and limit come from the server's card data; the views below are found after
        // no-break and narrow no-break spaces are turned into plain ones, since the formatted
        // amounts carry them between digit groups.
        activity.assertShows("debitCardFragment", "15 230 50 ₽", "20 000 00 ₽")
        // the card's name and balance read on the card's picture drawn under them
        ScreenInput.assertReads(activity, listOf("Дебетовая карта", "15 230 50 ₽").map { shown ->
            ScreenInput.views<TextView>(activity).first { it.text.toString().replace('\u00A0', ' ').replace('\u202F', ' ') == shown }
        })
    }

    @Test
    fun `the card's operations come from the bank, and the search keeps the coffee shop`() {
        val activity = AppRun.signIn()
        // Pushing the operations screen for product VC-0001 skips the card screen; settle lets the
        // load from the server finish before the list is read.
        root().getInstance(TransactionNavigator::class.java).pushCardTransactionsScreen("VC-0001")
        AppRun.settle()
        activity.assertShows("cardTransactionsFragment", "Супермаркет", "Зарплата", "Кофейня")

        // Tapping the search container opens a separate search screen, where the typed query
        // filters the operations.
        ScreenInput.byId<View>(activity, R.id.container_search).performClick()
        AppRun.settle()
        type(ScreenInput.byId(activity, R.id.input_query), "кофе")
        AppRun.settle()

        activity.assertShows("cardTransactionsSearchFragment", "Кофейня")
        // The supermarket is gone, so the search screen shows only the matches, not the full list.
        assertFalse(texts(activity).toString(), "Супермаркет" in texts(activity))
    }

    /**
     * Overrides the class's tall screen with a 360 by 640 dp xhdpi one and draws natively, so
     * icons and layout are measured at that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the card's operations opened from its screen come from the bank, their back arrow and the analytics' months read, and their type filter lists its rows one under another over its button`() {
        // the debug panel's switch of the united history off: the card's screen opens its own operations
        DebugFlipperConfig(RuntimeEnvironment.getApplication(), LocalFlipperConfig()).setFeatures(listOf(Features.unitedHistory to false))
        val activity = openCard()
        tap(activity, activity.getString(R.string.bank_product_details_link_history_title))

        activity.assertShows("cardTransactionsFragment", "Супермаркет", "Зарплата", "Кофейня")
        val toolbar = ScreenInput.byId<ViewGroup>(activity, R.id.toolbar)
        // The toolbar's single ImageButton is taken as the back arrow; single fails if the toolbar
        // has none or more than one.
        ScreenInput.assertIconReads(activity, (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton })
        tap(activity, "Аналитика расходов", 6000)
        // settleUntil keeps running queued work until both the month's spending and its income
        // texts are present.
        AppRun.settleUntil { texts(activity).containsAll(listOf("−\u20092 070,00 ₽", "45 000,00 ₽")) }
        // the month's spending reads with its minus, as its operations do
        assertTrue(texts(activity).toString(), "−\u20092 070,00 ₽" in texts(activity))
        // Moves the period filter one month back.
        activity.tapMonthBefore(ScreenInput.byId(activity, R.id.button_period_filter))
        // the month before, without operations, reads its totals of zero
        AppRun.settleUntil { texts(activity).count { it.startsWith("0,00") } == 2 }
        // Exactly two, so a third text starting with zero would also fail.
        assertEquals(texts(activity).toString(), 2, texts(activity).count { it.startsWith("0,00") })
        tap(activity, activity.getString(R.string.card_transactions_type_filter_button))
        // The filter sheet opens in its own window, taken as the last root view.
        val sheet = ScreenInput.roots(activity).last()
        // Checks that the category rows stack downwards and sit above the apply button within the
        // sheet.
        ScreenInput.assertRowsDown(sheet.findViewById(R.id.recycler_categories), sheet.findViewById(R.id.button_apply), sheet)
    }

    @Test
    fun `the card's requisites open on the card's tab with its holder and term`() {
        val activity = openCard()
        tap(activity, activity.getString(R.string.bank_product_details_requisites_link_title))

        // the card's tab shows the card's requisites from the bank
        activity.assertShows("requisitesRootFragment", "IVAN IVANOV", "11/28")
        // the account's tab, the card's account that the bank gives for the card's id
        tap(activity, activity.getString(R.string.requisites_title_account))
        activity.assertShows("requisitesRootFragment", "40817810000000000001")
    }

    @Test
    fun `an operation's new category reaches the bank and its list`() {
        val activity = AppRun.signIn()
        root().getInstance(TransactionNavigator::class.java).pushCardTransactionsScreen("VC-0001")
        AppRun.settle()
        // The operation id and the card id are pushed together, so the change is made on that
        // card's operation over its list.
        root().getInstance(CardTransactionChangeCategoryNavigator::class.java).push("CT-3Кофейня", "VC-0001")
        AppRun.settle()
        tap(activity, "Продукты")
        // Applying sends the chosen category and brings back the operation's details.
        ScreenInput.byId<View>(activity, R.id.button_apply).performClick()
        AppRun.settle()

        // the operation's details open again over the list, which shows the coffee shop among the groceries
        assertEquals("productOperationDetailsFragment", activity.destination())
        val shown = texts(activity)
        // The text just before the coffee shop's description in screen order must be Продукты, so
        // the list now places it with the groceries.
        assertEquals(shown.toString(), "Продукты", shown[shown.indexOf("Кофейня") - 1])
    }

    @Test
    fun `a new name typed for the card reaches the bank and the home screen`() {
        val activity = openCard()
        tap(activity, "Настройки")
        tap(activity, activity.getString(R.string.card_rename_link_title))
        // The name is typed and settled before the button is clicked, so the screen has taken the
        // input first.
        type(ScreenInput.byId(activity, R.id.rename_card_input), "Зарплатная")
        AppRun.settle()
        ScreenInput.byId<View>(activity, R.id.rename_card_button).performClick()
        AppRun.settle()
        // the card's screen shows the new name at once
        activity.assertShows("debitCardFragment", "Зарплатная")
        // Back from the card screen leads to the home screen, whose cards widget must show the new
        // name beside the card's masked number.
        activity.onBackPressed()
        AppRun.settle()

        activity.assertShows("productsFragment", "Зарплатная", "*5678")
    }

    @Test
    fun `the card's tariff shows the bank's blocks`() {
        val activity = AppRun.signIn()
        // Pushes the tariff screen with both the product id and the card id.
        root().getInstance(CardTariffNavigator::class.java).pushCardTariffScreen("VC-0001", "card-1")
        AppRun.settle()

        activity.assertShows("cardTariffFragment", "Классика", "Обслуживание", "Снятие наличных")
    }

    @Test
    fun `the card showcase shows the bank's cards with their tariffs`() {
        val activity = AppRun.signIn()
        root().getInstance(CardShowcaseNavigator::class.java).pushCardShowcaseScreen()
        AppRun.settle()

        activity.assertShows("cardShowcaseFragment", "Дебетовая карта", "Бесплатное обслуживание")
    }

    @Test
    fun `the salary card form finds the employer and the bank makes the application`() {
        val activity = AppRun.signIn()
        // Opens the salary card benefits for card-1; button_ok moves on to the employer search.
        root().getInstance(CardSalaryNavigator::class.java).pushSalaryCardBenefitsScreen("card-1")
        AppRun.settle()
        ScreenInput.byId<View>(activity, R.id.button_ok).performClick()
        AppRun.settle()
        type(ScreenInput.byId(activity, R.id.input_query), "Ромашка")
        // A longer settle lets the organisation search return before its result is tapped.
        AppRun.settle(10000)
        tap(activity, "ООО Ромашка")
        // Submitting asks the bank to make the application for the chosen employer.
        ScreenInput.byId<View>(activity, R.id.button_submit).performClick()
        AppRun.settle()

        // the bank makes the application for the employer found and the card's account; the document screen opens it
        activity.assertShows("exportDocumentFragment", "Заявление")
    }

    @Test
    fun `the friend invite shows the bank's offer and shares the client's link`() {
        val activity = openCard()
        tap(activity, activity.getString(R.string.bank_product_invite_friend_title))
        activity.assertShows("friendInviteFragment", "Дебетовая карта", "Бонус за друга")

        tap(activity, activity.getString(R.string.friend_invite_share_button_title))

        // Sharing starts a chooser; the shared intent sits in its EXTRA_INTENT, and that intent's
        // EXTRA_TEXT carries the link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://app.bank.example/invite/friend/test-client-0001", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `the salary offer's expiration sheet, the credit card's debt note and the operations' type filter close when their screen is recreated, their actions being lost`() {
        // Shows the three sheets on the activity and returns the fragments left after it is
        // recreated.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            OfferExpirationBottomSheetDialogFragment.createDialog("Предложение истекает", null, {}, {})
                .showNow(activity.supportFragmentManager, OfferExpirationBottomSheetDialogFragment.TAG)
            // Empty lambdas serve as the actions, which are not kept across recreation.
            AmountBottomSheetDialog({}, {}).showNow(activity.supportFragmentManager, "credit_card_debt")
            // Every filter type is offered, with only ALL selected.
            val types = TransactionsTypeFilterUiEntity.values().map { SelectableUiEntity(it, it == TransactionsTypeFilterUiEntity.ALL) }
            TypeFilterBottomSheet(TypeFilterBottomSheetState(emptyList(), types)) { _, _ -> }
                .showNow(activity.supportFragmentManager, "filter_by_type_dialog")
        }

        // An empty list means none of the three sheets came back after recreation.
        assertEquals(emptyList<Any>(), left)
    }
}
