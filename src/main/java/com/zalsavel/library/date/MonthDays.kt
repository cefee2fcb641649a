package com.zalsavel.library.date

import org.joda.time.LocalDate
import org.joda.time.MonthDay
import org.joda.time.YearMonth

/**
 * Every day of the month, first to last.
 */
fun YearMonth.getMonthDays(): List<MonthDay> =
    (1..toLocalDate(1).dayOfMonth().maximumValue).map { MonthDay(monthOfYear, it) }

fun LocalDate.getMonthDay(): MonthDay = MonthDay(monthOfYear, dayOfMonth)

/**
 * Every day of the month as a date, first to last.
 */
fun YearMonth.getDays(): List<LocalDate> =
    (1..toLocalDate(1).dayOfMonth().maximumValue).map { toLocalDate(it) }

fun LocalDate.getYearMonth(): YearMonth = YearMonth(year, monthOfYear)
