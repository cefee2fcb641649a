package com.zalsavel.feature.products.presentation.recycler

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the padding before the first item and after the last one of a horizontal list, so the
 * slider starts and ends away from the screen's edges.
 */
class StartEndPaddingDecorator(@DimenRes private val paddingRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val padding = parent.resources.getDimensionPixelSize(paddingRes)
        if (position == 0) outRect.left = padding
        if (position == state.itemCount - 1) outRect.right = padding
    }
}
