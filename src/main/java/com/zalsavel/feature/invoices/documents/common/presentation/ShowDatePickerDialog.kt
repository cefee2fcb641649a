/*
 * Event that carries a field code and an optional timestamp for a date picker.
 */
package com.zalsavel.feature.invoices.documents.common.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * The current value is nullable, so the event can be built without a date.
 */
data class ShowDatePickerDialog(
    val fieldCode: String,
    val current: Long?
) : Event
