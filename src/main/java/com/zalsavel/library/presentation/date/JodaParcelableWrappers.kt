package com.zalsavel.library.presentation.date

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/** Wraps a Joda DateTime with a parcelable wrapper. */
fun DateTime.wrapParcelable(): JodaDateTimeParcelableWrapper {
    // Each overload picks its wrapper from the receiver's type, so wrapParcelable() works on all
    // four Joda types without naming the wrapper class.
    return JodaDateTimeParcelableWrapper(this)
}

/**
 * Wraps a LocalDate based on Joda's LocalDate with
 * a parcelable version.
 */
fun LocalDate.wrapParcelable(): JodaLocalDateParcelableWrapper {
    return JodaLocalDateParcelableWrapper(this)
}

/**
 * Wraps a LocalTime based on Joda's LocalTime with
 * a parcelable version.
 */
fun LocalTime.wrapParcelable(): JodaLocalTimeParcelableWrapper {
    return JodaLocalTimeParcelableWrapper(this)
}

/**
 * Wraps a LocalDateTime based on Joda's LocalDateTime with
 * a parcelable version.
 */
fun LocalDateTime.wrapParcelable(): JodaLocalDateTimeParcelableWrapper {
    return JodaLocalDateTimeParcelableWrapper(this)
}
