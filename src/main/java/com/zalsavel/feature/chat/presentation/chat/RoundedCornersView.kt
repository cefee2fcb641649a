/*
 * Frame layout that clips its children to a rectangle whose four corners can each have a different
 * size. The radii are read once from XML attributes at construction. onSizeChanged builds the
 * outline path for the current size, and dispatchDraw renders the children into an offscreen
 * bitmap that is painted through that path, so anything outside it is dropped. dispatchDraw
 * therefore depends on onSizeChanged having set bounds and path first.
 */
package com.zalsavel.feature.chat.presentation.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalsavel.feature.chat.R

class RoundedCornersView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private lateinit var bounds: RectF
    private lateinit var path: Path

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersView, 0, 0)
        try {
            // Shared radius, 0 when absent, and each corner attribute below falls back to it. For
            // example, corner_radius=8dp with only top_left=0 gives a square top-left corner and
            // 8dp elsewhere.
            val allRadius = ta.getDimension(R.styleable.RoundedCornersView_corner_radius, 0f)
            topLeftRadius = ta.getDimension(R.styleable.RoundedCornersView_corner_radius_top_left, allRadius)
            topRightRadius = ta.getDimension(R.styleable.RoundedCornersView_corner_radius_top_right, allRadius)
            bottomLeftRadius = ta.getDimension(R.styleable.RoundedCornersView_corner_radius_bottom_left, allRadius)
            bottomRightRadius = ta.getDimension(R.styleable.RoundedCornersView_corner_radius_bottom_right, allRadius)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            ta.recycle()
        }

        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        maskPaint.color = Color.WHITE
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        fillPaint.color = Color.WHITE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path = buildPath(bounds, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
    }

    private fun buildPath(
        rect: RectF,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): Path {
        val path = Path()
        // Corners are quadratic curves with the rectangle's corner as the control point, not
        // circular arcs. For example, a width of 100 and radius 16 make the top edge run from x=16
        // to x=84.
        path.moveTo(rect.left + topLeft, rect.top)
        path.lineTo(rect.right - topRight, rect.top)
        path.quadTo(rect.right, rect.top, rect.right, rect.top + topRight)
        path.lineTo(rect.right, rect.bottom - bottomRight)
        path.quadTo(rect.right, rect.bottom, rect.right - bottomRight, rect.bottom)
        path.lineTo(rect.left + bottomLeft, rect.bottom)
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottomLeft)
        path.lineTo(rect.left, rect.top + topLeft)
        path.quadTo(rect.left, rect.top, rect.left + topLeft, rect.top)
        path.close()
        return path
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The lateinit bounds throws if it is read before the first size change, and a zero width
        // or height here makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(bounds.width().toInt(), bounds.height().toInt(), Bitmap.Config.ARGB_8888)
        super.dispatchDraw(Canvas(bitmap))
        val p = Paint().apply {
            isAntiAlias = true
            // The children's pixels become the fill of the path, so only the rounded area shows.
            // CLAMP only matters outside the bitmap, which the path never reaches.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawPath(path, p)
    }
}
