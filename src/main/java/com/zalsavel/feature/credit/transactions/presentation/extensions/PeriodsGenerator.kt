/*
 * Adapts the shared titled-period generators into credit list entities. Each public function hands
 * its window to the matching shared generator and maps every resulting TitledPeriod through one
 * private converter. The output list keeps the generator's order and size, one entity per titled
 * period.
 */
package com.zalsavel.feature.credit.transactions.presentation.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.transactions.presentation.list.model.CreditPeriodUiEntity
import com.zalsavel.shared.filter.period.presentation.extensions.generateCustomTitledPeriod
import com.zalsavel.shared.filter.period.presentation.extensions.generateMonthTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateWeekTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateYearTitledPeriods
import com.zalsavel.shared.filter.period.presentation.model.TitledPeriod
import org.joda.time.DateTime

/**
 * Unlike the month, week and year variants, this one also passes a chosen period start and end, so
 * the result depends on both the window and that selected range.
 */
fun generateCustomPeriod(
    windowStart: DateTime,
    windowEnd: DateTime,
    periodStart: DateTime,
    periodEnd: DateTime
): List<CreditPeriodUiEntity> {
    return generateCustomTitledPeriod(
        windowStart,
        windowEnd,
        periodStart,
        periodEnd
    ).map { titledPeriod -> titledPeriod.toCreditPeriodUiEntity() }
}

fun generateMonthPeriods(windowStart: DateTime, windowEnd: DateTime): List<CreditPeriodUiEntity> {
    return generateMonthTitledPeriods(
        windowStart,
        windowEnd
    ).map { titledPeriod -> titledPeriod.toCreditPeriodUiEntity() }
}

fun generateWeekPeriods(windowStart: DateTime, windowEnd: DateTime): List<CreditPeriodUiEntity> {
    return generateWeekTitledPeriods(
        windowStart,
        windowEnd
    ).map { titledPeriod -> titledPeriod.toCreditPeriodUiEntity() }
}

fun generateYearPeriods(windowStart: DateTime, windowEnd: DateTime): List<CreditPeriodUiEntity> {
    return generateYearTitledPeriods(
        windowStart,
        windowEnd
    ).map { titledPeriod -> titledPeriod.toCreditPeriodUiEntity() }
}

/**
 * Copies dates and title unchanged and sets lcenState to LcenState.None, so a freshly generated
 * period carries no loading, content or error status.
 */
private fun TitledPeriod.toCreditPeriodUiEntity() = CreditPeriodUiEntity(
    dates = dates,
    title = title,
    lcenState = LcenState.None
)
