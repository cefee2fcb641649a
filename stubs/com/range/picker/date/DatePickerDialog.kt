// Stand-in for com.range.picker.date.DatePickerDialog (a date-picker dialog library that no
// registry serves): the dialog fragment type and its date callback, as the app's code calls them.
// It shows the platform's date picker, opened on the given date and bounded by the selectable days.
package com.range.picker.date

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.joda.time.DateTime
import java.util.Calendar

open class DatePickerDialog : DialogFragment() {

    fun interface OnDateSetListener {
        /** monthOfYear is zero-based. */
        fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private var listener: OnDateSetListener? = null
    private var initial: DateTime = DateTime.now()
    private var days: List<DateTime> = emptyList()

    /** The days that can be picked; the picker is bounded by the first and the last of them. */
    @set:JvmName("assignSelectableDays")
    var selectableDays: List<DateTime>
        get() = days
        set(value) { days = value.sorted() }

    fun setSelectableDays(value: List<DateTime>) {
        selectableDays = value
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        android.app.DatePickerDialog(
            requireContext(),
            { _, year, month, day -> listener?.onDateSet(this, year, month, day) },
            initial.year, initial.monthOfYear - 1, initial.dayOfMonth
        ).apply {
            days.firstOrNull()?.let { datePicker.minDate = it.millis }
            days.lastOrNull()?.let { datePicker.maxDate = it.millis }
        }

    companion object {
        /** monthOfYear is zero-based, as the listener reports it. */
        @JvmStatic
        fun newInstance(listener: OnDateSetListener, year: Int, monthOfYear: Int, dayOfMonth: Int) =
            DatePickerDialog().apply {
                this.listener = listener
                initial = DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0)
            }

        /** Opens on today. */
        @JvmStatic
        fun newInstance(listener: OnDateSetListener) = DatePickerDialog().apply { this.listener = listener }

        /** Opens on the calendar's date. */
        @JvmStatic
        fun newInstance(listener: OnDateSetListener, initial: Calendar) = newInstance(
            listener, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)
        )
    }
}
