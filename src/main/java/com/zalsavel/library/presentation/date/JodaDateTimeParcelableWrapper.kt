package com.zalsavel.library.presentation.date

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import android.os.Parcelable
import org.joda.time.DateTime

// Joda's classes are not parcelable, but we can use @TypeParceler to create a wrapper.
@Parcelize
data class JodaDateTimeParcelableWrapper(
    @TypeParceler<DateTime, JodaDateTimeParceler>
    val dateTime: DateTime,
) : Parcelable
