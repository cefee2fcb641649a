/*
 * Builds an animator that shrinks the products app bar's layout height from its visible height to
 * the toolbar height plus the bar's top padding. On each frame it also feeds the product list a
 * synthetic ACTION_MOVE, so the list keeps receiving the drag while the bar collapses. On the last
 * frame the bar is collapsed, onCollapse runs and the original layout height is restored. The
 * caller must start the returned animator.
 */
package com.zalsavel.feature.products.presentation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalsavel.feature.products.databinding.FragmentProductsBinding

private const val APPBAR_COLLAPSE_ANIM_START_DELAY_MS = 100L
private const val APPBAR_COLLAPSE_ANIM_DURATION_MS = 1000L

fun animateCollapsingAppbar(
    draggedView: View,
    binding: FragmentProductsBinding,
    visibleAppbarHeightPx: Int,
    onCollapse: () -> Unit
): ValueAnimator {
    // Captured once before the animator exists, so every frame measures the touch position from
    // the same starting top.
    val initialViewRect = Rect().apply(draggedView::getGlobalVisibleRect)
    val initialAppbarHeightPx = binding.appbar.height
    val targetAppbarHeightPx = binding.toolbar.height + binding.appbar.paddingTop

    return ValueAnimator.ofInt(
        visibleAppbarHeightPx,
        targetAppbarHeightPx
    ).apply {
        startDelay = APPBAR_COLLAPSE_ANIM_START_DELAY_MS
        duration = APPBAR_COLLAPSE_ANIM_DURATION_MS
        addUpdateListener { animator ->
            updateCollapse(binding, targetAppbarHeightPx, initialViewRect, onCollapse, initialAppbarHeightPx, animator)
        }
    }
}

@Suppress("MagicNumber")
private fun updateCollapse(
    binding: FragmentProductsBinding,
    targetAppbarHeightPx: Int,
    initialViewRect: Rect,
    onCollapse: () -> Unit,
    initialAppbarHeightPx: Int,
    animator: ValueAnimator
) {
    val appbar = binding.appbar
    val appbarParams = appbar.layoutParams as CoordinatorLayout.LayoutParams
    val animatedValue = animator.animatedValue as Int

    appbarParams.height = animatedValue
    dispatchCollapseTouch(
        animatedValue.toFloat(),
        targetAppbarHeightPx,
        binding,
        initialViewRect.top
    )

    // Runs only on the frame whose fraction is exactly 1; a cancel before the end skips it, so
    // onCollapse is not called and the shrunken height stays.
    if (animator.animatedFraction == 1f) {
        binding.appbar.setExpanded(false, false)
        onCollapse()
        appbarParams.height = initialAppbarHeightPx
    }

    appbar.layoutParams = appbarParams
}

@Suppress("MagicNumber")
private fun dispatchCollapseTouch(
    offset: Float,
    targetAppbarHeightPx: Int,
    binding: FragmentProductsBinding,
    top: Int
) {
    val downTime = SystemClock.uptimeMillis()
    // The y coordinate is top - offset + target; for top 500, target 150 and offset going from 300
    // to 150, y moves from 350 to 500, ending at the view's starting top.
    val move = MotionEvent.obtain(
        downTime,
        SystemClock.uptimeMillis(),
        MotionEvent.ACTION_MOVE,
        0f,
        top - offset + targetAppbarHeightPx,
        0
    )

    binding.listProducts.dispatchTouchEvent(move)
}
