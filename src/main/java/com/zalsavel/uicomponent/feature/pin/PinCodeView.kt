/*
 * Draws a PIN as a row of bitmaps, with an active bitmap for filled positions and an inactive one
 * for empty positions. With no attributes it uses built-in drawables and the default spacing. With
 * attributes it reads the drawable ids and the spacing from the PinCodeView styleable, and the
 * built-in values act as fallbacks. Loading the bitmaps also passes their sizes to the parent's
 * width and height helpers. Measuring and drawing rely on those sizes, so the init block must have
 * loaded the bitmaps first.
 */
package com.zalsavel.uicomponent.feature.pin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.zalsavel.library.presentation.extensions.toBitmap
import com.zalsavel.library.resources.extensions.requireDrawable
import com.zalsavel.uicomponent.R

class PinCodeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : TwoStateAbstractCodeView(context, attrs, defStyleRes) {

    @Suppress("PrivatePropertyName")
    private lateinit var inactiveIndicatorBitmap: Bitmap

    @Suppress("PrivatePropertyName")
    private lateinit var activeIndicatorBitmap: Bitmap

    init {
        // The no-attribute path uses a different inactive drawable than the fallback used when
        // attributes are present.
        if (attrs == null) {
            initIndicators()
        } else if (context != null) {
            initFromAttributes(context, attrs)
        }
    }

    private fun initFromAttributes(context: Context, attrs: AttributeSet) {
        @DrawableRes
        var inactiveIndicatorDrawableId = R.drawable.icon_empty_gray_stroke_pin_dot
        @DrawableRes
        var activeIndicatorDrawableId = R.drawable.icon_white_pin_dot

        // The default spacing is set first so the styleable read below falls back to it.
        spacing = resources.getDimensionPixelSize(R.dimen.default_indicator_spacing)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PinCodeView)

        inactiveIndicatorDrawableId = attributes.getResourceId(
            R.styleable.PinCodeView_inactive_indicator_src,
            inactiveIndicatorDrawableId
        )

        activeIndicatorDrawableId = attributes.getResourceId(
            R.styleable.PinCodeView_active_indicator_src,
            activeIndicatorDrawableId
        )

        spacing = attributes.getDimensionPixelSize(R.styleable.PinCodeView_spacing, spacing)

        // Released only after all values have been read.
        attributes.recycle()

        loadIndicatorBitmaps(inactiveIndicatorDrawableId, activeIndicatorDrawableId)
    }

    private fun initIndicators() {
        loadIndicatorBitmaps(
            R.drawable.icon_empty_pin_dot,
            R.drawable.icon_white_pin_dot
        )

        spacing = resources.getDimensionPixelSize(R.dimen.default_indicator_spacing)
    }

    private fun loadIndicatorBitmaps(
        @DrawableRes inactiveIndicatorDrawableResId: Int,
        @DrawableRes activeIndicatorDrawableResId: Int
    ) {
        val inactiveDrawable = requireDrawable(inactiveIndicatorDrawableResId)
        inactiveIndicatorBitmap = inactiveDrawable.toBitmap()

        val activeDrawable = requireDrawable(activeIndicatorDrawableResId)
        activeIndicatorBitmap = activeDrawable.toBitmap()

        // Example: inactive 20 wide and active 12 wide give a largest width of 20 and a delta of
        // 8, with the inactive indicator as the larger one.
        initWidthParams(inactiveIndicatorBitmap.width, activeIndicatorBitmap.width)

        initHeightParams(inactiveIndicatorBitmap.height, activeIndicatorBitmap.height)
    }

    /**
     * The parent has already shrunk the rect for the smaller indicator, so drawing at its top-left
     * places the bitmap in the slot; value does not change what is drawn.
     */
    override fun drawActiveIndicator(canvas: Canvas, rect: RectF, value: Char) {
        canvas.drawBitmap(
            activeIndicatorBitmap,
            rect.left,
            rect.top,
            null
        )
    }

    override fun drawInactiveIndicator(canvas: Canvas, rect: RectF) {
        canvas.drawBitmap(
            inactiveIndicatorBitmap,
            rect.left,
            rect.top,
            null
        )
    }
}
