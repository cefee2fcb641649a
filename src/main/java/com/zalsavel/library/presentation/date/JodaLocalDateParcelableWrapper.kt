package com.zalsavel.library.presentation.date

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable
import org.joda.time.LocalDate

// LocalDate parcelable wrapper based on Joda's LocalDate.
@Parcelize
data class JodaLocalDateParcelableWrapper(
    @TypeParceler<LocalDate, JodaLocalDateParceler>
    val localDate: LocalDate,
) : Parcelable
