/*
 * Renders marker icon bitmaps. A container inflated from the marker layout gets a white bubble
 * background. Callers put a content view in it with setContentView, and makeIcon measures, lays
 * out and draws the container into a new bitmap. The container is reused, so each icon shows the
 * content view set last.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalsavel.feature.atmsandoffices.databinding.MapMarkerViewBinding
import com.zalsavel.library.presentation.extensions.inflate

class IconGenerator(context: Context) {

    private val bubble: BubbleDrawable
    private val container: FrameLayout

    init {
        val inflater = LayoutInflater.from(context)
        container = inflate(MapMarkerViewBinding::class, inflater, null, false).root
        bubble = BubbleDrawable(context)
        bubble.setColor(Color.WHITE)
        container.background = bubble
        val rect = Rect()
        bubble.getPadding(rect)
        // Copying the bubble's padding onto the container keeps the content inside the bubble
        // shape.
        container.setPadding(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Creates a [Bitmap] of the tinted bubble with a custom content view inside.
     */
    fun makeIcon(): Bitmap {
        // UNSPECIFIED with size 0 lets the container take its natural size in both directions, and
        // that size becomes the bitmap's width and height.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
            0, View.MeasureSpec.UNSPECIFIED
        )
        container.measure(measureSpec, measureSpec)
        val measuredWidth = container.measuredWidth
        val measuredHeight = container.measuredHeight
        container.layout(0, 0, measuredWidth, measuredHeight)
        val r = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        // Starting from transparent leaves the area outside the bubble see-through on the map.
        r.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(r)
        container.draw(canvas)
        return r
    }

    /**
     * Sets a new content view for the Bubble.
     */
    fun setContentView(contentView: View) {
        // Clearing first keeps exactly one content view in the container.
        container.removeAllViews()
        container.addView(contentView)
    }
}
