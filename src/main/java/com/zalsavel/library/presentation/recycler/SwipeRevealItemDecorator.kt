package com.zalsavel.library.presentation.recycler

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the menu of the item whose position [revealedPosition] gives drawn under it, from the
 * item's left edge to the list's right edge, while that item stays revealed.
 */
class SwipeRevealItemDecorator(
    private val decoration: SwipeRevealItemDecoration,
    private val revealedPosition: () -> Int
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val position = revealedPosition()
        if (position == RecyclerView.NO_POSITION) return
        val itemView = parent.findViewHolderForAdapterPosition(position)?.itemView ?: return
        decoration.draw(
            canvas,
            SwipeRevealItemDecoration.DecorViewBounds(itemView.top, itemView.bottom, itemView.left, parent.right)
        )
    }
}
