package com.zalsavel.feature.history.list.presentation.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsTotalUiEntity
import com.zalsavel.shared.filter.period.presentation.extensions.generateCustomTitledPeriod
import com.zalsavel.shared.filter.period.presentation.extensions.generateMonthTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateWeekTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateYearTitledPeriods
import com.zalsavel.shared.filter.period.presentation.model.TitledPeriod
import org.joda.time.DateTime

/**
 * Generates custom titled periods depends on dates window's period.
 *
 * **[shortTitle]** - passed on to the title generation.
 *
 * **[windowStart]**, **[windowEnd]** - dates window.
 *
 * **[periodStart]** - period's start date to show.
 *
 * **[periodEnd]** - period's end date to show.
 *
 * @see generateCustomTitledPeriod
 */
fun generateCustomPeriod(
    shortTitle: Boolean = true,
    windowStart: DateTime,
    windowEnd: DateTime,
    periodStart: DateTime,
    periodEnd: DateTime,
) = generateCustomTitledPeriod(windowStart, windowEnd, periodStart, periodEnd, shortTitle).map {
    // Each period in the window becomes an entity with LcenState.None, empty expense and income
    // lists and blank totals. No data is loaded here.
    generateEmptyHistoryAnalyticsPeriod(it)
}

/**
 * Generates week periods depends on dates window's size.
 *
 * **[shortTitle]** - passed on to the title generation.
 *
 * **[windowStart]**, **[windowEnd]** - start and end values to generate title's.
 *
 * @see generateWeekTitledPeriods
 */
fun generateWeekPeriods(
    shortTitle: Boolean = true,
    windowStart: DateTime,
    windowEnd: DateTime,
) = generateWeekTitledPeriods(windowStart, windowEnd, shortTitle).map {
    // shortTitle comes first and has a default, so callers that leave it out must pass the window
    // dates by name.
    generateEmptyHistoryAnalyticsPeriod(it)
}

/**
 * Generates month periods depends on dates window's size.
 *
 * **[shortTitle]** - passed on to the title generation.
 *
 * **[windowStart]**, **[windowEnd]** - start and end values to generate title's.
 *
 * @see generateMonthTitledPeriods
 */
fun generateMonthPeriods(
    shortTitle: Boolean = true,
    windowStart: DateTime,
    windowEnd: DateTime,
) = generateMonthTitledPeriods(windowStart, windowEnd, shortTitle).map {
    // Gives one entity per period that generateMonthTitledPeriods returns. If that list is empty,
    // the result is empty too.
    generateEmptyHistoryAnalyticsPeriod(it)
}

/**
 * Generates year periods depends on dates window's size.
 *
 * **[shortTitle]** - passed on to the title generation.
 *
 * **[windowStart]**, **[windowEnd]** - start and end values to generate title's.
 *
 * @see generateYearTitledPeriods
 */
fun generateYearPeriods(
    shortTitle: Boolean = true,
    windowStart: DateTime,
    windowEnd: DateTime,
) = generateYearTitledPeriods(windowStart, windowEnd, shortTitle).map {
    // Keeps the order that generateYearTitledPeriods returns, one entity per titled period.
    generateEmptyHistoryAnalyticsPeriod(it)
}

/**
 * Generates [HistoryAnalyticsPeriodUiEntity] with empty data and based on [TitledPeriod] element's.
 */
fun generateEmptyHistoryAnalyticsPeriod(titledPeriod: TitledPeriod) = HistoryAnalyticsPeriodUiEntity(
    titledPeriod.dates,
    titledPeriod.title,
    lcenState = LcenState.None,
    type = titledPeriod.type,
    incomeCategories = emptyList(),
    expensesCategories = emptyList(),
    incomeChartTotal = HistoryAnalyticsTotalUiEntity(value = ""),
    expensesChartTotal = HistoryAnalyticsTotalUiEntity(value = ""),
)
