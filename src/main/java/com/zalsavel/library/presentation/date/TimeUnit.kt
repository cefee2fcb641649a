package com.zalsavel.library.presentation.date

import com.zalsavel.R
import com.zalsavel.library.resources.ResourceReader
import java.util.concurrent.TimeUnit

/**
 * Formats the time unit in the plural form matching given duration.
 * @param duration current duration
 * @param timeUnit time unit of given duration
 * @return the plural form of the time unit, or an empty text for units other than seconds, minutes, hours and days
 */
fun ResourceReader.formatTimeDuration(duration: Int, timeUnit: TimeUnit) = when(timeUnit) {
    // Duration only selects the plural form, such as singular for 1 and plural for 5. The number
    // itself is never inserted into the text.
    TimeUnit.SECONDS -> getQuantityString(R.plurals.second_numberless_plurals, duration)
    TimeUnit.MINUTES -> getQuantityString(R.plurals.minutes_numberless_plurals, duration)
    TimeUnit.HOURS -> getQuantityString(R.plurals.hours_numberless_plurals, duration)
    // Milliseconds, microseconds and nanoseconds fall through to the empty string below.
    TimeUnit.DAYS -> getQuantityString(R.plurals.days_numberless_plurals, duration)
    else -> ""
}

/**
 * Formats given second duration correctly.
 * @param duration second duration
 */
fun ResourceReader.formatSecondsDuration(duration: Int) =
    getQuantityString(R.plurals.from_second_plurals, duration, duration)
