/*
 * Builds placeholder analytics periods for a date window. Each function asks a shared
 * titled-period generator (custom, month, week or year) for TitledPeriod values and maps every one
 * through generateEmptyCardAnalyticsPeriod. The results keep the generator's dates, title and type
 * but carry no categories or totals, so callers fill them in once data loads.
 */
package com.zalsavel.feature.card.transactions.list.presentation.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsTotalUiEntity
import com.zalsavel.shared.filter.period.presentation.extensions.generateCustomTitledPeriod
import com.zalsavel.shared.filter.period.presentation.extensions.generateMonthTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateWeekTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateYearTitledPeriods
import com.zalsavel.shared.filter.period.presentation.model.TitledPeriod
import org.joda.time.DateTime

/**
 * Passes both the outer window and the chosen period bounds to the custom generator. The list's
 * length and order come entirely from that generator, and each element becomes an unloaded
 * analytics period.
 */
internal fun generateCustomPeriod(
    windowStart: DateTime,
    windowEnd: DateTime,
    periodStart: DateTime,
    periodEnd: DateTime
): List<CardAnalyticsPeriodUiEntity> =
    generateCustomTitledPeriod(
        windowStart,
        windowEnd,
        periodStart,
        periodEnd
    ).map { generateEmptyCardAnalyticsPeriod(it) }

/**
 * Starts in LcenState.None with no income or expenses categories and blank totals. The period
 * reads as not yet loaded until real data replaces it.
 */
internal fun generateEmptyCardAnalyticsPeriod(titledPeriod: TitledPeriod): CardAnalyticsPeriodUiEntity =
    CardAnalyticsPeriodUiEntity(
        dates = titledPeriod.dates,
        title = titledPeriod.title,
        lcenState = LcenState.None,
        type = titledPeriod.type,
        incomeCategories = emptyList(),
        expensesCategories = emptyList(),
        incomeChartTotal = CardAnalyticsTotalUiEntity(""),
        expensesChartTotal = CardAnalyticsTotalUiEntity("")
    )

/**
 * Month slicing of the window, mapped to empty periods in the same way as the week and year
 * variants.
 */
@Suppress("UNUSED")
internal fun generateMonthPeriods(windowStart: DateTime, windowEnd: DateTime): List<CardAnalyticsPeriodUiEntity> =
    generateMonthTitledPeriods(
        windowStart = windowStart,
        windowEnd = windowEnd
    ).map { generateEmptyCardAnalyticsPeriod(it) }

/**
 * Week slicing of the window. As with the other variants, the list is empty if the generator
 * yields no periods for the window.
 */
internal fun generateWeekPeriods(windowStart: DateTime, windowEnd: DateTime): List<CardAnalyticsPeriodUiEntity> =
    generateWeekTitledPeriods(
        windowStart = windowStart,
        windowEnd = windowEnd
    ).map { generateEmptyCardAnalyticsPeriod(it) }

/**
 * Year slicing of the window, producing one empty period per titled year the generator returns.
 */
@Suppress("UNUSED")
internal fun generateYearPeriods(windowStart: DateTime, windowEnd: DateTime): List<CardAnalyticsPeriodUiEntity> =
    generateYearTitledPeriods(
        windowStart = windowStart,
        windowEnd = windowEnd
    ).map { generateEmptyCardAnalyticsPeriod(it) }
