/*
 * Extension functions that convert LocalDate ranges to DateTime ranges and back, count the days in
 * a range, test whether a range falls on one calendar day, and order DateTime ranges by start,
 * then end.
 */
package com.zalsavel.library.date

import kotlin.ranges.ClosedRange
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * The end date is widened to its last instant, so a range from one date to the same date covers
 * that whole day.
 */
fun ClosedRange<LocalDate>.toDateTimes() = start.toDateTimeAtStartOfDay()..endInclusive.toDateTimeAtStartOfDay().withTimeAtEndOfDay()

fun ClosedRange<DateTime>.toLocalDates() = start.toLocalDate()..endInclusive.toLocalDate()

fun ClosedRange<LocalDate>.daysBetween() = Days.daysBetween(start, endInclusive).days

fun ClosedRange<DateTime>.isOneDay() = start.toLocalDate().isEqual(endInclusive.toLocalDate())

val DATE_TIME_RANGE_COMPARATOR_ASC: Comparator<ClosedRange<DateTime>>
    get() = compareBy<ClosedRange<DateTime>> { it.start }
        .thenBy { it.endInclusive }
