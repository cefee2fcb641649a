/*
 * View pager that can block swipes in one horizontal direction or entirely, consulting
 * swipeDirection before both intercepting and handling each touch event.
 */
package com.zalsavel.feature.offers.form.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

/**
 * this is an advanced view pager, which its swipe behavior can be changed
 */
class AdvancedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Only set on ACTION_DOWN, so each move is measured from where the gesture started, not from
     * the previous move.
     */
    private var lastTouchX = 0f
    var swipeDirection = SwipeDirection.ALL

    private fun isSwipeAllowed(event: MotionEvent): Boolean {

        if (swipeDirection == SwipeDirection.ALL) return true

        if (swipeDirection == SwipeDirection.NONE) return false

        if (event.action == MotionEvent.ACTION_DOWN) {

            lastTouchX = event.x

        } else if (event.action == MotionEvent.ACTION_MOVE) {

            return try {
                val diffX = event.x - lastTouchX
                // The enum value names the blocked direction: RIGHT rejects positive diffX, LEFT
                // negative; a press at x=100 moved to x=60 gives -40 and is rejected under LEFT.
                val isSwipeToRight = diffX > 0 && swipeDirection == SwipeDirection.RIGHT
                val isSwipeToLeft = diffX < 0 && swipeDirection == SwipeDirection.LEFT

                if (isSwipeToRight || isSwipeToLeft) {
                    return false
                }
                true
            } catch (exception: Exception) {
                Timber.e(exception)
                return true
            }
        }

        // Under LEFT or RIGHT, up, cancel and other actions pass through, so the pager still sees
        // each gesture end.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isSwipeAllowed(ev)) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isSwipeAllowed(ev)) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /** is specifying which direction the swipe is allowed */
    enum class SwipeDirection {
        ALL, LEFT, RIGHT, NONE;
    }
}
