/*
 * Two extension overloads install a ThrottledClickListener, so taps arriving within timeout
 * milliseconds (400 by default) of the last delivered click are ignored.
 */
package com.zalsavel.legacy.app.presentation.common.view

import android.view.View

@Deprecated("Перенесен в core")
fun View.setOnSingleClickListener(timeout: Long = 400L, listener: (View) -> Unit) {
    setOnClickListener(ThrottledClickListener(timeout) { listener(it) })
}

@Deprecated("Перенесен в core")
fun View.setOnSingleClickListener(listener: View.OnClickListener, timeout: Long = 400L) {
    setOnClickListener(ThrottledClickListener(timeout, listener))
}
