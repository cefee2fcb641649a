package com.zalsavel.library.presentation.date

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable
import org.joda.time.LocalTime

// LocalTime parcelable wrapper based on Joda's LocalTime.
@Parcelize
data class JodaLocalTimeParcelableWrapper(
    @TypeParceler<LocalTime, JodaLocalTimeParceler>
    val localTime: LocalTime,
) : Parcelable
