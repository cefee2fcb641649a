/*
 * Wraps a click listener and drops clicks that arrive within intervalMillis of the last forwarded
 * click.
 */
package com.zalsavel.library.presentation.extensions

import android.os.SystemClock
import android.view.View

internal class ThrottledClickListener(
    private val intervalMillis: Long,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // With an interval of 500, a click at 1300 after one forwarded at 1000 is ignored, and the
        // timer is not reset.
        if (now - lastClickTime < intervalMillis) return

        lastClickTime = now
        listener.onClick(v)
    }
}
