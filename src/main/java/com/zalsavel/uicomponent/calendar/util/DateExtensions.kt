/*
 * Steps a Joda YearMonth one month forward or back, and formats it as its capitalized
 * getRussianMonth name followed by the year.
 */
package com.zalsavel.uicomponent.calendar.util

import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.text.capitalize
import java.util.Locale
import org.joda.time.YearMonth

fun YearMonth.nextMonth(): YearMonth = this.plusMonths(1)

fun YearMonth.previousMonth(): YearMonth = this.minusMonths(1)

fun YearMonth.toMonthYearString(): String =
    "${getRussianMonth().capitalize(Locale.getDefault())} $year"
