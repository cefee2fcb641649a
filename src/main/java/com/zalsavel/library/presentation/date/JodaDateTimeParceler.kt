/*
 * Stores a Joda DateTime in a Parcel as its epoch millis followed by its zone ID; create reads
 * both back in that order, and withZone keeps the same instant.
 */
package com.zalsavel.library.presentation.date

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object JodaDateTimeParceler : Parceler<DateTime> {
    override fun create(parcel: Parcel): DateTime {
        return DateTime()
            .withMillis(parcel.readLong())
            .withZone(DateTimeZone.forID(parcel.readString()))
    }

    override fun DateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(millis)
        parcel.writeString(zone.id)
    }
}
