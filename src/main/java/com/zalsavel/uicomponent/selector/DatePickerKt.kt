/*
 * Builds a themed DatePickerDialog that starts at a given date, passes optional bounds to the
 * picker, and converts the picked day back into a Joda DateTime.
 */
package com.zalsavel.uicomponent.selector

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context

import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.date.picker.day.init

import org.joda.time.DateTime

internal fun createDatePickerDialog(
    context: Context,
    startingDate: DateTime,
    smallestDate: DateTime?,
    largestDate: DateTime?,
        onDateSelected: (DateTime) -> Unit): AlertDialog {

    val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        val date = DateTime().withDate(year, month + 1, dayOfMonth)
        onDateSelected(date)
    }

    val dialog = DatePickerDialog(
        context,
        R.style.ThemeOverlay_Openbank_Dialog,
        listener,
        startingDate.year,
        startingDate.monthOfYear - 1,
        startingDate.dayOfMonth
    )
    dialog.datePicker.init(smallestDate, largestDate, startingDate)
    dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, dialog.context.getString(R.string.dialog_ok), dialog)
    dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, dialog.context.getString(
        R.string.dialog_cancel), dialog)
    return dialog
}
