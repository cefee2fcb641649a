package com.zalsavel.shared.filter.period.presentation.extensions

import com.zalsavel.library.date.DATE_TIME_RANGE_COMPARATOR_ASC
import com.zalsavel.library.date.isOneDay
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.extensions.contains
import com.zalsavel.shared.filter.period.presentation.model.DateTimeRange
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import com.zalsavel.shared.filter.period.presentation.model.TitledPeriod
import com.zalsavel.shared.filter.period.presentation.model.expandTime
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Generates list of [TitledPeriod] covering window in monthly basis
 * @return list of [TitledPeriod] covering the window in monthly basis
 */
fun generateMonthTitledPeriods(
  windowStart: DateTime,
  windowEnd: DateTime,
  shortTitle: Boolean = true
): List<TitledPeriod> = generateTitledPeriods(
  windowStart = windowStart,
  windowEnd = windowEnd,
  periodEnd = windowEnd,
  periodType = PeriodType.Month,
  shortTitle = shortTitle
)

/**
 * Generates list of [TitledPeriod] covering window using [periodEnd] as reference for generating periods
 * as long as the one from [periodStart] to [periodEnd]
 * @return list of [TitledPeriod] covering the window in custom basis
 */
fun generateCustomTitledPeriod(
  windowStart: DateTime,
  windowEnd: DateTime,
  periodStart: DateTime,
  periodEnd: DateTime,
  shortTitle: Boolean = true
): List<TitledPeriod> = generateTitledPeriods(
  windowStart = windowStart,
  windowEnd = windowEnd,
  periodEnd = periodEnd,
  periodType = PeriodType.Custom(
    Days.daysBetween(
      periodStart.toLocalDate(),
      periodEnd.toLocalDate()
    ).days
  ),
  shortTitle = shortTitle
)
/**
 * Generates list of [TitledPeriod] covering window in weekly basis
 * @return list of [TitledPeriod] covering the window in weekly basis
 */
fun generateWeekTitledPeriods(
  windowStart: DateTime,
  windowEnd: DateTime,
  shortTitle: Boolean = true
): List<TitledPeriod> = generateTitledPeriods(
  windowStart = windowStart,
  windowEnd = windowEnd,
  periodEnd = windowEnd,
  periodType = PeriodType.Week,
  shortTitle = shortTitle
)

/**
 * Generates list of [TitledPeriod] covering window in yearly basis
 * @return list of [TitledPeriod] covering the window in yearly basis
 */
fun generateYearTitledPeriods(
  windowStart: DateTime,
  windowEnd: DateTime,
  shortTitle: Boolean = true
): List<TitledPeriod> = generateTitledPeriods(
  windowStart = windowStart,
  windowEnd = windowEnd,
  periodEnd = windowEnd,
  periodType = PeriodType.Year,
  shortTitle = shortTitle
)

/**
 * Generates list of [TitledPeriod] covering window using [periodEnd] as reference for generating the periods into [periodType] basis
 * @return list of [TitledPeriod] covering the window in [periodType] basis
 */
fun generateTitledPeriods(
  windowStart: DateTime,
  windowEnd: DateTime,
  periodEnd: DateTime,
  periodType: PeriodType,
  shortTitle: Boolean = true
): List<TitledPeriod> = generatePeriods(
  windowStart = windowStart,
  windowEnd = windowEnd,
  periodEnd = periodEnd,
  periodType = periodType
).map { generateTitledPeriod(it, type = periodType, shortTitle = shortTitle) }

/**
 * Generates list of [DateTimeRange] covering window in [periodType] from [periodEnd]
 * @return list of [DateTimeRange] covering the window in [periodType] from [periodEnd]
 */
