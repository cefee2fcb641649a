/*
 * Writes a Joda LocalDate to a Parcel as three ints (year, month, then day), and create reads them
 * in that same order.
 */
package com.zalsavel.library.presentation.date

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.LocalDate

/* LocalDate Joda parceler. */
object JodaLocalDateParceler : Parceler<LocalDate> {
    override fun create(parcel: Parcel): LocalDate {
        // Starts from today's date and overwrites each field with the value read from the parcel.
        return LocalDate()
            .withYear(parcel.readInt())
            .withMonthOfYear(parcel.readInt())
            .withDayOfMonth(parcel.readInt())
    }

    override fun LocalDate.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(monthOfYear)
        parcel.writeInt(dayOfMonth)
    }
}
