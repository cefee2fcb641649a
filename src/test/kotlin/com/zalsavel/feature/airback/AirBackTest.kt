/*
 * Tests AirBack at two levels: repository tests post compensations and read the balance and
 * history through interactors against a BankApiServer started per test instance, and screen tests
 * drive the whole app against a server that AppRun.serve starts once for the class. The balance
 * and rows helpers unwrap Content states and map a balance to its list rows with the given
 * resources. Screen tests tap through from home, wait with settleUntil, record the screen, then
 * check texts, positions and readability. Every test ends by stopping its own server and calling
 * AppRun.reset.
 */
package com.zalsavel.feature.airback

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.destination
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.domain.resources.MockResourceReader
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.balance.domain.FetchAirbackBalanceInteractor
import com.zalsavel.feature.airback.balance.domain.model.AirBackBalance
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity
import com.zalsavel.feature.airback.balance.presentation.entity.BalanceUiEntityMappers
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity
import com.zalsavel.feature.airback.common.data.AirBackDataRepository
import com.zalsavel.feature.airback.common.data.AirBackInMemoryStorage
import com.zalsavel.feature.airback.common.data.network.AirBackApi
import com.zalsavel.feature.airback.common.data.network.entity.CompensationStatus
import com.zalsavel.feature.airback.history.domain.FetchAirbackHistoryInteractor
import com.zalsavel.feature.airback.reimburse.domain.PostCompensationInteractor
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemDetails
import com.zalsavel.feature.airback.root.presentation.view.AirBackConditionsBottomSheetDialog
import com.zalsavel.feature.airback.root.presentation.view.AirBackUsedCouponDetailsBottomSheetDialog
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
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** AirBack: the balance with the purchases AirBacks can pay back, a compensation and the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class AirBackTest {

    companion object {
        /**
         * Set in serve before any test runs and stopped in stopApp after the last one.
         */
        private lateinit var app: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            app = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stopApp() = app.stop()
    }

    /**
     * A new server per test instance, so the compensations a test posts go to its own server.
     */
    private val server = BankApiServer.start()
    private val repository = AirBackDataRepository(server.signedIn(AirBackApi::class.java), AirBackInMemoryStorage(SessionMemory()))
    /**
     * The reader knows just one string, a format with a single %s slot.
     */
    private val resources = MockResourceReader(mapOf(R.string.airback_balance_available_period to "until %s"))

    @After
    fun stop() {
        server.stop()
        // Runs after every test, including those that never launch a screen.
        AppRun.reset()
    }

    /**
     * Any state other than Content fails the cast with a ClassCastException.
     */
    private fun balance(refresh: Boolean): AirBackBalance =
        (FetchAirbackBalanceInteractor(repository, SameThread)(refresh).blockingLast() as LcenState.Content).value

    /**
     * mapToUiEntity is an extension declared inside BalanceUiEntityMappers, hence the with block;
     * it maps a Content state, and the result is cast back to Content.
     */
    private fun rows(balance: AirBackBalance) =
        (with(BalanceUiEntityMappers) { LcenState.Content(balance).mapToUiEntity(resources) } as LcenState.Content).value

    @Test
    fun `a compensation spends the purchase's AirBacks and shows in the history as processing`() {
        val result = PostCompensationInteractor(repository, SameThread)("ab-2").blockingLast()
        assertEquals(CompensationStatus.PROCESSING, (result as LcenState.Content).value.status)

        // With one AirBack left the cheapest purchases come first, and a dearer one can't be chosen.
        val coupons = rows(balance(refresh = true)).filterIsInstance<CouponAirBackUiEntity>()
        assertEquals(listOf("ab-1" to true), coupons.map { it.id to it.active })

        // The history is read after the compensation, so it must already hold the processing entry
        // for ab-2.
        val history = (FetchAirbackHistoryInteractor(repository, SameThread)().blockingLast() as LcenState.Content).value
        assertEquals(4, history.airBackUsed)
        assertEquals(CompensationStatus.PROCESSING, history.compensationHistory.single { it.id == "ab-2" }.status)
    }

    @Test
    fun `the bank refuses a compensation for an unknown purchase or one that costs more AirBacks than are left`() {
        val post = PostCompensationInteractor(repository, SameThread)
        // An unknown purchase id gives an Error state, not an exception.
        assertTrue(post("no-such").blockingLast() is LcenState.Error)
        // These two results are not checked; the posts only spend AirBacks so that ab-3 then costs
        // more than are left.
        post("ab-2").blockingLast()
        post("ab-1").blockingLast()
        assertTrue(post("ab-3").blockingLast() is LcenState.Error)
    }

    /** The shown texts with [ids] on the screen, each to be read on what is drawn under it. */
    private fun shown(activity: com.zalsavel.app.presentation.RootActivity, vararg ids: Int) =
        ScreenInput.views<TextView>(activity).filter { it.id in ids && it.text.isNotBlank() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `from home the credit card's privileges lead to AirBack's balance, and a purchase is paid back`() {
        val activity = AppRun.signIn()
        ScreenInput.tap(activity, "*4444")
        ScreenInput.tap(activity, activity.getString(R.string.card_privilege_link_title))
        // Waits until the AirBack entry appears before the screen is recorded or read.
        AppRun.settleUntil { "AirBack" in ScreenInput.texts(activity) }
        AppRun.record(activity, File("target/screens/airback/privileges"))
        val heads = listOf("Привилегии", "Сервис", "1 из 1", "Путешествия", "1 из 2")
        // The filter keeps the views whose text is one of the five heads, and their count must
        // equal five before each is checked with assertReads.
        ScreenInput.assertReads(activity, ScreenInput.views<TextView>(activity).filter { it.text.toString() in heads }.also { assertEquals(heads.size, it.size) })

        ScreenInput.tap(activity, "AirBack")
        // Waits until the balance has loaded, which shows in the purchase title appearing.
        AppRun.settleUntil { "Аэрофлот" in ScreenInput.texts(activity) }
        AppRun.record(activity, File("target/screens/airback/balance"))
        // If any of these four texts is missing, the message lists every shown text.
        assertTrue(ScreenInput.texts(activity).toString(), ScreenInput.texts(activity).containsAll(listOf("Баланс", "3", "Аэрофлот", "12 500 ₽")))
        // the toolbar heads the tabs; the header's texts read on its black band; each coupon's views stand apart and read
        fun top(id: Int) = IntArray(2).also(ScreenInput.byId<View>(activity, id)::getLocationOnScreen)[1]
        // top takes the y coordinate, index 1 of getLocationOnScreen's pair, so the toolbar title
        // must start higher on screen than the tabs.
        assertTrue(top(R.id.toolbar_title) < top(R.id.tabs))
        ScreenInput.assertReads(activity, shown(activity, R.id.text_available_air_backs_title, R.id.text_available_air_backs_counter, R.id.text_available_air_backs_info))
        // The shown children of each coupon container must stand apart, and image_disable is left
        // out of that check.
        ScreenInput.views<ViewGroup>(activity).filter { it.id == R.id.container_coupon }.forEach { coupon ->
            ScreenInput.assertApart((0 until coupon.childCount).map(coupon::getChildAt).filter { it.isShown && it.id != R.id.image_disable }, "coupon")
        }
        ScreenInput.assertReads(activity, shown(activity, R.id.text_title, R.id.text_subtitle, R.id.text_amount))

        ScreenInput.tap(activity, "Аэрофлот")
        ScreenInput.tap(activity, activity.getString(R.string.airback_balance_dialog_positive_button))
        AppRun.record(activity, File("target/screens/airback/reimburse"))
        // After the confirmation, the app must be on airBackReimburseFragment.
        assertEquals("airBackReimburseFragment", activity.destination())
        ScreenInput.assertReads(activity, shown(activity, R.id.text_title, R.id.text_description, R.id.text_amount))
        // Each of the two images must have a drawable set; a view in place without one fails.
        assertTrue(listOf(R.id.image_operation_type, R.id.image_amount_bonus).all { ScreenInput.byId<ImageView>(activity, it).drawable != null })
    }

    @Test
    fun `the conditions and used coupon sheets close, without a crash, when their screen is recreated`() {
        // Both sheets are shown with showNow, which commits them at once, before the screen is
        // recreated.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            val manager = activity.supportFragmentManager
            AirBackConditionsBottomSheetDialog(listOf(AirBackBottomDialogUiEntity.DialogItemTitle("Условия"))).showNow(manager, "conditions")
            AirBackUsedCouponDetailsBottomSheetDialog(listOf(DialogItemDetails("Кешбэк", "100 ₽"))).showNow(manager, "coupon")
        }

        // An empty list means no fragment is left after recreation, so both sheets closed.
        assertEquals(emptyList<Any>(), left)
    }
}