fun generatePeriods(
  windowStart: DateTime,
  windowEnd: DateTime,
  periodEnd: DateTime,
  periodType: PeriodType
): List<DateTimeRange> {
  // The window goes through expandTime before any period is clipped against it, just as every
  // PeriodType range does.
  val window: DateTimeRange = (windowStart..windowEnd).expandTime()

  // The period holding periodEnd, clipped to the window. It is null when that period lies wholly
  // outside the window or strictly encloses it, since neither of its ends is then inside.
  val basePeriod = window.mergeOverlapping(periodType.current(periodEnd))

  // When nothing overlaps, or the clipped base already equals the window, the window itself is the
  // only period.
  if (basePeriod != null && basePeriod != window) {

    val nextPeriod = basePeriod.let {
      periodType.next(basePeriod)
    }
    val previousPeriod = basePeriod.let {
      periodType.previous(basePeriod)
    }

    // Each step starts from the previous clipped range. generateSequence stops at the first null,
    // which is the first period that misses the window.
    val nextPeriods = generateSequence(window.mergeOverlapping(nextPeriod)) {
      window.mergeOverlapping(periodType.next(it))
    }

    // Same walk backwards. Once a period is clipped at the window start, the one before it misses
    // and ends the sequence.
    val previousPeriods = generateSequence(window.mergeOverlapping(previousPeriod)) {
      window.mergeOverlapping(periodType.previous(it))
    }

    return mutableListOf<DateTimeRange>().apply {
      addAll(nextPeriods)
      add(basePeriod)
      addAll(previousPeriods)
      // Insertion order does not matter because the sort leaves the list ascending. For example, a
      // window from 10 Jan to 20 Mar by month gives 10..31 Jan, all of Feb, then 1..20 Mar.
      sortWith(DATE_TIME_RANGE_COMPARATOR_ASC)
    }
  } else {
    return listOf(window)
  }
}

/**
 * @return the part of [other] that lies inside [this], or null if they don't overlap
 */
private fun DateTimeRange.mergeOverlapping(other: DateTimeRange): DateTimeRange? {
  return when {
    // A period wholly inside the window is kept unchanged.
    isContained(other) -> other
    // A period crossing one window edge is cut at that edge.
    this.overlaps(other) -> this.union(other)
    else -> null
  }
}

/**
 * @return the part of [other] overlapping [this]
 */
private fun DateTimeRange.union(other: DateTimeRange): DateTimeRange {
  return when {
    // other begins before this range, so keep this start and other's end. For example, window
    // 10..31 Jan with other 1..31 Jan gives 10..31 Jan.
    !contains(other.start) -> start..other.endInclusive
    // other runs past this range, so keep other's start and this end.
    !contains(other.endInclusive) -> other.start..endInclusive
    else -> throw UnsupportedOperationException("Unreachable")
  }
}

/**
 * @return whether [other] is contained inside [this]
 */
private fun DateTimeRange.isContained(other: DateTimeRange) =
  contains(other)

/**
 * @return whether [other] starts or ends inside [this]
 */
private infix fun DateTimeRange.overlaps(other: DateTimeRange) =
  other.start in this || other.endInclusive in this

/**
 * Generates a [TitledPeriod] based on [type]
 * @return [TitledPeriod] representing [dates] based on [type]
 */
fun generateTitledPeriod(
  dates: DateTimeRange,
  type: PeriodType,
  shortTitle: Boolean = true
): TitledPeriod =
  TitledPeriod(generatePeriodTitle(shortTitle = shortTitle, dates = dates, periodType = type), type, dates)

/**
 * Generates a [String] title for a period based on dates and type
 * @return [String] title for a period for [dates] in [periodType] basis
 */
fun generatePeriodTitle(
  shortTitle: Boolean = true,
  dates: DateTimeRange,
  periodType: PeriodType
): String {
  return with(TransactionsDatesUtil) { when (periodType) {
    is PeriodType.Month -> {
      when {
        // Months of the current year are titled without a year.
        dates.start.isThisYear() -> dates.start.monthString()
        else -> dates.start.monthYearString()
      }
    }
    is PeriodType.Year -> dates.start.yearString()
    is PeriodType.Week,
    is PeriodType.Custom -> {
      // A single-day range gets a genitive day title, with the year only outside the current year.
      if (dates.isOneDay())
        when {
          dates.start.isThisYear() -> dates.start.dayMonthGenitiveString()
          else -> dates.start.dayMonthYearGenitiveString()
        }
      else
        when {
          // The year is left out only when both ends fall in the current year.
          dates.start.year == dates.endInclusive.year && dates.start.isThisYear() -> dates.dayMonthString(shortTitle)
          else -> dates.dayMonthYearString(shortTitle)
        }
    }
  } }
}
