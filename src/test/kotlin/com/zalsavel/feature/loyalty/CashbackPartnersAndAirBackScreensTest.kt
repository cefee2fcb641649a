package com.zalsavel.feature.loyalty

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.cashbackfrompartners.details.presentation.view.PartnerDetailsConditionView
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.profile.openProfile
import com.zalsavel.feature.transferbyphone.ScreenInput
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Cashback partners and AirBack at screen level: the signed-in client opens each screen the way the
 * program does (its coordinator from the root scope), acts through its views and sees what the
 * code computed from the API stand-in's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CashbackPartnersAndAirBackScreensTest {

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

    /** Each test starts the program afresh. */
    @After
    fun restart() = AppRun.reset()

    private fun <T : Any> navigator(type: Class<T>): T = KTP.openScopes("app", "root").getInstance(type)

    /** The texts shown in the activity and the dialogs over it. */
    private fun texts(activity: RootActivity) = activity.allRoots().flatMap { root ->
        root.findAll { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the partners' list opens a partner whose cashback the client turns on`() {
        // the client opens the partners from the loyalty screen of the profile
        val activity = openProfile()
        ScreenInput.tap(activity, activity.getString(R.string.profile_loyalty_button))
        ScreenInput.tap(activity, activity.getString(R.string.loyalty_cashback_from_partners))
        AppRun.record(activity, File("target/screens/cashback-partners"))
        // the toolbar's title reads whole on the 320dp wide screen, beside the info action's picture
        val toolbar = activity.shown<Toolbar>(R.id.toolbar)
        val title = activity.getString(R.string.cashback_from_partners_title)
        ScreenInput.assertWhole(toolbar.findAll { it is TextView && it.isShown && it.text.toString() == title }.map { it as TextView }.also { assertEquals(1, it.size) })
        // the back arrow reads on the toolbar's blue band
        val back = (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }
        ScreenInput.assertIconReads(activity, back)
        val info = activity.shown<View>(R.id.action_show_dialog)
        assertTrue("${info.width}", toolbar.menu.findItem(R.id.action_show_dialog).icon != null && info.width in 1..toolbar.width / 4)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Кофейня у дома", "7% кэшбэк", "Спортмагазин")))
        // the sort button, a button's size with its picture beside the categories, puts the smaller cashback first
        val sort = activity.shown<ImageButton>(R.id.button_sort)
        assertTrue("${sort.width} x ${sort.height}", sort.drawable != null && sort.width in 1..sort.rootView.width / 4 && sort.height > 0)
        sort.performClick()
        AppRun.settle(1000)
        activity.clickText(activity.getString(R.string.sort_cashback_up))
        AppRun.settle()
        assertEquals(listOf("Спортмагазин", "Кофейня у дома"), texts(activity).filter { it == "Спортмагазин" || it == "Кофейня у дома" })

        activity.item("Кофейня у дома").findViewById<View>(R.id.container).performClick()
        AppRun.settle()
        assertEquals(R.id.partnerDetailsFragment, activity.findNavController().currentDestination?.id)
        assertTrue(texts(activity).toString(), "Сеть кофеен в вашем районе" in texts(activity))
        val activate = activity.shown<View>(R.id.button_activate_cashback)
        assertTrue(activate.isEnabled)
        activate.performClick()
        AppRun.settle()
        assertFalse(activity.shown<View>(R.id.button_activate_cashback).isEnabled)

        // the partner's one address opens on the map, whose loading ends once the partner's marker is on it
        activity.clickText("ул. Ленина, 1")
        AppRun.settle()
        assertEquals(R.id.cashbackPartnerMapFragment, activity.findNavController().currentDestination?.id)
        assertTrue(activity.window.decorView.findAll { it.id == R.id.progress_bar && it.isShown }.isEmpty())
    }

    @Test
    fun `a partner's conditions show the offer's link as a link`() {
        val view = PartnerDetailsConditionView(RuntimeEnvironment.getApplication())
        view.setPartner(
            PartnerUiEntity(
                "Кофейня у дома", "Сеть кофеен в вашем районе", "7% бонусами, <a href=\"https://coffee.bank.example/rules\">условия</a>", null,
                "1", "Кафе", 7.0, "До 31 декабря", "https://coffee.bank.example/", "COFFEE", null, null, emptyList(),
                true, false, "кэшбэк", null, null, "7% кэшбэк", null
            )
        )
        val text = view.findViewById<TextView>(R.id.text_description).text
        assertEquals("7% бонусами, условия", text.toString())
        assertEquals(1, (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).size)
    }

    @Test
    fun `a purchase chosen on the AirBack balance is paid back`() {
        val activity = AppRun.signIn()
        navigator(AirBackNavigator::class.java).pushAirBackScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("3", "Аэрофлот", "Отель Северное с...")))

        val coupon = activity.item("Отель Северное с...")
        coupon.findViewById<View>(R.id.container_coupon).performClick()
        AppRun.settle(1000)
        activity.clickText(activity.getString(R.string.airback_balance_dialog_positive_button))
        AppRun.settle()
        assertEquals(R.id.airBackReimburseFragment, activity.findNavController().currentDestination?.id)
        assertEquals("23000,5", activity.shown<TextView>(R.id.text_amount).text.toString().filter { it.isDigit() || it == ',' })
        assertEquals(activity.getString(R.string.airback_reimburse_success_title), activity.shown<TextView>(R.id.text_title).text.toString())
        // the card and the bonus link stand on the screen, above "Вернуться к покупкам"
        fun View.top() = IntArray(2).also(::getLocationOnScreen)[1]
        val card = activity.shown<View>(R.id.card_success_result_main)
        val link = activity.shown<View>(R.id.card_success_result_link)
        val back = activity.shown<View>(R.id.layout_return)
        assertTrue("${card.top()} ${link.top()} ${back.top()}", card.top() + card.height <= link.top() && link.top() + link.height <= back.top())
    }

}

/** The shown view with this id, in the activity or any dialog window over it. */
fun <T : View> RootActivity.shown(id: Int): T =
    allRoots().firstNotNullOfOrNull { root -> root.findAll { it.id == id && it.isShown }.firstOrNull() } as T?
        ?: error("no shown view ${resources.getResourceEntryName(id)}: ${AppRun.visibleTexts(this)}")

/** The list item (a RecyclerView's child) that shows this text. */
fun RootActivity.item(text: String): View =
    allRoots().firstNotNullOfOrNull { root ->
        root.findAll { it is TextView && it.isShown && it.text.toString() == text }.firstOrNull()
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }
    } ?: error("no item \"$text\": ${AppRun.visibleTexts(this)}")

/** The activity's window and those of the dialogs that its fragments show. */
fun RootActivity.allRoots(): List<View> {
    fun Fragment.tree(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.tree() }
    return listOf(window.decorView) + supportFragmentManager.fragments.flatMap { it.tree() }
        .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
}

/** Clicks the shown text, or the nearest of its parents that takes clicks. */
fun RootActivity.clickText(text: String) {
    val view = allRoots().firstNotNullOfOrNull { root -> root.findAll { it is TextView && it.isShown && it.text.toString() == text }.firstOrNull() }
        ?: error("no \"$text\": ${allRoots().flatMap { r -> r.findAll { it is TextView && it.isShown }.map { (it as TextView).text } }}")
    generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

fun View.findAll(match: (View) -> Boolean): List<View> =
    (if (match(this)) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(match) } } ?: emptyList())

