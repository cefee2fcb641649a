/*
 * Day lists for autopayment pickers, and a themed date dialog whose selectable range runs from
 * tomorrow to fifty years ahead. The chosen date is returned to the caller as a Joda DateTime.
 */
package com.zalsavel.uicomponent.feature.autopayment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.date.picker.day.DatePickerDialogHeader
import com.zalsavel.uicomponent.date.picker.day.init
import org.joda.time.DateTime

/**
 * 1 to 7 and 1 to 31, both inclusive.
 */
internal val weekDays = (1..7).toList()
internal val monthDays = (1..31).toList()

internal fun showDatePickerDialog(context: Context, title: String?,
        onDateSet: (DateTime) -> Unit): AlertDialog {
    // Initial selection and minimum are both tomorrow, so today cannot be picked.
    val startDate = DateTime.now().plusDays(1)
    val minDate = DateTime.now().plusDays(1)
    val maxDate = DateTime.now().plusYears(50)
    return DatePickerDialog(
            context, R.style.ThemeOverlay_Openbank_Dialog,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                onDateSet(DateTime().withDate(year, month + 1, dayOfMonth))
            },
            startDate.year, startDate.monthOfYear - 1, startDate.dayOfMonth
    ).apply {
        datePicker.init(minDate, maxDate, startDate)
        setCustomTitle(DatePickerDialogHeader(this.context, null, 0).apply {
            setTitle(title)
        })
        // The dialog is its own click listener, so OK reports the picked date through onDateSet.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.dialog_ok), this)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), this)
    }
}
