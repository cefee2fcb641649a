/*
 * Reports whether the current Moscow time counts as not preferential. That holds on Saturdays and
 * Sundays (Joda days 6 and 7), before 02:00, and from 23:45 on.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.validation

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.TimeZone

private fun isLastMinuteOfDay(time: DateTime): Boolean {
    return time.hourOfDay == 23 && time.minuteOfHour >= 45
}
private fun isAfterTwoAm(time: DateTime): Boolean = time.hourOfDay >= 2
fun isNotPreferentialTimeInMoscow(): Boolean {
    val currentDateTime = DateTime(
        DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/Moscow"))
    )
    return currentDateTime.dayOfWeek == 6
            || currentDateTime.dayOfWeek == 7
            || !isAfterTwoAm(currentDateTime)
            || isLastMinuteOfDay(currentDateTime)
}
