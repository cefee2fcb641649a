/*
 * Builds a date picker, preselected with the given date when there is one, shows it from the
 * fragment, and reports the chosen date together with the field code it was opened for.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import com.range.picker.date.DatePickerDialog
import org.joda.time.LocalDate

fun CreateProviderAutopaymentFragment.showDatePicker(
    fieldCode: String,
    current: LocalDate?,
    onDateSelected: (LocalDate, String) -> Unit
) {
    // The picker's month is zero-based and Joda's LocalDate month is one-based, so it is shifted
    // both ways: a picked month of 2 becomes LocalDate month 3, and month 3 is passed back in as
    // 2.
    val setListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            onDateSelected(LocalDate(year, monthOfYear + 1, dayOfMonth), fieldCode)
        }

    val dialog = if (current != null) {
        DatePickerDialog.newInstance(setListener, current.year, current.monthOfYear - 1, current.dayOfMonth)
    } else {
        DatePickerDialog.newInstance(setListener)
    }
    show(dialog, this::class.java.simpleName)
}
