package com.zalsavel.library.presentation.date

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable
import org.joda.time.LocalDateTime

// LocalDateTime parcelable wrapper based on Joda's LocalDateTime.
@Parcelize
data class JodaLocalDateTimeParcelableWrapper(
    @TypeParceler<LocalDateTime, JodaLocalDateTimeParceler>
    val localDateTime: LocalDateTime,
) : Parcelable
