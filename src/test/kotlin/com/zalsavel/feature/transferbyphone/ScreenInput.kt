package com.zalsavel.feature.transferbyphone

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.app.AppRun
import com.zalsavel.app.presentation.RootActivity

/** Input on the screens of the transfer and exchange jobs: the activity and the dialogs over it. */
object ScreenInput {

    /** The activity's window and the windows of the dialogs that its fragments show. */
    fun roots(activity: RootActivity): List<View> {
        fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { fragment ->
            val own = (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
            listOfNotNull(own) + if (fragment.isAdded) dialogs(fragment.childFragmentManager) else emptyList()
        }
        return listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager)
    }

    private fun View.walk(): Sequence<View> = sequence {
        if (!isShown) return@sequence
        yield(this@walk)
        if (this@walk is ViewGroup) (0 until childCount).forEach { yieldAll(getChildAt(it).walk()) }
    }

    /** The texts of the screen and of its dialogs, top to bottom, with no-break spaces as plain ones. */
    fun texts(activity: RootActivity): List<String> =
        roots(activity).flatMap { root -> root.walk().filterIsInstance<TextView>().map { it.plain() }.filter { it.isNotBlank() }.toList() }

    private fun TextView.plain() = text.toString().replace('\u00A0', ' ').replace('\u202F', ' ')

    /** Scrolls the list [listId] down item by item until [text] shows, as the client scrolls to it. */
    fun scrollTo(activity: RootActivity, listId: Int, text: String) {
        val list = activity.findViewById<RecyclerView>(listId)
        repeat(list.adapter!!.itemCount) { if (text !in texts(activity)) { list.scrollToPosition(it); AppRun.settle(300) } }
    }

    /** Taps the view that shows [text] (or its nearest clickable parent) and lets the app run. */
    fun tap(activity: RootActivity, text: String, millis: Long = 3000) {
        val view = roots(activity).asReversed().firstNotNullOfOrNull { root ->
            root.walk().filterIsInstance<TextView>().firstOrNull { it.plain() == text }
                ?: root.walk().filterIsInstance<TextView>().firstOrNull { text in it.plain() }
        } ?: error("no \"$text\" on the screen: ${texts(activity)}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        AppRun.settle(millis)
    }

    /** Types [text] into the first field inside [field] (an input view or the field itself). */
    fun type(field: View, text: String) {
        val edit = field as? EditText ?: field.walk().filterIsInstance<EditText>().first()
        edit.requestFocus()
        edit.setText(text)
    }

    /** The shown views of class [T] on the screen, top to bottom. */
    inline fun <reified T : View> views(activity: RootActivity): List<T> = shown(activity).filterIsInstance<T>()

    /** The shown view with [id], in the topmost window that has one. */
    fun <T : View> byId(activity: RootActivity, id: Int): T =
        roots(activity).asReversed().firstNotNullOfOrNull { root -> root.walk().firstOrNull { it.id == id } } as T?
            ?: error("no view ${activity.resources.getResourceEntryName(id)} on the screen: ${texts(activity)}")

    fun shown(activity: RootActivity): List<View> = roots(activity).flatMap { it.walk().toList() }

    /** The screen as it is drawn now, to read the colours under its views. */
    fun drawn(activity: RootActivity): Bitmap = activity.window.decorView.let { root ->
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /**
     * Fails when one of [texts] does not read on what [window] (the screen, or a dialog's window) draws at [spot] of
     * each text, by default its top left corner (a contrast under 3 of 21); a see-through text colour counts as drawn over it.
     */
    fun assertReads(activity: RootActivity, texts: List<TextView>, window: View = activity.window.decorView, spot: (TextView) -> Pair<Int, Int> = { 1 to 1 }) {
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val origin = IntArray(2).also(window::getLocationOnScreen)
        fun luminance(color: Int) = Color.luminance(color) + 0.05f
        texts.forEach { text ->
            val (x, y) = IntArray(2).also(text::getLocationOnScreen)
            val (dx, dy) = spot(text)
            val under = screen.getPixel(x - origin[0] + dx, y - origin[1] + dy)
            val ratio = luminance(under) / luminance(androidx.core.graphics.ColorUtils.compositeColors(text.currentTextColor, under))
            org.junit.Assert.assertTrue("${text.text}: contrast $ratio", maxOf(ratio, 1 / ratio) >= 3)
        }
    }

    /** Fails when one of [texts] is cut short with "…" where its words go on (its view too narrow for them). */
    fun assertWhole(texts: List<TextView>) {
        texts.forEach { text ->
            val layout = checkNotNull(text.layout) { "${text.text}: not laid out" }
            (0 until layout.lineCount).forEach { org.junit.Assert.assertEquals("${text.text} cut on ${text.width} px", 0, layout.getEllipsisCount(it)) }
        }
    }

    /** Fails when [texts] do not read top-down, off the screen's left edge, each on what the screen draws under it. */
    fun assertReadsDown(activity: RootActivity, texts: List<TextView>) {
        assertReads(activity, texts)
        val spots = texts.map { IntArray(2).also(it::getLocationOnScreen) }
        spots.forEachIndexed { i, (x, y) -> org.junit.Assert.assertTrue("${texts[i].text} at $x, $y", x > 0 && (i == 0 || y > spots[i - 1][1])) }
    }

    /** A finger's tap in the middle of where [view] shows, as the window passes it to the views under the finger. */
    fun fingerTap(activity: RootActivity, view: View) {
        val (x, y) = IntArray(2).also(view::getLocationOnScreen)
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x + view.width / 2f, y + view.height / 2f, 0))
        }
        AppRun.settle()
    }

    /** Fails when [icon] (a toolbar's arrow) doesn't read at 3:1: the drawn middle of it against its corner, where its band shows. */
    fun assertIconReads(activity: RootActivity, icon: View) {
        val (drawn, at) = drawn(activity) to IntArray(2).also(icon::getLocationOnScreen)
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(at[0] + icon.width / 2, at[1] + icon.height / 2), drawn.getPixel(at[0] + 1, at[1] + 1))
        org.junit.Assert.assertTrue("back arrow: contrast $contrast", contrast >= 3)
    }

    /** Fails when [list]'s rows don't stand one under another, its last row doesn't show once scrolled to, or [button] doesn't show whole in [window]. */
    fun assertRowsDown(list: RecyclerView, button: View? = null, window: View = list.rootView) {
        val tops = (0 until list.childCount).map { list.getChildAt(it).top }
        org.junit.Assert.assertTrue("rows at $tops", tops.size > 2 && tops.zipWithNext().all { (a, b) -> a < b })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppRun.settle(1000)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
        org.junit.Assert.assertTrue("last row to ${last?.bottom} of ${list.height}", last != null && last.bottom <= list.height)
        val y = button?.let { IntArray(2).also(it::getLocationOnScreen)[1] - IntArray(2).also(window::getLocationOnScreen)[1] } ?: return
        org.junit.Assert.assertTrue("button at $y, ${button.height} high, in ${window.height}", button.height > 0 && y + button.height <= window.height)
    }

    /** Fails when two of [views] overlap on the screen; [what] names them in the message. */
    fun assertApart(views: List<View>, what: String = "") {
        val boxes = views.map { view -> IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) } }
        boxes.forEachIndexed { i, a -> boxes.drop(i + 1).forEach { b -> org.junit.Assert.assertFalse("$what: $a over $b", Rect.intersects(a, b)) } }
    }
}
