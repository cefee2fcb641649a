/*
 * One slice: its value sets its share of the total, and its color is also the key for tap lookup.
 */
package com.zalsavel.uicomponent.chart

import androidx.annotation.ColorInt

interface PieChartViewData {

    val value: Double

    @get:ColorInt
    val colorInt: Int
}
