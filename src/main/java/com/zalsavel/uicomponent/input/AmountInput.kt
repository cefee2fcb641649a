package com.zalsavel.uicomponent.input

import android.view.View

/**
 * Keeps keyboard focus, touch focus and enabled state in step.
 */
internal fun View.toggleFocusable(isFocusable: Boolean) {
    this.isFocusable = isFocusable
    this.isFocusableInTouchMode = isFocusable
    this.isEnabled = isFocusable
}
