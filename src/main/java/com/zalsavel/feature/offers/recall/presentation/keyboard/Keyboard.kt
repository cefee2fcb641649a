/*
 * Estimates whether the soft keyboard is shown by comparing the activity root view height with the
 * height of the visible window frame. isKeyboardClosed is its negation.
 */
package com.zalsavel.feature.offers.recall.presentation.keyboard

import android.app.Activity
import android.graphics.Rect
import com.zalsavel.library.presentation.system.rootView
import com.zalsavel.library.resources.extensions.dpToPx

private const val ESTIMATED_KEYBOARD_HEIGHT_DP = 50

internal val Activity.isKeyboardOpen: Boolean
    get() {
        val visibleBounds = Rect()
        val activityRoot = rootView
        activityRoot.getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff = activityRoot.height - visibleBounds.height()

        // The 50 dp threshold is converted to pixels, and the difference must exceed it, so a
        // difference of exactly 50 dp counts as closed.
        return heightDiff > dpToPx(ESTIMATED_KEYBOARD_HEIGHT_DP)
    }

internal val Activity.isKeyboardClosed: Boolean
    get() = !isKeyboardOpen
