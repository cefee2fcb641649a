/*
 * Draws a fixed row of filled and empty circles for a rating from 0 to the count, and lets touches
 * pick a whole value. Code and touch both change the value through the rating setter. The setter
 * clamps the value, redraws, and notifies the listener only when the value actually changes.
 */
package com.zalsavel.feature.chat.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

const val RATING_DEFAULT = 2.5f
const val RATING_SIZE_DEFAULT = 48
const val RATING_MARGIN_DEFAULT = 10
const val RATING_COUNT_DEFAULT = 5
const val IS_INDICATOR_DEFAULT = false

/**
 * A row of [RATING_COUNT_DEFAULT] stars; a touch sets the rating to the star under the finger
 * (1..count), unless it is an indicator only. The listener hears every change with the old and new
 * value.
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: OnRatingChangedListener? = null

    /**
     * Sizes are given in dp and converted to pixels once, at construction.
     */
    private val starSize = RATING_SIZE_DEFAULT * resources.displayMetrics.density
    private val starMargin = RATING_MARGIN_DEFAULT * resources.displayMetrics.density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB3, 0x00) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xCF, 0xD8, 0xDC) }

    var isIndicator: Boolean = IS_INDICATOR_DEFAULT

    var rating: Float = RATING_DEFAULT
        set(value) {
            val newRating = value.coerceIn(0f, RATING_COUNT_DEFAULT.toFloat())
            // Equal values return early, so repeated MOVE events over the same circle do not
            // notify the listener again.
            if (newRating == field) return
            val oldRating = field
            field = newRating
            invalidate()
            listener?.onRatingChange(oldRating, newRating)
        }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count sizes plus count minus one gaps: 5×48 + 4×10 = 280 dp, or 560 px at
        // density 2. resolveSize lets the parent's measure spec override it.
        val width = (RATING_COUNT_DEFAULT * starSize + (RATING_COUNT_DEFAULT - 1) * starMargin).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(starSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = starSize / 2
        for (index in 0 until RATING_COUNT_DEFAULT) {
            // A circle is filled when its index is below the rating, so a fractional value rounds
            // up: the default 2.5 fills indices 0, 1 and 2.
            val paint = if (index < rating) filledPaint else emptyPaint
            canvas.drawCircle(index * (starSize + starMargin) + radius, radius, radius, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch to the parent.
        if (isIndicator || !isEnabled) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE ||
            event.action == MotionEvent.ACTION_UP
        ) {
            // Each circle spans its own width plus the gap after it. At density 1, x = 130 gives
            // 130 / 58 ≈ 2.2, so index 2 and rating 3. Touches beyond either end clamp to
            // 1..count, so a touch never sets 0 or a fraction.
            rating = (event.x / (starSize + starMargin)).toInt().plus(1).coerceIn(1, RATING_COUNT_DEFAULT).toFloat()
        }
        return true
    }
}
