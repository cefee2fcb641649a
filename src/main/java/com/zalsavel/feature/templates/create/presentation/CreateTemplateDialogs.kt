/*
 * Shows a date picker for one scheme field and reports the picked day back together with that
 * field's code. When the field already has a date, the picker opens on it.
 */
package com.zalsavel.feature.templates.create.presentation

import com.range.picker.date.DatePickerDialog
import org.joda.time.LocalDate

fun CreateTemplateFragment.showDatePicker(
    fieldCode: String,
    current: LocalDate?,
    onDateSelected: (LocalDate, fieldCode: String) -> Unit
) {
    // The picker counts months from zero, but Joda LocalDate counts them from one, so both
    // branches shift by one. A LocalDate in March (monthOfYear 3) opens the picker at 2, and a
    // picked month of 2 becomes LocalDate month 3.
    val datePickerDialog =
        if (null == current) DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                onDateSelected(
                    LocalDate(
                        year,
                        monthOfYear + 1,
                        dayOfMonth
                    ),
                    fieldCode
                )
            }
        ) else {
            DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    onDateSelected(
                        LocalDate(
                            year,
                            monthOfYear + 1,
                            dayOfMonth
                        ),
                        fieldCode
                    )
                },
                current.year,
                current.monthOfYear - 1,
                current.dayOfMonth
            )
        }
    show(datePickerDialog, javaClass.simpleName)
}
