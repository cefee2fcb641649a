package com.zalsavel.feature.templates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.app.AppRun
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.uicomponent.button.ActionButton
import com.zalsavel.uicomponent.keyboard.KeyboardView
import org.robolectric.shadows.ShadowDialog

/** What the screen tests of templates, autopayments and transfers type and tap: the views that show, found by their kind. */
fun <T : View> View.all(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
    else -> emptyList()
}

inline fun <reified T : View> RootActivity.shown(): List<T> = window.decorView.all(T::class.java).filter { it.isShown }

/** The button of the form's first action button (an Epoxy list's "continue"). */
fun RootActivity.actionButton(): View = shown<ActionButton>().first().findViewById(com.zalsavel.uicomponent.R.id.button)

/** The list row that shows [text]. */
fun RootActivity.row(text: String): View {
    var view: View = shown<TextView>().first { it.text == text }
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Taps the button that reads [text] on the dialog that shows last. */
fun tapOnDialog(text: String) {
    ShadowDialog.getLatestDialog().window!!.decorView.all(TextView::class.java).first { it.text == text }.performClick()
    AppRun.settle()
}

/** The SMS code that the bank's stand-in sent, typed on the code screen's keypad. */
fun RootActivity.typeCode() {
    // a user types once the keypad shows enabled: the code screen opens on the bank's answers and disables it while the code is being sent
    AppRun.settleUntil { shown<KeyboardView>().firstOrNull()?.isEnabled == true }
    val keys = checkNotNull(shown<KeyboardView>().firstOrNull()?.keyClickListener) { "no code keypad: ${AppRun.visibleTexts(this)}" }
    "1234".forEach(keys)
    AppRun.settle()
}
