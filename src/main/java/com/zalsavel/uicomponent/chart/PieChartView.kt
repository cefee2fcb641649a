/*
 * Draws a pie or ring of slices sized by each PieChartViewData's share of the total, and maps taps
 * back to the slice under the finger. setData stores the items, and refreshSlices turns them into
 * PieChartSegment objects through buildSegments. That function converts values to percents, raises
 * small ones to a threshold, and lays out start and sweep angles with gaps. Setters that change
 * only geometry call refreshAngles, which recomputes angles on the existing segments. Every draw
 * paints both the visible canvas and an offscreen bitmap in which each slice has its own color,
 * and onTouchEvent reads that bitmap's pixel where the finger lifts.
 */
package com.zalsavel.uicomponent.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.graphics.createBitmap
import com.zalsavel.library.extensions.replaceItems
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.withAlpha
import com.zalsavel.uicomponent.R
import kotlin.math.min
import kotlin.random.Random
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.extensions.modifyIf
import kotlin.math.abs
import kotlin.math.roundToInt

class PieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Backing value for useCenter: true draws filled wedges, false draws stroked arcs forming a
     * ring.
     */
    private var useCenterFlag: Boolean = false
    var useCenter: Boolean
        get() = useCenterFlag
        set(value) {
            if (value != useCenterFlag) {
                useCenterFlag = value
                arcPaint.style = if (value) Paint.Style.FILL else Paint.Style.STROKE
                // Stroked arcs are centered on arcBounds, so the bounds are pulled in by half the
                // stroke to keep the ring inside the view. Only the difference from strokeInset is
                // applied; for example, a 40px stroke switching to fill gives inset(-20, -20).
                val inset = if (value) 0f else (strokeWidthPx / 2)
                arcBounds.inset(inset - strokeInset, inset - strokeInset)
                strokeInset = inset
                refreshAngles()
            }
        }

    @ColorInt
    private var arcBackgroundColor: Int = Color.TRANSPARENT

    /**
     * Passed to buildSegments as sumAngle, which scales every slice's sweep. The background ring's
     * color gets withAlpha(1 - progress). Out-of-range values are clamped.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var animationProgress: Float = 1.0f
        set(value) {
            field = when {
                value > 1.0f -> 1.0f
                value < 0.0f -> 0.0f
                else -> value
            }
            refreshAngles()
        }

    /**
     * Gap added after every slice in buildSegments. With two or more slices, it is also subtracted
     * once per slice from the 360 degrees available.
     */
    @IntRange(from = 0L, to = 360L)
    var slicesMarginDegrees: Int = 0
        set(value) {
            field = when {
                value > 360 -> 360
                value < 0 -> 0
                else -> value
            }
            refreshAngles()
        }

    /**
     * Percent at or below which buildSegments raises a slice to this value. Changing it rebuilds
     * the segments rather than only their angles.
     */
    @FloatRange(from = 0.0, to = 360.0)
    var slicesMinimalPercentage: Float = 0.0f
        set(value) {
            if (value != field) {
                field = value
                refreshSlices()
            }
        }

    @Dimension(unit = Dimension.PX)
    var strokeWidthPx: Float = 0f
        set(value) {
            field = value
            arcPaint.strokeWidth = value
            // Same relative inset as in useCenter, so repeated calls do not accumulate.
            val inset = if (useCenter) 0f else (value / 2)
            arcBounds.inset(inset - strokeInset, inset - strokeInset)
            strokeInset = inset
            refreshAngles()
        }

    /**
     * Square the arcs are drawn in. layoutArc sets it absolutely, and the stroke-related setters
     * shift it by the change in inset.
     */
    private val arcBounds = RectF()

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Background color of the hit-test map; must differ from every slice color.
    private var touchEraserColor: Int = 0
        set(value) {
            field = value
            if (touchPaint.color != field) touchPaint.color = field
        }

    // Offscreen map where each slice is drawn in its own color, used to resolve taps.
    private var touchBitmap: Bitmap? = null
    private var touchCanvas: Canvas? = null

    private val sliceData: MutableList<PieChartViewData> = mutableListOf()
    private val slices: MutableList<PieChartSegment> = mutableListOf()

    /**
     * Inset currently applied to arcBounds: half the stroke width, or 0 when useCenter is true.
     */
    private var strokeInset: Float = 0f
    /**
     * A slice is drawn with translucentColor when this selector returns false for its item. It is
     * read only while segments are rebuilt.
     */
    private var highlightSelector: ((PieChartViewData) -> Boolean)? = null
    private var sliceTapListener: ((PieChartViewData) -> Unit)? = null
    private var backgroundTapListener: (() -> Unit)? = null

    var sortingMode: PieChartViewSortingMode = PieChartViewSortingMode.DESCENDING
        set(value) {
            if (value != field) {
                field = value
                refreshSlices()
            }
        }

    init {
        if (minimumHeight == 0) minimumHeight = 360
        if (minimumWidth == 0) minimumWidth = 360

        // The touch canvas must exist before the attribute setters below, because each of them
        // refreshes and paintTouchMap dereferences touchCanvas.
        recreateTouchBitmap(minimumWidth, minimumHeight)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PieChartView, 0, 0)
        useCenter = a.getBoolean(R.styleable.PieChartView_use_center, useCenter)
        strokeWidthPx = a.getDimensionPixelSize(R.styleable.PieChartView_stroke_width, dpToPx(20)).toFloat()
        slicesMarginDegrees = a.getInt(R.styleable.PieChartView_slices_margin_degrees, slicesMarginDegrees)
        arcBackgroundColor = a.getColor(R.styleable.PieChartView_arc_background, arcBackgroundColor)
        // The attribute is an index into the enum's declaration order and defaults to the first
        // constant.
        sortingMode = PieChartViewSortingMode.values()[a.getInt(R.styleable.PieChartView_sorting_mode, 0)]
        slicesMinimalPercentage = a.getFloat(R.styleable.PieChartView_slices_minimal_percentage, 0f)
        a.recycle()

        // Sets the initial paint style; the useCenter setter keeps it in sync later.
        arcPaint.style = if (useCenter) Paint.Style.FILL else Paint.Style.STROKE
        touchEraserColor = randomColor()

        // sliceData is still empty here, so this creates no segments.
        rebuildSlices()

        if (isInEditMode) initEditMode()
    }

    /**
     * Orders (item, percent) pairs by raw value. buildSegments lays the slices out from angle 0 in
     * this order.
     */
    private val comparator: Comparator<Pair<PieChartViewData, Float>>
        get() {
            return when (sortingMode) {
                PieChartViewSortingMode.ASCENDING -> compareBy { it.first.value }
                PieChartViewSortingMode.DESCENDING -> compareByDescending { it.first.value }
            }
        }

    private fun recreateTouchBitmap(width: Int, height: Int) {
        touchBitmap?.recycle()
        // Bitmap dimensions must be positive, so a zero size from an unmeasured view becomes 1.
        touchBitmap = createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1))
        touchCanvas = Canvas(touchBitmap!!)
    }

    private fun drawSlices(canvas: Canvas, isTouchMap: Boolean) {
        if (!isTouchMap) {
            // The full background circle is drawn only on the visible canvas, so the touch map's
            // background keeps the eraser color.
            arcPaint.color = if (slices.isEmpty()) arcBackgroundColor
            else arcBackgroundColor.withAlpha(1 - animationProgress)
            canvas.drawArc(arcBounds, 0f, 360f, useCenter, arcPaint)
        }

        slices.forEach {
            // The touch map uses resolveColorInt, the same value sliceAt compares pixels against,
            // while the visible canvas uses getColor.
            arcPaint.color = if (isTouchMap) it.resolveColorInt() else it.getColor()
            canvas.drawArc(arcBounds, it.getStartAngle(), it.getSweepAngle(), useCenter, arcPaint)
        }
    }

    private fun paintTouchMap() {
        if (touchBitmap == null) recreateTouchBitmap(width, height)
        // Floods the whole map with the eraser color. onDraw then draws the slices over it, so any
        // pixel outside a slice matches no segment.
        touchCanvas!!.drawPaint(touchPaint)
    }

    private fun randomColor() = Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))

    private fun ensureUniqueEraserColor(colors: Set<Int>) {
        // Color.rgb always yields an opaque color. The loop re-rolls until the eraser differs from
        // every given color.
        while (colors.contains(touchEraserColor)) touchEraserColor = randomColor()
    }

    private fun initEditMode() {
        setData(
            listOf(
                object : PieChartViewData {
                    override val value: Double = 100.0
                    override val colorInt: Int = Color.RED
                },
                object : PieChartViewData {
                    override val value: Double = 100.0
                    override val colorInt: Int = Color.GREEN
                },
                object : PieChartViewData {
                    override val value: Double = 100.0
                    override val colorInt: Int = Color.BLUE
                },
            )
        )
    }

    /**
     * Discards the segments and rebuilds them from sliceData, so colors and highlight state are
     * evaluated again.
     */
    private fun refreshSlices() {
        slices.clear()
        rebuildSlices()
        paintTouchMap()
        invalidate()
    }

    /**
     * Keeps the segments and their colors and recomputes only the angles.
     */
    private fun refreshAngles() {
        updateSliceAngles()
        paintTouchMap()
        invalidate()
    }

    private fun sliceAt(x: Int, y: Int): PieChartSegment? {
        val point = Point(x, y)
        // Coordinates outside the bitmap, such as a finger lifted beyond the view, count as
        // background.
        if (point.x < 0 || point.x >= touchBitmap!!.width) return null
        if (point.y < 0 || point.y >= touchBitmap!!.height) return null

        val pixel = touchBitmap!!.getPixel(x, y)
        // When colors repeat, find returns the first matching segment in layout order.
        return slices.find { it.resolveColorInt() == pixel }
    }

    private fun rebuildSlices() {
        buildSegments(sliceData, slicesMarginDegrees, animationProgress, slicesMinimalPercentage, comparator)
            .forEach { (data, angles) ->
                val startAngle = angles.first.toFloat()
                val sweepAngle = angles.second.toFloat()
                val colorInt = data.colorInt
                slices.add(
                    PieChartSegment(
                        startAngle,
                        sweepAngle,
                        if (highlightSelector?.invoke(data) == false) translucentColor(colorInt)
                        else opaqueColor(colorInt),
                        data
                    )
                )
            }
    }

    private fun updateSliceAngles() {
        // Passes the existing segments as the data, since PieChartSegment is accepted as a
        // PieChartViewData here. Colors stay as they are and only the angles change.
        buildSegments(slices, slicesMarginDegrees, animationProgress, slicesMinimalPercentage, comparator)
            .forEach { (segment, angles) -> segment.setAngles(angles) }
    }

    private fun layoutArc(width: Int, height: Int) {
        // Centers the largest square in the given size. For 400x300, the horizontal inset is 50,
        // giving bounds 50..350 by 0..300 before strokeInset is taken off each side.
        val verticalInset = if (width >= height) 0f else (height - width) / 2f
        val horizontalInset = if (height >= width) 0f else (width - height) / 2f

        arcBounds.left = horizontalInset + strokeInset
        arcBounds.top = verticalInset + strokeInset
        arcBounds.right = width - horizontalInset - strokeInset
        arcBounds.bottom = height - verticalInset - strokeInset

        recreateTouchBitmap(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        drawSlices(canvas, false)
        // The touch map is redrawn on every frame so it follows the current angles. paintTouchMap
        // clears it on refresh, not here.
        drawSlices(touchCanvas!!, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square using the smaller measured side; for example, 400x300 becomes 300x300.
        val size = min(measuredWidth, measuredHeight)
        layoutArc(size, size)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        layoutArc(w, h)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Consuming DOWN is needed to receive the matching UP.
                isPressed = true
                true
            }
            MotionEvent.ACTION_UP -> {
                // An UP after CANCEL or OUTSIDE, or without a preceding DOWN, triggers no
                // listener.
                if (!isPressed) return false

                isPressed = false
                // The tap is resolved at the lift position, not the press position.
                val touchedSlice = sliceAt(event.x.toInt(), event.y.toInt())
                if (touchedSlice != null) sliceTapListener?.invoke(touchedSlice.data)
                else backgroundTapListener?.invoke()
                true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> {
                isPressed = false
                false
            }
            else -> false
        }
    }

    fun setArcBackgroundColor(@ColorInt color: Int) {
        arcBackgroundColor = color
        // Only the visible canvas uses this color, so the touch map is not repainted.
        invalidate()
    }

    fun setData(data: List<PieChartViewData>) {
        val colors = mutableSetOf<Int>()
        data.forEach { colors.add(it.colorInt) }
        // Fewer distinct colors than items means some slices share a color and cannot be told
        // apart on the touch map. They are reported, not rejected.
        if (data.size != colors.size) logDuplicateColors(data)
        // Must run before refreshSlices, whose paintTouchMap floods the map with the eraser color.
        ensureUniqueEraserColor(colors)

        sliceData.replaceItems(data)
        refreshSlices()
    }

    fun setHighlightSelector(highlightSelector: (PieChartViewData) -> Boolean) {
        // Only stored. It takes effect at the next rebuild, such as setData or a change to
        // sortingMode or slicesMinimalPercentage.
        this.highlightSelector = highlightSelector
    }

    fun setOnSliceTapListener(listener: ((PieChartViewData) -> Unit)?) {
        sliceTapListener = listener
    }

    fun setOnBackgroundTapListener(listener: (() -> Unit)?) {
        backgroundTapListener = listener
    }
}

