/*
 * Converts millisecond counts into either a coarse value and TimeUnit pair or an mm:ss string, and
 * formats Joda durations the same way.
 */
package com.zalsavel.library.date

import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import org.joda.time.Duration

private val dayRange = LongRange(86400000L, Long.MAX_VALUE)

private val minuteRange = LongRange(60000L, 3600000L)

/**
 * The ranges are closed and share their boundaries, so the order of checks below decides the unit:
 * 3600000 is also in minuteRange, but hourRange is checked first, so it gives 1 to HOURS.
 */
private val hourRange = LongRange(3600000L, 86400000L)

private val secondRange = LongRange(1000L, 60000L)

// Picks the largest unit the millisecond value reaches; anything below one second becomes 0 seconds.
fun Long.convertToTimeDuration() = when (this) {
    in dayRange -> (this / dayRange.first).toInt() to TimeUnit.DAYS
    in hourRange -> (this / hourRange.first).toInt() to TimeUnit.HOURS
    in minuteRange -> (this / minuteRange.first).toInt() to TimeUnit.MINUTES
    in secondRange -> (this / secondRange.first).toInt() to TimeUnit.SECONDS
    else -> 0 to TimeUnit.SECONDS
}

/**
 * Minutes are not wrapped at 60, so 3725 seconds prints as 62:05.
 */
fun Duration.formatMinutesAndSeconds() = String.format("%02d:%02d", this.standardMinutes, this.standardSeconds - standardMinutes * 60)

fun Long.formatMinutesAndSeconds(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    // The whole minutes are taken away to leave only the remaining seconds: 125000 ms gives 2
    // minutes and 125 - 120 = 5 seconds, so the result is "02:05".
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format("%02d:%02d", minutes, seconds)
}
