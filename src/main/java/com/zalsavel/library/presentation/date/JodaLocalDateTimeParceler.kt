/*
 * Writes a Joda LocalDateTime to a Parcel as four ints (year, month, day, then millis of day), and
 * create reads them back in that exact order.
 */
package com.zalsavel.library.presentation.date

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.LocalDateTime

/* LocalDateTime Joda parceler. */
object JodaLocalDateTimeParceler : Parceler<LocalDateTime> {
    override fun create(parcel: Parcel): LocalDateTime {
        return LocalDateTime()
            .withYear(parcel.readInt())
            .withMonthOfYear(parcel.readInt())
            .withDayOfMonth(parcel.readInt())
            .withMillisOfDay(parcel.readInt())
    }

    override fun LocalDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(monthOfYear)
        parcel.writeInt(dayOfMonth)
        // Millis of day fits in an int, since it is at most 86,399,999.
        parcel.writeInt(millisOfDay)
    }
}
