/*
 * Classifies a Joda DateTime as outside the preferential window, using its day and hour fields in
 * whatever zone it carries.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.validation

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

internal fun DateTime.isNotPreferentialTimeInMoscow(): Boolean =
    dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY ||
            !isAtOrAfterTwoAm() || isInLastFifteenMinutesOfDay()

private fun DateTime.isAtOrAfterTwoAm() =
    hourOfDay >= 2

/**
 * For example, 23:44 passes this check, while 23:45 through 23:59 do not.
 */
private fun DateTime.isInLastFifteenMinutesOfDay() =
    hourOfDay == 23 && minuteOfHour >= 45
