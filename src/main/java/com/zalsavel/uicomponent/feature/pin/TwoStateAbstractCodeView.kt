package com.zalsavel.uicomponent.feature.pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

/**
 * Implementation of {@link AbstractCodeView} providing the capability of displaying two types of
 * indicator, one for indicating a position with a value and one for a position without a
 * value (incomplete part of the code). Each type of position can have a separate drawable with
 * separate width and height, defined separately for both dimensions.
 *
 * This is done by extracting the size of each type of indicator, finding the largest width and
 * the largest height among the 2 types and using those as width and height of the
 * {@link CodeView} in each state. Then the width and height delta are
 * calculated by subtracting the min value of the given dimension from the max value of the same
 * dimension.
 *
 * Finally, the bounds to be used for each type of indicator during on draw are stored into a
 * {@code RectF} and calculated by evenly distributing each position (following the {@code spacing}
 * parameter, also used for creating each position with the width and height defined earlier).
 * The offset used to exclude the width and height delta from a position depends on the type of
 * the indicator that is about to get drawn.
 */
abstract class TwoStateAbstractCodeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : AbstractCodeView(context, attrs, defStyleRes) {

    // General dimension parameters
    protected var spacing: Int = 0

    // Width parameters
    protected var largestIndicatorWidth: Int = 0
    /**
     * Deltas are never negative; the matching flag says which indicator is larger in that
     * dimension.
     */
    protected var widthDelta: Int = 0
    protected var isInactiveIndicatorWidthLarger: Boolean = false

    // Height parameters
    protected var largestIndicatorHeight: Int = 0
    protected var heightDelta: Int = 0
    protected var isInactiveIndicatorHeightLarger: Boolean = false

    /**
     * The base rect is sized for the larger indicator; only the indicator that is smaller in a
     * dimension is inset, by half the delta on each side. E.g. widths 20 and 12 give delta 8, so a
     * slot spanning 0..20 becomes 4..16 for the smaller one.
     */
    override fun drawCodeValue(canvas: Canvas, position: Int, value: Char?) {
        val usingInactiveIndicator = value == null
        var widthOffset = widthDelta
        var heightOffset = heightDelta
        val rect = getBaseRect(position)

        // On equal widths the flag is false and the delta is 0, so neither indicator is inset.
        if ((usingInactiveIndicator && isInactiveIndicatorWidthLarger) || (!usingInactiveIndicator && !isInactiveIndicatorWidthLarger)) {
            widthOffset = 0
        }

        if ((usingInactiveIndicator && isInactiveIndicatorHeightLarger) || (!usingInactiveIndicator && !isInactiveIndicatorHeightLarger)) {
            heightOffset = 0
        }

        rect.set(
            rect.left + widthOffset / 2f,
            rect.top + heightOffset / 2f,
            rect.right - widthOffset / 2f,
            rect.bottom - heightOffset / 2f
        )

        if (value == null) {
            drawInactiveIndicator(canvas, rect)
        } else {
            drawActiveIndicator(canvas, rect, value)
        }
    }

    /**
     * E.g. width 20, spacing 8, paddingLeft 4: position 2 starts at 2 * 28 + 4 = 60.
     */
    protected fun getBaseRect(position: Int): RectF {
        val left = position * (largestIndicatorWidth + spacing) + paddingLeft
        val top = paddingTop
        val right = left + largestIndicatorWidth
        val bottom = top + largestIndicatorHeight

        return RectF(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )
    }

    /**
     * Ties count as active being larger, with delta 0.
     */
    protected fun initHeightParams(inactiveIndicatorHeight: Int, activeIndicatorHeight: Int) {
        this.isInactiveIndicatorHeightLarger = inactiveIndicatorHeight > activeIndicatorHeight

        if (isInactiveIndicatorHeightLarger) {
            largestIndicatorHeight = inactiveIndicatorHeight
            heightDelta = inactiveIndicatorHeight - activeIndicatorHeight
        } else {
            largestIndicatorHeight = activeIndicatorHeight
            heightDelta = activeIndicatorHeight - inactiveIndicatorHeight
        }
    }

    protected fun initWidthParams(inactiveIndicatorWidth: Int, activeIndicatorWidth: Int) {
        this.isInactiveIndicatorWidthLarger = inactiveIndicatorWidth > activeIndicatorWidth

        if (isInactiveIndicatorWidthLarger) {
            largestIndicatorWidth = inactiveIndicatorWidth
            widthDelta = inactiveIndicatorWidth - activeIndicatorWidth
        } else {
            largestIndicatorWidth = activeIndicatorWidth
            widthDelta = activeIndicatorWidth - inactiveIndicatorWidth
        }
    }

    /**
     * The size always comes from the indicators and length, not from the measure specs. E.g. width
     * 20, length 4, spacing 8, horizontal padding 4 + 4 gives 80 + 24 + 8 = 112.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val finalWidth: Int =
            largestIndicatorWidth * length + spacing * (length - 1) + paddingLeft + paddingRight
        val finalHeight: Int = largestIndicatorHeight + paddingTop + paddingBottom

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * rect is the slot after any inset for this indicator's size.
     */
    abstract fun drawActiveIndicator(canvas: Canvas, rect: RectF, value: Char)

    abstract fun drawInactiveIndicator(canvas: Canvas, rect: RectF)
}