internal fun opaqueColor(@ColorInt sourceColorInt: Int) = sourceColorInt.withAlpha(1f)

/**
 * Alpha value given to slices the highlight selector rejects.
 */
internal fun translucentColor(@ColorInt sourceColorInt: Int) = sourceColorInt.withAlpha(0.3f)

private fun isAboveThreshold(
    value: Float,
    threshold: Float
) = value > threshold

private fun <T : PieChartViewData> T.toPercentPair(
    total: Float
) = this to (value.toFloat() / total * 100f)

/**
 * Passes modifyIf the condition percent >= 1 and a block that rounds to a whole number, for
 * example 33.33 to 33.0.
 */
private fun <T : PieChartViewData> Pair<T, Float>.roundPercentsIfNecessary() = modifyIf(second >= 1.0) {
    first to second.roundToInt().toFloat()
}

/**
 * Reports every color that is used by more than one [PieChartViewData].
 */
internal fun logDuplicateColors(data: List<PieChartViewData>) {
    val message = buildString {
        val indent = " ".repeat(4)
        appendLine("Found duplicate colors in PieChartViewData")
        // Groups are keyed by the color in hex with a # prefix, and only groups with more than one
        // item are written out.
        data.groupBy { "#" + Integer.toHexString(it.colorInt) }
            .filter { it.value.size > 1 }
            .toList()
            .joinToString { (color, categories) ->
                val categoriesText = categories.joinToString("\n" + indent.repeat(2))
                appendLine(indent + "Color " + color + " contains in:")
                appendLine(indent.repeat(2) + categoriesText)
            }
    }
    AnalyticsSender.logExceptionIfNotDebug(DuplicateColorException(message))
}

