/*
 * Keeps the thanks button just above the bottom of the window's visible area by working out its
 * vertical translation again on every global layout pass, such as when the soft keyboard opens or
 * closes. The first placement is applied at once. Later changes are animated, quickly when the
 * button moves up and more slowly when it moves down.
 */
package com.zalsavel.feature.thanks.presentation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.zalsavel.library.presentation.extensions.animateTranslationY

internal class ThanksButtonAnimationController(
    private val button: MaterialButton,
    private val container: View,
    private val toolbar: MaterialToolbar
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val visibleFrame = Rect()

    private var lastTranslationY = 0

    private fun isMovingUp(y: Int) = y < lastTranslationY

    override fun onGlobalLayout() {
        container.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = visibleFrame.height()
        val toolbarHeight = toolbar.height
        val buttonHeight = button.height
        val defaultBottomMargin = (button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // For example, a 1800 px visible frame, a 150 px toolbar, a 120 px button and a 30 px
        // bottom margin give y = 1500.
        val y = screenHeight - toolbarHeight - buttonHeight - defaultBottomMargin
        if (y != lastTranslationY) {
            // Zero also means the button has not been placed yet, so the first nonzero result is
            // set directly instead of animated.
            if (lastTranslationY != 0) {
                val duration = if (isMovingUp(y)) 70L else 200L
                button.animateTranslationY(translationYPx = y.toFloat(), duration = duration)
            } else {
                button.translationY = y.toFloat()
            }

            lastTranslationY = y
        }
    }
}
