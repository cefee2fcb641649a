/*
 * Period filter choices: All, Week, Month, Year, or an Interval over an explicit range; toString
 * yields the simple class name.
 */
package com.zalsavel.shared.filter.period.presentation.model

import org.joda.time.DateTime

sealed class PeriodFilter {
  override fun toString(): String {
    return this::class.java.simpleName
  }

  object All : PeriodFilter()
  object Week : PeriodFilter()
  object Month : PeriodFilter()
  object Year : PeriodFilter()
  data class Interval(val range: DateTimeRange) : PeriodFilter()
}