/**
 * Returns each item with its start angle and sweep, in comparator order. For example, margin 10
 * with values 2, 1, 1 descending gives sweeps 165, 82.5, 82.5 starting at 0, 175, 267.5. sumAngle
 * scales only the sweeps.
 */
internal fun <T : PieChartViewData> buildSegments(
    data: List<T>,
    defaultItemAngleToAdd: Int,
    sumAngle: Float,
    threshold: Float,
    comparator: Comparator<Pair<PieChartViewData, Float>>
): List<Pair<T, Pair<Float, Float>>> {
    val maxChartAngle = 360f

    // initial array setup
    val totalPercents = data.sumOf { it.value }.toFloat()

    // correction for edge cases (only for one category)
    val maxAngle = when {
        // A single item gets the full circle with no margin removed. Large margins bottom out at
        // 0; for example, margin 200 with two items gives sweeps of 0.
        data.size > 1 -> (maxChartAngle - defaultItemAngleToAdd * data.size).coerceAtLeast(0f)
        else -> maxChartAngle
    }

    // A Sequence is lazy, so the percent mapping runs again for the partition and again for toList
    // below.
    val sortedSequence = data.sortedBy { it.value }
        .asSequence()
        .map { it.toPercentPair(totalPercents) }
        .map { it.roundPercentsIfNecessary() }

    // array split for > than threshold and <= than threshold
    val (conformedValues, nonConformedValues) = sortedSequence
        .partition { (_, value) -> isAboveThreshold(value, threshold) }

    // correction for > than threshold
    val totalConformedValues = conformedValues.sumOf { it.second.toInt() }
    val nonConformedValuesLength = nonConformedValues.size
    // If the whole-number percents above the threshold, plus the threshold for each value at or
    // below it, come to more than 100, the excess is split evenly. For example, with a threshold
    // of 1, 60 + 41 + 1 = 102 gives a correction of 2 / 2 = 1 each.
    val correction = when {
        conformedValues.isNotEmpty() -> {
            abs(
                minOf(
                    0f,
                    100 - totalConformedValues - nonConformedValuesLength * threshold
                )
            ).toFloat() / conformedValues.size
        }
        else -> 0f
    }

    // Both sorts are stable, so items with equal values keep their input order.
    val sequence = sortedSequence.toList().sortedWith(comparator)

    var currentValue = 0f

    return sequence.map { (data, value) ->
        val percent = value.correctConformedValueWithThreshold(correction, threshold)
        val angle = (percent / 100) * maxAngle * sumAngle

        // The next start is this start plus the sweep and the margin, which leaves a gap after
        // every slice, including the last.
        val offset = defaultItemAngleToAdd + angle + currentValue

        // The pair holds the start and the sweep, not the start and the end.
        val range = currentValue to angle

        currentValue = offset

        data to range
    }
}

/**
 * Values above the threshold lose the shared correction, and the rest are raised to the threshold.
 * With threshold 5 and percents 98, 1, 1, the correction is 8, giving 90, 5 and 5.
 */
private fun Float.correctConformedValueWithThreshold(
    default: Float,
    threshold: Float
) = when {
    isAboveThreshold(this, threshold) -> this - default
    else -> maxOf(this, threshold)
}
