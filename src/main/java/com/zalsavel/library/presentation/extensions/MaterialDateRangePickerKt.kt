package com.zalsavel.library.presentation.extensions

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Calendar bounds from [firstDate] to [lastDate]: the picker opens on that span and only days
 * inside it can be chosen.
 */
fun calendarConstraintsRange(firstDate: DateTime, lastDate: DateTime): CalendarConstraints {
    val start = firstDate.withZoneRetainFields(DateTimeZone.UTC).withTimeAtStartOfDay().millis
    val end = lastDate.withZoneRetainFields(DateTimeZone.UTC).millis
    return CalendarConstraints.Builder()
        .setStart(start)
        .setEnd(end)
        .setValidator(
            CompositeDateValidator.allOf(
                listOf(DateValidatorPointForward.from(start), DateValidatorPointBackward.before(end))
            )
        )
        .build()
}

/**
 * Shows Material's date range picker inside [constraintsDates]; the chosen first and last days go
 * to [onSelectClickListener] as local dates.
 */
fun Fragment.showMaterialDateRangePicker(
    constraintsDates: CalendarConstraints,
    onSelectClickListener: (Pair<LocalDate, LocalDate>) -> Unit
) {
    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setCalendarConstraints(constraintsDates)
        .build()
    picker.addOnPositiveButtonClickListener { selection ->
        val first = selection.first ?: return@addOnPositiveButtonClickListener
        val second = selection.second ?: first
        onSelectClickListener(
            LocalDate(first, DateTimeZone.UTC) to LocalDate(second, DateTimeZone.UTC)
        )
    }
    picker.show(childFragmentManager, MaterialDatePicker::class.java.simpleName)
}
