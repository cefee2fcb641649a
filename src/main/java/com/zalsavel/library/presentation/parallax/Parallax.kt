/*
 * Scrolls a HorizontalScrollView in step with a ViewPager2, moving it by a fraction of the pager's
 * own pixel offset on each scroll callback.
 */
package com.zalsavel.library.presentation.parallax

import android.view.View
import android.widget.HorizontalScrollView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.addHorizontalParallax(
    scrollView: HorizontalScrollView,
    factor: Double = 0.2
) {
    val clampedFactor = factor.coerceIn(0.0..1.0)

    scrollView.fullScroll(View.FOCUS_RIGHT)

    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val fullWidth = scrollView.getChildAt(0).width
            val screenWidth = scrollView.width
            val scrollRange = fullWidth - screenWidth
            val itemOffset = screenWidth * position + positionOffsetPixels
            val pageRangeCount = checkNotNull(adapter).itemCount - 1
            // The ratio maps pager pixels onto the scroll range and is capped at 0.5. For example,
            // a 1000 px screen, 2000 px content and 3 pages give min(0.5, 1000/2000) = 0.5. On
            // page 1 with a 500 px offset, the target is 1500 × 0.5 × 0.2 = 150. With one page the
            // divisor is zero, the double division gives infinity, and the cap applies.
            val ratio = Math.min(0.5, scrollRange / (screenWidth * pageRangeCount).toDouble())
            val parallaxOffset = itemOffset * ratio
            val factoredParallaxOffset = parallaxOffset * clampedFactor
            scrollView.smoothScrollTo(factoredParallaxOffset.toInt(), 0)
        }
    })
}
