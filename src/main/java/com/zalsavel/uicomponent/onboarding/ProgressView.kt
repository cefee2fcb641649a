/*
 * Draws one progress segment as a rounded bar no larger than 32dp by 4dp. It draws a track plus a
 * white fill whose width is the view width times progress, or a single white bar when finished.
 * Subclasses drive progress, and each assignment is clamped to 0..1 and redraws the view. The
 * track rectangle is built in onSizeChanged, so drawing relies on a size having been set first.
 */
package com.zalsavel.uicomponent.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import kotlin.math.min

/**
 * @param finished - shows if View's progress should be full. ignores progress field
 */
@SuppressLint("ViewConstructor")
internal open class ProgressView(
    context: Context,
    private val finished: Boolean = false
) : View(context) {

    private val borderPaint = Paint()
    private val progressPaint = Paint()
    private val width = dpToPx(32)
    private val height = dpToPx(4)
    private val cornerRadius = dpToPx(1).toFloat()
    private lateinit var bordersRectF: RectF

    /**
     * Defines, how much progress is filled in view
     * Should be in [0, 1] range
     */
    protected var progress: Float = 0f
        set(value) {
            // For example, 1.2 is stored as 1 and -0.1 as 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        // Weight 1 and a 4dp start margin space the segments within a LinearLayout row.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            marginStart = dpToPx(4)
        }
        setBackgroundColor(getColor(android.R.color.transparent))
        initPaints()
    }

    private fun initPaints() {
        borderPaint.apply {
            // A finished segment draws only this paint, so its bar is white instead of gray.
            color = if (finished) Color.WHITE else Color.GRAY
            style = Paint.Style.FILL
        }

        progressPaint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (finished)
            return canvas.drawRoundRect(bordersRectF, cornerRadius, cornerRadius, borderPaint)

        canvas.drawRoundRect(bordersRectF, cornerRadius, cornerRadius, borderPaint)
        // The fill starts at the left edge; at progress 0.5 on a 32dp-wide view it covers 16dp.
        canvas.drawRoundRect(0f, 0f, getWidth() * progress, bordersRectF.bottom, cornerRadius, cornerRadius, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.resolveSize(width, widthMeasureSpec)
        val measuredHeight = View.resolveSize(height, heightMeasureSpec)

        // Taking the minimum keeps the size at or below 32dp by 4dp even when the parent offers
        // more, while a tighter limit still shrinks it.
        setMeasuredDimension(
            min(width, measuredWidth),
            min(height, measuredHeight)
        )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        bordersRectF = RectF(Rect(0, 0, width, height))
        RectF(Rect(0, 0, (width * progress).toInt(), height))
    }
}
