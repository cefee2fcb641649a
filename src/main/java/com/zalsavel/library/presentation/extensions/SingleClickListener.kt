/*
 * Wraps view clicks and toolbar menu-item clicks in ThrottledClickListener or
 * ThrottledMenuItemClickListener, with 400 ms as the default timeout. The lambda overloads adapt
 * Kotlin functions to the platform listener interfaces and delegate to the wrapping overload.
 */
package com.zalsavel.library.presentation.extensions

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar

fun View.setOnSingleClickListener(
    timeout: Long = 400L,
    listener: ((View) -> Unit),
) {
    // Arguments go listener-first, so this resolves to the View.OnClickListener overload below.
    setOnSingleClickListener(
        View.OnClickListener { view -> listener(view) },
        timeout
    )
}

fun Toolbar.setOnSingleMenuItemClickListener(
    timeout: Long = 400L,
    listener: ((MenuItem) -> Boolean),
) {
    setOnMenuItemClickListener(
        ThrottledMenuItemClickListener(
            timeout,
            MenuItem.OnMenuItemClickListener { item -> listener(item) }
        )
    )
}

fun View.setOnSingleClickListener(
    listener: View.OnClickListener?,
    timeout: Long = 400L,
) {
    // A null listener stays null, so the view's click listener is cleared instead of wrapped.
    val clickListener = listener?.let { ThrottledClickListener(timeout, it) }
    setOnClickListener(clickListener)
}

fun View.setOnSingleClickListener(
    listener: (() -> Unit)?,
    timeout: Long = 400L,
) {
    // Null lambda clears the listener, same as the overload above.
    val clickListener = listener?.let {
        ThrottledClickListener(
            timeout,
            View.OnClickListener { it() }
        )
    }
    setOnClickListener(clickListener)
}
