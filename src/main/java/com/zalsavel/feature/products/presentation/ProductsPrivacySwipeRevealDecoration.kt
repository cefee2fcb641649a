/*
 * Draws the area revealed behind a swiped row in the products list. It fills the whole row bounds
 * with a solid color from the theme resources, then draws a privacy icon centered in a strip at
 * the row's right edge. The background is drawn first, so the icon paints over it. If the drawable
 * lookup returns null, only the background is drawn.
 */
package com.zalsavel.feature.products.presentation

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.products.R
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable

internal class ProductsPrivacySwipeRevealDecoration(
    recyclerView: RecyclerView,
) : SwipeRevealItemDecoration {

    /**
     * Sets the revealed strip's width in pixels. It is converted from 100 dp, so the value depends
     * on screen density. The icon centering also uses it.
     */
    override val widthPx: Int = recyclerView.dpToPx(100)
    private val backgroundDrawable = ColorDrawable(recyclerView.getColor(R.color.B2))
    private val iconDrawable = recyclerView.getDrawable(R.drawable.icon_privacy_product)

    override fun draw(canvas: Canvas, bounds: SwipeRevealItemDecoration.DecorViewBounds) {
        backgroundDrawable
            .setFullRowBounds(bounds)
            .draw(canvas)
        iconDrawable
            ?.centerIconBounds(bounds)
            ?.draw(canvas)
    }

    /**
     * Changes this drawable's bounds in place and returns it, so setting bounds and drawing can be
     * chained.
     */
    private fun Drawable.setFullRowBounds(bounds: SwipeRevealItemDecoration.DecorViewBounds): Drawable {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
        return this
    }

    // Centers the icon inside the revealed area at the right edge of the row.
    private fun Drawable.centerIconBounds(bounds: SwipeRevealItemDecoration.DecorViewBounds): Drawable {
        // Takes the first, second and fourth components of bounds and ignores the third.
        val (rowTop, rowBottom, _, rowRight) = bounds
        // This uses integer division, so an odd leftover space rounds down. For example, rowTop 0,
        // rowBottom 200 and an icon height of 48 give top 76 and bottom 124.
        val top = rowTop + (rowBottom - rowTop - intrinsicHeight) / 2
        val bottom = top + intrinsicHeight
        val revealLeft = rowRight - widthPx
        // For example, rowRight 1080, widthPx 300 and an icon width of 72 give revealLeft 780 and
        // left 894.
        val left = revealLeft + (widthPx - intrinsicWidth) / 2
        setBounds(left, top, left + intrinsicWidth, bottom)
        return this
    }
}
