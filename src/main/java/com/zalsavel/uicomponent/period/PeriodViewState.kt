/*
 * Display data for PeriodView: label texts plus integer period values.
 */
package com.zalsavel.uicomponent.period

data class PeriodViewState(
    val selectedPeriod: String,
    val selectedPeriodValue: Int,
    val periods: List<Int>,
    val minPeriod: String,
    val maxPeriod: String
)
