// Stand-in for com.range.picker.date.DatePickerDialog (a date-picker dialog library that no
// registry serves): the dialog fragment type and its date callback, as the app's code calls them.
package com.range.picker.date

import androidx.fragment.app.DialogFragment

open class DatePickerDialog : DialogFragment() {

    interface OnDateSetListener {
        /** monthOfYear is zero-based. */
        fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}
