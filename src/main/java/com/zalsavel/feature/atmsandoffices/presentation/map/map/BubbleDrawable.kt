/*
 * Draws a bubble background by filling a mask shape with one solid color and then laying a shadow
 * image over it. Bounds are passed to both inner drawables so they cover the same rectangle, and
 * padding comes from the mask alone. The fill color is read on each draw, so a value set through
 * setColor takes effect at the next draw.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.zalsavel.feature.atmsandoffices.R

/**
 * Drawable class for the info window bubble.
 *
 * In order to change the color of the bubble, use [setColor].
 *
 */
class BubbleDrawable(context: Context) : Drawable() {

    private val shadowDrawable: Drawable
    private val maskDrawable: Drawable
    /**
     * White until setColor replaces it; any ARGB int is accepted.
     */
    private var fillColor = Color.WHITE

    init {
        shadowDrawable = context.getDrawable(R.drawable.amu_bubble_shadow)!!
        maskDrawable = context.getDrawable(R.drawable.amu_bubble_mask)!!
    }

    override fun draw(canvas: Canvas) {
        maskDrawable.draw(canvas)
        // SRC_IN keeps the fill color only where the mask has already put pixels, so the solid
        // color takes the mask's shape before the shadow goes on top.
        canvas.drawColor(fillColor, PorterDuff.Mode.SRC_IN)
        shadowDrawable.draw(canvas)
    }

    /**
     * Alpha and color filters are not supported; calling either throws.
     */
    override fun setAlpha(alpha: Int) {
        throw UnsupportedOperationException()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        throw UnsupportedOperationException()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(bounds: Rect) {
        maskDrawable.bounds = bounds
        shadowDrawable.bounds = bounds
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        maskDrawable.setBounds(left, top, right, bottom)
        shadowDrawable.setBounds(left, top, right, bottom)
    }

    override fun getPadding(padding: Rect): Boolean {
        return maskDrawable.getPadding(padding)
    }

    /**
     * Sets the mask's color.
     */
    fun setColor(color: Int) {
        fillColor = color
    }
}
