/*
 * Throttles toolbar menu item clicks, forwarding a click only when at least intervalMillis have
 * passed since the previous forwarded one.
 */
package com.zalsavel.library.presentation.extensions

import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

internal class ThrottledMenuItemClickListener(
    private val intervalMillis: Long,
    private val listener: MenuItem.OnMenuItemClickListener
) : Toolbar.OnMenuItemClickListener {

    private var lastClickTime: Long = 0

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A dropped click still returns true, so the toolbar sees it as handled.
        if (now - lastClickTime < intervalMillis) return true

        lastClickTime = now
        return listener.onMenuItemClick(item)
    }
}
