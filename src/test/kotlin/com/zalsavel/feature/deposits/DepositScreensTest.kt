package com.zalsavel.feature.deposits

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.uicomponent.keyboard.KeyboardView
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

/**
 * The deposit screens as the client reaches them from the home screen's deposits widget: the
 * deposit, its details and the multi-currency deposit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h3000dp")
class DepositScreensTest {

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

    @After
    fun restart() = AppRun.reset()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the widget lists the client's deposit, whose screen shows its balance and rate`() {
        val activity = AppRun.signIn()
        val home = texts(activity)
        assertTrue(home.toString(), home.containsAll(listOf("Вклады", "200 000 00 ₽", "12.5% годовых")))

        activity.clickText("12.5% годовых")
        AppRun.settle()

        assertEquals(R.id.depositFragment, activity.findNavController().currentDestination?.id)
        val shown = texts(activity)
        assertTrue(shown.toString(), "200 000 00 ₽" in shown && "12.5% годовых" in shown)
        // the balance and the rate read on the deposit's grey
        ScreenInput.assertReads(activity, listOf("200 000 00 ₽", "12.5% годовых").map(activity::findText))
    }

    @Test
    fun `the multi-currency deposit opens its own screen with the balance of each currency`() {
        val activity = AppRun.signIn()

        activity.clickText("Мультивалютный вклад")
        AppRun.settle()

        assertEquals(R.id.multiDepositFragment, activity.findNavController().currentDestination?.id)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("50 000 00 ₽", "1 200 00 $", "800 00 €")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the details rename the deposit at the bank and show its limits`() {
        val activity = AppRun.signIn()
        activity.clickText("Накопления на отпуск")
        AppRun.settle(2000)
        activity.findViewById<View>(R.id.text_bank_product_useful).performClick()
        AppRun.settle(2000)
        assertEquals(R.id.depositDetailsFragment, activity.findNavController().currentDestination?.id)
        // the largest balance: 200 000 ₽ on the deposit and up to 1 000 000 ₽ more to put in
        assertTrue(texts(activity).toString(), "1 200 000 ₽" in texts(activity))
        // the actions stand on white, not on the deposit's colour that the screen's background takes
        ScreenInput.assertReads(activity, listOf(activity.findText(activity.getString(R.string.deposit_close_title))))

        val title = activity.findViewById<EditText>(R.id.text_product_title)
        title.setText("Отпуск 2027")
        title.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppRun.settle(2000)

        assertEquals("Отпуск 2027", title.text.toString())
        activity.onBackPressed()
        AppRun.settle(2000)
        assertTrue(AppRun.visibleTexts(activity).toString(), "Отпуск 2027" in AppRun.visibleTexts(activity))
    }
}

/** The screen's texts with the money's thin and no-break spaces as plain ones. */
internal fun texts(activity: RootActivity) = AppRun.visibleTexts(activity).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }

/** Types [keys] on the shown keypad (the PIN's or the SMS code's), as a finger does. */
internal fun RootActivity.typeKeys(keys: String) {
    fun View.keyboard(): KeyboardView? = when {
        this is KeyboardView && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).keyboard() }
        else -> null
    }
    keys.forEach(checkNotNull(window.decorView.keyboard()?.keyClickListener) { "no keypad in ${AppRun.visibleTexts(this)}" })
    AppRun.settle()
}

/** The shown text view that shows [text] (money's thin and no-break spaces read as plain ones). */
internal fun RootActivity.findText(text: String): TextView {
    fun View.find(): TextView? = when {
        !isShown -> null
        this is TextView && this.text.toString().replace('\u00a0', ' ').replace('\u202f', ' ') == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
        else -> null
    }
    return checkNotNull(window.decorView.find()) { "no \"$text\" in ${AppRun.visibleTexts(this)}" }
}

/** Clicks the view that shows [text], or its nearest clickable parent (an Epoxy item, a button). */
internal fun RootActivity.clickText(text: String) {
    var view: View? = findText(text)
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view).performClick()
}
