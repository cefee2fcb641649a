/*
 * Maps filters to period types: All shares Month's monthly periods, and Interval becomes Custom
 * sized by the days between its range's local dates.
 */
@file:JvmName("PeriodFilterKt")

package com.zalsavel.shared.filter.period.presentation.model

import com.zalsavel.library.date.daysBetween
import com.zalsavel.library.date.toLocalDates

fun PeriodFilter.toPeriodType(): PeriodType {
  return when (this) {
    is PeriodFilter.All,
    is PeriodFilter.Month -> PeriodType.Month
    is PeriodFilter.Week -> PeriodType.Week
    is PeriodFilter.Year -> PeriodType.Year
    is PeriodFilter.Interval -> PeriodType.Custom(range.toLocalDates().daysBetween())
  }
}
