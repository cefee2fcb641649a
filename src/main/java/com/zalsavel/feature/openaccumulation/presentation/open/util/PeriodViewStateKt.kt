/*
 * Builds and updates the period picker state. Periods are kept in days as multiples of 30 and
 * shown to the user as months. The default offers 36 steps and preselects 360 days. selectPeriod
 * chooses one step by its index in that list, and getSelectedPeriodMonths converts the stored day
 * value back to months.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.util

import com.zalsavel.feature.openaccumulation.R
import com.zalsavel.feature.openaccumulation.presentation.open.OpenAccumulationViewState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.period.PeriodViewState

private fun monthsQuantityString(reader: ResourceReader, days: Int): String {
    // Integer division truncates the result, so 360 gives 12 and 45 gives 1.
    val months = days / 30
    return reader.getQuantityString(R.plurals.month_plurals, months, months)
}

private fun shortMonthString(reader: ResourceReader, days: Int): String {
    return reader.getString(R.string.open_accumulation_period_month_short, days / 30)
}

internal fun createDefaultPeriodViewState(resourceReader: ResourceReader): PeriodViewState {
    // Produces 30, 60, … 1080 days, which is 1 to 36 months.
    val periods = generateSequence(30) { it + 30 }.take(36).toList()
    // 360 days is 12 months and is the entry at index 11 of periods, so the preselected value is
    // one of the offered steps.
    val selectedPeriod = monthsQuantityString(resourceReader, 360)
    val firstPeriod = shortMonthString(resourceReader, periods.first())
    val lastPeriod = shortMonthString(resourceReader, periods.last())

    return PeriodViewState(
        selectedPeriod = selectedPeriod,
        selectedPeriodValue = 360,
        periods = periods,
        minPeriod = firstPeriod,
        maxPeriod = lastPeriod,
    )
}

/**
 * period is an index into periods, not a day count. An index outside 0 until periods.size throws.
 * For example, index 0 selects 30 days, which is shown as 1 month.
 */
internal fun PeriodViewState.selectPeriod(
    resourceReader: ResourceReader,
    period: Int
): PeriodViewState {
    return copy(
        selectedPeriod = monthsQuantityString(resourceReader, periods[period]),
        selectedPeriodValue = periods[period]
    )
}

internal fun OpenAccumulationViewState.getSelectedPeriodMonths(): Int =
    period.selectedPeriodValue / 30
