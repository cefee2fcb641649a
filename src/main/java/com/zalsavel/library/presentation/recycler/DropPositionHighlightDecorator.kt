/*
 * Highlights the drop target of a drag by drawing an outlined, filled rectangle over that item's
 * bounds after the list draws its items. The drop and dragged positions are read from the
 * PositionListener on every draw. The two paints are built once, from the options and the parent's
 * resources.
 */
package com.zalsavel.library.presentation.recycler

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.library.presentation.touch.PositionListener
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor

class DropPositionHighlightDecorator(
    parent: RecyclerView,
    private val dropPositionListener: PositionListener,
    private val options: Options,
) : RecyclerView.ItemDecoration() {

    /**
     * The outline width is given in dp and converted when the paint is built; both colors are
     * resource ids.
     */
    data class Options(
        val outlineWidthDp: Int,
        @ColorRes val outlineColorRes: Int,
        @ColorRes val backgroundColorRes: Int
    )

    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = parent.getColor(options.outlineColorRes)
        strokeWidth = parent.dpToPxPrecisely(options.outlineWidthDp)
    }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = parent.getColor(options.backgroundColorRes)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val dropPosition = dropPositionListener.currentPosition

        // Nothing is drawn when there is no drop target, or when the target is the dragged item
        // itself.
        if (dropPosition == RecyclerView.NO_POSITION || dropPosition == dropPositionListener.draggedViewPosition) {
            return
        }

        (parent.findViewHolderForAdapterPosition(dropPosition))?.itemView?.also {
            drawHighlight(
                c,
                it.left.toFloat(),
                it.top.toFloat(),
                it.right.toFloat(),
                it.bottom.toFloat()
            )
        }
    }

    private fun drawHighlight(c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        c.drawRect(left, top, right, bottom, outlinePaint)
        c.drawRect(left, top, right, bottom, backgroundPaint)
    }
}
