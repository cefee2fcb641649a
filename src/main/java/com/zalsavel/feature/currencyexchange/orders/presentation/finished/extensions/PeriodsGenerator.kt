/*
 * Turns shared titled periods into orders-period entities: each generator asks the shared filter
 * code for month, year, week or custom titled periods inside a window and passes every result
 * through generateEmptyOrdersPeriod. That wrapper copies dates, title and type unchanged and sets
 * the load state to LcenState.None, so no generator sets a load state itself.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.finished.extensions

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.currencyexchange.orders.presentation.finished.entity.OrdersPeriodUiEntity
import com.zalsavel.shared.filter.period.presentation.extensions.generateCustomTitledPeriod
import com.zalsavel.shared.filter.period.presentation.extensions.generateMonthTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateWeekTitledPeriods
import com.zalsavel.shared.filter.period.presentation.extensions.generateYearTitledPeriods
import com.zalsavel.shared.filter.period.presentation.model.TitledPeriod
import org.joda.time.DateTime

fun generateMonthPeriods(windowStart: DateTime, windowEnd: DateTime): List<OrdersPeriodUiEntity> {
    return generateMonthTitledPeriods(windowStart, windowEnd).map { generateEmptyOrdersPeriod(it) }
}

fun generateYearPeriods(windowStart: DateTime, windowEnd: DateTime): List<OrdersPeriodUiEntity> {
    return generateYearTitledPeriods(windowStart, windowEnd).map { generateEmptyOrdersPeriod(it) }
}

fun generateWeekPeriods(windowStart: DateTime, windowEnd: DateTime): List<OrdersPeriodUiEntity> {
    return generateWeekTitledPeriods(windowStart, windowEnd).map { generateEmptyOrdersPeriod(it) }
}

/**
 * Both the window bounds and the chosen period bounds go to the shared generator, which returns a
 * list, so an empty list from it yields an empty result here.
 */
fun generateCustomPeriod(
    windowStart: DateTime,
    windowEnd: DateTime,
    periodStart: DateTime,
    periodEnd: DateTime
): List<OrdersPeriodUiEntity> {
    return generateCustomTitledPeriod(windowStart, windowEnd, periodStart, periodEnd)
        .map { generateEmptyOrdersPeriod(it) }
}

fun generateEmptyOrdersPeriod(titledPeriod: TitledPeriod): OrdersPeriodUiEntity {
    return OrdersPeriodUiEntity(
        titledPeriod.dates, titledPeriod.title, LcenState.None, titledPeriod.type
    )
}
