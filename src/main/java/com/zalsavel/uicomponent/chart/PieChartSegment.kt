/*
 * Wraps a PieChartViewData, forwarding its members by delegation, and adds a mutable start and
 * sweep angle plus a fixed segment color.
 */
package com.zalsavel.uicomponent.chart

import androidx.annotation.ColorInt

/**
 * @see PieChartViewData
 */
@Suppress("MatchingDeclarationName", "CanSealedSubclassBeObject")
internal class PieChartSegment(
    private var startAngle: Float,
    private var sweepAngle: Float,
    @ColorInt
    private val segmentColorInt: Int,
    internal val data: PieChartViewData
) : PieChartViewData by data {

    /**
     * Returns the start angle.
     */
    fun getStartAngle() = startAngle

    /**
     * Returns the sweep angle.
     */
    fun getSweepAngle() = sweepAngle

    /**
     * Returns colorInt forwarded from data, not the constructor's segmentColorInt.
     */
    @ColorInt
    fun resolveColorInt() = colorInt

    /**
     * The first element becomes the start angle, the second the sweep angle.
     */
    fun setAngles(data: Pair<Float, Float>) {
        this.startAngle = data.first
        this.sweepAngle = data.second
    }

    fun getColor() = segmentColorInt
}
