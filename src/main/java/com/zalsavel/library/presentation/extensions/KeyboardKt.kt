package com.zalsavel.library.presentation.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard of the focused view, or of the window when nothing has focus. */
fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/** Moves the focus to this view, also in touch mode. */
fun View.gainFocus() {
    isFocusableInTouchMode = true
    requestFocus()
}
