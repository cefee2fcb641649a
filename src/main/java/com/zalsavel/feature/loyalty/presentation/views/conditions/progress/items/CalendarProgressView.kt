/*
 * Draws a ring made of equal arcs, one per day status in the stored list, going clockwise from the
 * top. Each arc's colour depends on the status: SUCCESS, FAILED and DEFAULT each have their own
 * stroke paint. The three colours and the shared stroke thickness come from the view's styled
 * attributes in init. setProgressMap replaces the list and requests a redraw, and onDraw then
 * walks the list, with drawProgressArc stroking each segment.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.progress.items

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.entities.CalendarDayStatus
import com.zalsavel.library.resources.extensions.getColor

class CalendarProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * progressPaint strokes SUCCESS days, secondaryPaint strokes FAILED days and defaultPaint
     * strokes DEFAULT days.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isDither = true
    }
    /**
     * One path is shared by every arc, and drawProgressArc resets it before adding each new arc.
     */
    private val arcPath = Path()
    private val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isDither = true
    }
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isDither = true
    }
    private var progressMap: List<CalendarDayStatus> = listOf()
    private var thickness: Float = 0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CalendarProgressView,
            0, 0
        )

        progressPaint.color = typedArray.getColor(
            R.styleable.CalendarProgressView_progressColor,
            getColor(R.color.brand_blue)
        )
        secondaryPaint.color = typedArray.getColor(
            R.styleable.CalendarProgressView_secondaryProgressColor,
            getColor(R.color.brand_blue)
        )
        defaultPaint.color = typedArray.getColor(
            R.styleable.CalendarProgressView_defaultProgressColor,
            getColor(R.color.brand_blue)
        )
        // getDimension returns pixels, so the fallback of 10f is 10 raw pixels. All three paints
        // share this width so the segments form one even ring.
        thickness = typedArray.getDimension(R.styleable.CalendarProgressView_thickness, 10f)
        progressPaint.strokeWidth = thickness
        secondaryPaint.strokeWidth = thickness
        defaultPaint.strokeWidth = thickness
        // recycle must come after the last attribute read, because the TypedArray cannot be used
        // once it is released.
        typedArray.recycle()
    }

    private fun drawProgressArc(
        path: Path,
        paint: Paint,
        canvas: Canvas?,
        startAngle: Float,
        sweepAngle: Float
    ) {
        // The oval is inset by half the stroke because a stroke is centred on the path. For
        // example, thickness 10 on a 100x100 view gives an oval from 5 to 95, so no part of the
        // stroke is clipped.
        val offs = thickness / 2
        path.reset()
        path.addArc(
            offs, offs,
            this.width - offs,
            this.height - offs,
            startAngle, sweepAngle
        )
        canvas?.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // An angle of -90 degrees is the top of the oval, and positive sweeps run clockwise.
        var startAngle = -90F

        // Each status gets an equal share of the ring, so 30 statuses give 12 degrees each, and
        // arc i starts at -90 + 12i. The fallback of 1 avoids dividing by zero on an empty list,
        // and the loop then draws nothing.
        val sweepAngle: Float = 360F / (progressMap.takeIf {
            it.isNotEmpty()
        }?.size ?: 1)

        progressMap.forEach {
            val selectPaint = when (it) {
                CalendarDayStatus.SUCCESS -> progressPaint
                CalendarDayStatus.FAILED -> secondaryPaint
                CalendarDayStatus.DEFAULT -> defaultPaint
            }
            drawProgressArc(
                arcPath,
                selectPaint,
                canvas,
                startAngle,
                sweepAngle
            )
            startAngle += sweepAngle
        }
    }

    /**
     * The list is stored as given, and invalidate schedules onDraw to repaint the ring.
     */
    fun setProgressMap(monthStatus: List<CalendarDayStatus>) {
        progressMap = monthStatus
        invalidate()
    }

}
