package com.zalsavel.library.presentation.extensions

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Shows Material's single date picker, opened on [current] (epoch millis) when given; the chosen
 * day goes to [positiveHandler] as a local date.
 */
fun Fragment.showMaterialDatePicker(
    current: Long?,
    positiveHandler: (LocalDate) -> Unit
) {
    val builder = MaterialDatePicker.Builder.datePicker()
    current?.let { builder.setSelection(it) }
    val picker = builder.build()
    picker.addOnPositiveButtonClickListener { selection ->
        positiveHandler(LocalDate(selection, DateTimeZone.UTC))
    }
    picker.show(childFragmentManager, MaterialDatePicker::class.java.simpleName)
}
