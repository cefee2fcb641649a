/*
 * Defines how periods of each kind are built and stepped: current anchors a period on a given
 * date, while next and previous build the adjacent period from one day past the end or one day
 * before the start. Every result goes through expandTime, so ranges run from start of day to end
 * of day and can be chained step after step.
 */
package com.zalsavel.shared.filter.period.presentation.model

import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.date.withFirstDayOfWeek
import com.zalsavel.library.date.withFirstDayOfYear
import com.zalsavel.library.date.withLastDayOfMonth
import com.zalsavel.library.date.withLastDayOfWeek
import com.zalsavel.library.date.withLastDayOfYear
import org.joda.time.DateTime
import com.zalsavel.library.date.withTimeAtEndOfDay
import kotlin.ranges.ClosedRange

/**
 * Is class that defines periods based on a [DateTime]
 * to simplify the period representation.
 */
sealed class PeriodType {
  /**
   * Returns the period of this kind that holds endOfPeriod; the generators use it as the base from
   * which next and previous step outward.
   */
  abstract fun current(endOfPeriod: DateTime): DateTimeRange
  abstract fun next(currentPeriod: DateTimeRange): DateTimeRange
  abstract fun previous(currentPeriod: DateTimeRange): DateTimeRange
  object Week : PeriodType() {
    override fun current(endOfPeriod: DateTime): DateTimeRange {
      return endOfPeriod.withFirstDayOfWeek().let { start -> (start..start.withLastDayOfWeek()).expandTime() }
    }

    override fun next(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.endNextDay().let { nextFirst -> (nextFirst..nextFirst.withLastDayOfWeek()).expandTime() }
    }

    override fun previous(currentPeriod: DateTimeRange): DateTimeRange {
      // Takes the day before the start and extends back to the first day of that day's week.
      return currentPeriod.startPreviousDay().let { previousLast -> (previousLast.withFirstDayOfWeek()..previousLast).expandTime() }
    }

  }

  /**
   * Custom periods span datesDifference + 1 calendar days: with 6 and an end on the 10th, current
   * gives the 4th to the 10th, next the 11th to the 17th, and previous the seven days ending on
   * the 3rd.
   */
  data class Custom(val datesDifference: Int) : PeriodType() {
    override fun current(endOfPeriod: DateTime): DateTimeRange {
      return (endOfPeriod.minusDays(datesDifference)..endOfPeriod).expandTime()
    }

    override fun next(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.endNextDay().let { (it..it.plusDays(datesDifference)).expandTime() }
    }

    override fun previous(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.startPreviousDay().let { (it.minusDays(datesDifference)..it).expandTime() }
    }

  }

  object Month : PeriodType() {
    override fun current(endOfPeriod: DateTime): DateTimeRange {
      return endOfPeriod.withFirstDayOfMonth().let { start -> (start..start.withLastDayOfMonth()).expandTime() }
    }

    override fun next(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.endNextDay().let { nextFirst -> (nextFirst..nextFirst.withLastDayOfMonth()).expandTime() }
    }

    override fun previous(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.startPreviousDay().let { previousLast -> (previousLast.withFirstDayOfMonth()..previousLast).expandTime() }
    }

  }

  object Year : PeriodType() {
    override fun current(endOfPeriod: DateTime): DateTimeRange {
      return endOfPeriod.withFirstDayOfYear().let { start -> (start..start.withLastDayOfYear()).expandTime() }
    }

    override fun next(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.endNextDay().let { (it..it.withLastDayOfYear()).expandTime() }
    }

    override fun previous(currentPeriod: DateTimeRange): DateTimeRange {
      return currentPeriod.startPreviousDay().let { (it.withFirstDayOfYear()..it).expandTime() }
    }
  }
}

typealias DateTimeRange = ClosedRange<DateTime>

/**
 * endInclusive usually sits at end of day after expandTime, so the returned instant keeps that
 * time; callers pass the new range through expandTime to reset it.
 */
internal fun ClosedRange<DateTime>.endNextDay(): DateTime {
    return endInclusive.plusDays(1)
}

internal fun ClosedRange<DateTime>.startPreviousDay(): DateTime {
    return start.minusDays(1)
}

/**
 * Widens both ends to whole days, start to start of day and end via withTimeAtEndOfDay, so ranges
 * compare by calendar day.
 */
fun ClosedRange<DateTime>.expandTime(): ClosedRange<DateTime> {
    return start.withTimeAtStartOfDay()..endInclusive.withTimeAtEndOfDay()
}
