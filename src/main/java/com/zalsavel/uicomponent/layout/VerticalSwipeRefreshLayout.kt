/*
 * Decides per gesture whether the refresh layout may intercept. DOWN records the start point, and
 * a MOVE that goes sideways past the touch slop is left to children for the rest of that gesture.
 */
package com.zalsavel.uicomponent.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves a gesture to its children once it moves more sideways than
 * down, so horizontal carousels inside it keep scrolling.
 */
open class VerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isHorizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                // With slop 16, dx 20 and dy 5 marks the drag horizontal, while dx 20 and dy 30
                // stays with the refresh logic. Once set, the flag holds until the next DOWN.
                if (isHorizontalDrag || dx > touchSlop && dx > abs(ev.y - startY)) {
                    isHorizontalDrag = true
                    return false
                }
            }
        }
        // DOWN always reaches super so it can track the gesture start.
        return super.onInterceptTouchEvent(ev)
    }
}
