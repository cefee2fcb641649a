// Stand-in for the MonthPicker library (not served): a dialog that picks a month and a year, the
// year between the given bounds, and hands them to the listener on OK.
package com.whiteelephant.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker

class MonthPickerDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    fun interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int)
    }

    class Builder(
        private val context: Context,
        private val listener: OnDateSetListener,
        private val year: Int,
        private val month: Int
    ) {
        private var minYear = year
        private var maxYear = year

        fun setMinYear(minYear: Int) = apply { this.minYear = minYear }

        fun setMaxYear(maxYear: Int) = apply { this.maxYear = maxYear }

        fun build(): MonthPickerDialog {
            val months = NumberPicker(context).apply { minValue = 0; maxValue = 11; value = month.coerceIn(0, 11) }
            val years = NumberPicker(context).apply {
                minValue = minOf(minYear, maxYear); maxValue = maxOf(minYear, maxYear); value = year.coerceIn(minValue, maxValue)
            }
            val pickers = LinearLayout(context).apply { addView(months); addView(years) }
            return MonthPickerDialog(
                AlertDialog.Builder(context)
                    .setView(pickers)
                    .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDateSet(years.value, months.value) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
            )
        }
    }
}
