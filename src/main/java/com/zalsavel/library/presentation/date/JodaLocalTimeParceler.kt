/*
 * Writes a Joda LocalTime to a Parcel as one int, its millis of day, and reads it back; for
 * example, 13:30 is stored as 48,600,000.
 */
package com.zalsavel.library.presentation.date

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.LocalTime

/* LocalTime parceler. */
object JodaLocalTimeParceler : Parceler<LocalTime> {
    override fun create(parcel: Parcel): LocalTime {
        return LocalTime().withMillisOfDay(parcel.readInt())
    }

    override fun LocalTime.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(millisOfDay)
    }
}
