/*
 * Lays out a month as a vertical stack of rows, each seven cells wide, and draws separator lines
 * over it. onMeasure caps the first row's height at one cell width and makes every later row
 * exactly one cell tall. onLayout then stacks the measured rows top to bottom at full width. The
 * first child added is flagged as the header row. Drawing adds a line under each row and vertical
 * lines aligned to the second row's cells, all with a paint set from a transparent color resource.
 */
package com.zalsavel.uicomponent.date.month

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R

internal class CalendarGridView(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs) {
    private val paint: Paint
    override fun addView(child: View, index: Int, params: LayoutParams) {
        // Only the first child is cast, so it must be a CalendarRowView or the cast throws.
        if (childCount == 0) {
            (child as CalendarRowView).setIsHeaderRow(true)
        }
        super.addView(child, index, params)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The vertical lines take their positions from the second child, so drawing needs at least
        // two rows and seven cells in that row.
        val row = getChildAt(1) as ViewGroup
        val top = row.top
        val bottom = bottom
        val left = row.getChildAt(0).left + left
        canvas.drawLine(left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), paint)
        for (i in 0..6) {
            // Subtracting 1 keeps each line on the last pixel column inside its cell.
            val xPos = left + row.getChildAt(i).right - 1
            canvas.drawLine(xPos.toFloat(), top.toFloat(), xPos.toFloat(), bottom.toFloat(), paint)
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val returnValue = super.drawChild(canvas, child, drawingTime)
        // Subtracting 1 keeps the line on the child's last pixel row rather than just below it.
        val bottom = child.bottom - 1
        canvas.drawLine(
            child.left.toFloat(),
            bottom.toFloat(),
            child.right.toFloat(),
            bottom.toFloat(),
            paint
        )
        return returnValue
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        // The loop reads a child before it checks the count, so this guard stops getChildAt(0)
        // from running on an empty grid.
        if (count > 0) {
            var y = 0
            var i = 0
            while (true) {
                val child = getChildAt(i++)
                val height: Int = child.measuredHeight
                child.layout(l, y, r, y + height)
                // Adding each measured height stacks the rows with no gaps or overlap.
                y += height
                if (i >= count) {
                    break
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer division drops the remainder: 1000 px gives cells of 142 and a width of 994, so
        // 6 px go unused.
        val rowWidth = MeasureSpec.getSize(widthMeasureSpec) / 7
        val width = rowWidth * 7

        // Rows span exactly seven cells
        val exactWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)

        // Measure rows with equal width and exact height
        val exactHeightSpec = MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.EXACTLY)
        var measureHeight = 0
        val count = childCount
        if (count > 0) {
            var i = 0
            while (true) {
                val child = getChildAt(i++)
                if (child.visibility == VISIBLE) {
                    // i was already advanced, so this is the first row
                    if (i == 1) {
                        // The header row may be shorter than a cell but never taller.
                        val heightSpec = MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.AT_MOST)
                        measureChild(child, exactWidthSpec, heightSpec)
                    } else {
                        measureChild(child, exactWidthSpec, exactHeightSpec)
                    }
                    measureHeight += child.measuredHeight
                }
                if (i >= count) {
                    break
                }
            }
        }
        setMeasuredDimension(width + 2, measureHeight) // Add guttering for grid
    }

    init {
        paint = Paint()
        paint.color = getColor(R.color.transparent)
    }
}
