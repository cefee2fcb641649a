/*
 * Sets up an Android DatePicker from Joda DateTime values. init shows the default date, or the
 * current time if there is none, and installs a change listener that calls clampToRange, then sets
 * minDate and maxDate from the optional bounds. Joda months start at 1 and DatePicker months at 0,
 * so each conversion adds or subtracts one.
 */
package com.zalsavel.uicomponent.date.picker.day

import android.widget.DatePicker
import org.joda.time.DateTime
import org.joda.time.LocalDate

// Moves the picker back into the range when the selected date falls outside it.
private fun clampToRange(
    start: DateTime?,
    end: DateTime?,
    view: DatePicker,
    datePicker: DatePicker,
    year: Int,
    month: Int,
    dayOfMonth: Int
) {
    // The listener's month is zero-based, so January arrives as 0 and becomes 1 here.
    val date = LocalDate(year, month + 1, dayOfMonth)
    if (start != null) {
        // Both sides are compared as calendar dates, so the time of day in start is ignored.
        if (LocalDate(date, start.zone).compareTo(start.toLocalDate()) < 0) {
            view.updateCurrentDate(start)
        }
    }
    if (end != null) {
        if (LocalDate(date, end.zone).compareTo(end.toLocalDate()) > 0) {
            view.updateCurrentDate(end)
        }
    }
}

fun DatePicker.init(startDate: DateTime?, endDate: DateTime?, defaultDate: DateTime?) {
    val currentDate = defaultDate ?: DateTime.now()
    val year = currentDate.year
    val monthOfYear = currentDate.monthOfYear - 1
    val dayOfMonth = currentDate.dayOfMonth

    init(year, monthOfYear, dayOfMonth) { view, selectedYear, selectedMonth, selectedDayOfMonth ->
        clampToRange(startDate, endDate, this,
            view, selectedYear, selectedMonth, selectedDayOfMonth
        )
    }
    if (startDate != null) minDate = startDate.millis
    if (endDate != null) maxDate = endDate.millis
}

/**
 * March (monthOfYear 3) is passed to updateDate as 2.
 */
fun DatePicker.updateCurrentDate(date: DateTime) =
    updateDate(
        date.year,
        date.monthOfYear - 1,
        date.dayOfMonth
    )
