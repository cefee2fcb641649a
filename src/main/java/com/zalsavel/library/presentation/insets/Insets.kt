/*
 * Helpers that feed system window insets into a view's padding or margin through Insetter, a way
 * to stop a view from applying insets itself, and a check for whether the soft keyboard is shown.
 */
package com.zalsavel.library.presentation.insets

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import com.zalsavel.library.resources.extensions.dpToPx
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import dev.chrisbanes.insetter.applySystemWindowInsetsToPadding

/**
 * Its signature fits View.OnApplyWindowInsetsListener, so ignoreWindowInsets can pass it as a
 * function reference.
 */
private fun passThroughInsets(view: View, insets: WindowInsets): WindowInsets = insets

fun View.addBottomSystemWindowInset() {
    applySystemWindowInsetsToPadding(bottom = true)
}

fun View.addTopSystemWindowInsetToMargin() {
    applySystemWindowInsetsToMargin(top = true)
}

fun View.addTopSystemWindowInset() {
    applySystemWindowInsetsToPadding(top = true)
}

fun View.addBottomSystemWindowInsetToMargin() {
    applySystemWindowInsetsToMargin(bottom = true)
}

fun View.addVerticalSystemWindowInsets() {
    applySystemWindowInsetsToPadding(top = true, bottom = true)
}

fun View.addVerticalSystemWindowInsetsToMargin() {
    applySystemWindowInsetsToMargin(top = true, bottom = true)
}

fun View.ignoreWindowInsets() {
    // The listener replaces the view's own inset handling, so the view applies nothing and hands
    // the insets on unchanged.
    setOnApplyWindowInsetsListener(::passThroughInsets)
}

fun View.applyWindowInsets() {
    Insetter.requestApplyInsetsWhenAttached(this)
}

val View.isImeVisible: Boolean
    get() {
        val visible = Rect().apply {
            getWindowVisibleDisplayFrame(this)
        }.height()
        // The keyboard counts as shown when the visible frame is more than dpToPx(100) shorter
        // than the root view, so a smaller gap, such as the one left by system bars, reads as
        // hidden.
        return rootView.height - visible > dpToPx(100)
    }
