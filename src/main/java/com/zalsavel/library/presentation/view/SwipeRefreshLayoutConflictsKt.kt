/*
 * Resolves gesture conflicts between a SwipeRefreshLayout and scrolling views by toggling
 * isEnabled from app bar offset and pager scroll-state callbacks. In both toggles a refresh that
 * is running keeps the layout enabled, so it is not cut off midway. setProgressViewUnder places
 * the progress indicator just below a given view, deferring until layout if bounds are not yet
 * valid.
 */
@file:JvmName("SwipeRefreshLayoutConflictsKt")

package com.zalsavel.library.presentation.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.library.presentation.extensions.getBoundsIn
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * Enables refreshing only while the app bar is fully expanded or a refresh is running
 */
fun SwipeRefreshLayout.preferAppBarLayoutOnScroll(appBarLayout: AppBarLayout) {
    appBarLayout.addOnOffsetChangedListener { layout, offset ->
        updateEnabledOnOffset(this, layout, offset)
    }
}

private fun updateEnabledOnOffset(
    swipeRefreshLayout: SwipeRefreshLayout,
    layout: AppBarLayout,
    offset: Int
) {
    // Offset is 0 only when the app bar is fully expanded; a partly collapsed bar, e.g. offset
    // -40, disables pulling unless a refresh is running.
    swipeRefreshLayout.isEnabled = offset == 0 || swipeRefreshLayout.isRefreshing
}

fun SwipeRefreshLayout.preferViewPagerOnScroll(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Enabled only while the pager is idle; dragging or settling disables pulling so
            // horizontal swipes win.
            isEnabled = state == ViewPager2.SCROLL_STATE_IDLE || isRefreshing
        }
    })
}

/**
 * Places the progress indicator right below [view], waiting for the next layout if needed
 */
@Suppress("unused")
fun SwipeRefreshLayout.setProgressViewUnder(view: View) {
    // Before the first layout, or with a layout pending, the view's bounds are stale, so the
    // offset is computed on the next layout pass.
    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                changedView: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself first so the offset is set once, not on every later layout.
                changedView.removeOnLayoutChangeListener(this)
                val start = view.getBoundsIn(this@setProgressViewUnder).bottom
                // The indicator ends 24dp below the view's bottom; e.g. bottom 120px at 3x density
                // gives end 120 + 72 = 192.
                val end = start + this@setProgressViewUnder.dpToPx(24)
                setProgressViewOffset(true, start, end)
            }
        })
        return
    }
    // Already laid out, so the bounds are current and the same offset is applied at once.
    val start = view.getBoundsIn(this@setProgressViewUnder).bottom
    val end = start + this@setProgressViewUnder.dpToPx(24)
    setProgressViewOffset(true, start, end)
}
