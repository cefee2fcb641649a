/*
 * Lays out one calendar row as equal-width cells placed side by side. onMeasure divides the given
 * width by seven and measures each child to that width with its height capped at the same size.
 * The tallest child sets the row height. The cell width is kept for onLayout, and measuring is
 * skipped when both specs repeat.
 */
package com.zalsavel.uicomponent.date.month

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

internal class CalendarRowView(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs) {
    private var cellWidth = 0
    private var lastWidthMeasureSpec = 0
    private var lastHeightMeasureSpec = 0
    /**
     * The body is empty, so the header flag changes nothing here.
     */
    fun setIsHeaderRow(isHeaderRow: Boolean) {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t
        val count = childCount
        if (count > 0) {
            var x = 0
            var i = 0
            while (true) {
                val child = getChildAt(i++)
                // Each child gets the full row height and one cell width; with cellWidth 142 the
                // cells start at 0, 142, 284 and so on.
                child.layout(x, 0, x + cellWidth, height)
                x += cellWidth
                if (i >= count) {
                    break
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // On repeated specs the last measured size and cellWidth are reused, and the children are
        // not measured again.
        if (lastWidthMeasureSpec == widthMeasureSpec && lastHeightMeasureSpec == heightMeasureSpec) {
            setMeasuredDimension(measuredWidth, measuredHeight)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        cellWidth = width / 7
        val horizontalSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val verticalSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.AT_MOST)
        var measureHeight = 0
        val count = childCount
        if (count > 0) {
            var i = 0
            while (true) {
                val child = getChildAt(i++)
                child.measure(horizontalSpec, verticalSpec)
                if (child.measuredHeight > measureHeight) {
                    measureHeight = child.measuredHeight
                }
                if (i >= count) {
                    break
                }
            }
        }
        // Padding is added to the reported size around the cell content.
        setMeasuredDimension(
                width + paddingLeft + paddingRight, measureHeight + paddingTop + paddingBottom)
        lastWidthMeasureSpec = widthMeasureSpec
        lastHeightMeasureSpec = heightMeasureSpec
    }


}
