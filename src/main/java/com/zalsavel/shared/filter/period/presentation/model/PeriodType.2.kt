package com.zalsavel.shared.filter.period.presentation.model

import com.zalsavel.library.date.withTimeAtEndOfDay
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

internal fun ClosedRange<DateTime>.endNextDay(): DateTime {
    return endInclusive.plusDays(1)
}

internal fun ClosedRange<DateTime>.startPreviousDay(): DateTime {
    return start.minusDays(1)
}

/**
 * Widens the range to whole days: the start moves to midnight and the end to the end of its day.
 */
fun ClosedRange<DateTime>.expandTime(): ClosedRange<DateTime> {
    return start.withTimeAtStartOfDay()..endInclusive.withTimeAtEndOfDay()
}
