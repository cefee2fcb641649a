/*
 * Draws a semi-transparent white arrow as two straight strokes. They run from the left edge of the
 * padded area to a middle point set by curvature, then on to the right edge. onSizeChanged stores
 * the size and scales the stroke width, and onDraw rebuilds the path on each draw.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * Custom view drawing an arrow made of two lines meeting at a middle point.
 *
 * @property curvature Moves the middle point of the arrow up or down, clamped to [-1, 1]
 */
class CurvedArrowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  /**
   * Stored in onSizeChanged; until then both are 0 and onDraw draws nothing.
   */
  private var viewWidth: Int = 0
  private var viewHeight: Int = 0

  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
    strokeJoin = Paint.Join.ROUND
    // Replaced by height / 9 on the first size change.
    strokeWidth = 3F
    alpha = 135
  }

  private val arrowPath = Path()

  /**
   * Example: 1 lifts the middle point to the top of the padded area, 0 gives a flat line, and -1
   * drops it to the bottom.
   */
  var curvature: Float = 1F
    set(value) {
      field = when {
        value < -1F -> -1F
        value > 1F -> 1F
        else -> value
      }
      invalidate()
    }

  init {
    // A 2dp inset on every side, which the path coordinates offset by.
    val initialPadding = dpToPx(2F)
    setPadding(initialPadding, initialPadding, initialPadding, initialPadding)
  }

  override fun onDraw(canvas: Canvas) {

    if (viewHeight <= 0 || viewWidth <= 0) {
      return
    }

    val usableHeight = viewHeight - paddingBottom - paddingTop
    val middlePoint = if (usableHeight > 0) usableHeight.toFloat() / 2 else 0F
    val usableWidth = viewWidth - paddingStart - paddingEnd
    val controlPointX = if (usableWidth > 0) usableWidth.toFloat() / 2 else 0F
    // Example: a height of 40 with 2px padding gives usable 36 and a middle of 18. Curvature 1
    // then gives a y of 0, and -1 gives 36, both before paddingTop is added.
    val controlPointY = middlePoint - curvature * middlePoint

    arrowPath.reset()

    arrowPath.moveTo(paddingStart.toFloat(), middlePoint + paddingTop)
    arrowPath.lineTo(paddingStart + controlPointX, controlPointY + paddingTop)
    arrowPath.lineTo(viewWidth - paddingRight.toFloat(), middlePoint + paddingTop)

    canvas.drawPath(arrowPath, strokePaint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    viewWidth = w
    viewHeight = h

    // Example: a height of 45 gives a 5px stroke.
    strokePaint.strokeWidth = viewHeight.toFloat() / 9
  }
}
