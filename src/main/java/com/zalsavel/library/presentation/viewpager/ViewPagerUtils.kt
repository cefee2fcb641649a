/*
 * Lets a ViewPager2 show parts of its neighbouring pages, and reaches into the RecyclerView it
 * holds as its first child to change over-scroll and stacking order. The transformer and the
 * decoration work as a pair: each page gets side insets of pageSizeDp, and the transformer shifts
 * pages back by twice that minus the spacing, scaled by position.
 */
package com.zalsavel.library.presentation.viewpager

import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.resources.extensions.dpToPx

fun ViewPager2.setNeighboursVisiblePageTransformer(
    pageSizeDp: Int,
    spacingBetweenItemsDp: Int,
    offscreenPageCount: Int = 1
) {
    val pager = this
    pager.apply {
        clipToPadding = false
        clipChildren = false // show neighbours partially
        offscreenPageLimit = offscreenPageCount
    }

    // For example, pageSizeDp 40 and spacing 16 give dpToPx(64), so the page at position 1 gets a
    // translationX of minus that amount.
    val pageOffsetPx = pager.dpToPx(pageSizeDp * 2 - spacingBetweenItemsDp)
    pager.setPageTransformer { page, position ->
        page.translationX = -pageOffsetPx * position
    }

    // set left & right paddings to force neighbours visibility
    pager.addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val offset = pager.dpToPx(pageSizeDp)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = offset
            outRect.right = offset
        }
    })
}

fun ViewPager2.disableOverScroll() {
    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
}

/**
 * The cast throws if the first child is not a RecyclerView, and first() throws if the pager has no
 * children.
 */
val ViewPager2.recyclerView: RecyclerView
    get() = children.first() as RecyclerView

val ViewPager2.layoutManager: LinearLayoutManager
    get() = recyclerView.layoutManager as LinearLayoutManager

var ViewPager2.stackFromEnd: Boolean
    get() = layoutManager.stackFromEnd
    set(value) {
        layoutManager.stackFromEnd = value
    }
