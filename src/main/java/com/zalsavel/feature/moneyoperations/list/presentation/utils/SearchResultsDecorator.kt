/*
 * Reserves a strip as tall as the divider's intrinsic height above every search result except the
 * one at adapter position 0, and paints the divider into that strip across the list's width inside
 * its horizontal padding.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider between consecutive search results, none above the first.
 */
internal class SearchResultsDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed reports NO_POSITION (-1), so the check also gives it no
        // offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) <= 0) continue
            val top = parent.getChildAt(i).top
            // The bounds end at the child's top, so the divider fills the offset that
            // getItemOffsets reserved. For example, a height of 2 and a child top of 100 paint
            // rows 98 to 100.
            divider.setBounds(parent.paddingLeft, top - divider.intrinsicHeight, parent.width - parent.paddingRight, top)
            divider.draw(canvas)
        }
    }
}
