package com.zalsavel.legacy.app.presentation.common.view

import android.os.SystemClock
import android.view.View

// Drops clicks that arrive less than delayMillis after the last delivered one.
internal class ThrottledClickListener(
    private val delayMillis: Long,
    private val delegate: View.OnClickListener
) : View.OnClickListener {

    /**
     * Starting at 0 lets the first click through, since elapsed time since boot already exceeds
     * the delay.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Dropped clicks don't move the window: delay 400, clicks at 1000, 1300, 1450 deliver 1000
        // and 1450.
        if (currentTime - lastClickTime < delayMillis) return
        lastClickTime = currentTime
        delegate.onClick(v)
    }
}
