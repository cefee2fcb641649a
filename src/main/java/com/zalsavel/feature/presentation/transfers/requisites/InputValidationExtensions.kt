/*
 * Validity checks for the requisites transfer form, covering text inputs, dropdowns, date pickers
 * and the tax period. Most treat a null view state as passing, so a field that is not on the form
 * does not block it. isCorrect is the exception: there, null gives false. Text inputs use
 * hasAsterix to tell required from optional.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.convert
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.isCorrectStyle
import com.zalsavel.uicomponent.input.isDefaultStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.DatePickerViewState

// A missing or locked input is valid; a required input must be correct, an optional one correct or untouched
internal fun TextInputViewState?.isValidOrNull(): Boolean {
    // If options is null, both flags are false, so only a null or Locked input passes.
    val isValidRequired = this != null && options?.hasAsterix == true && this.isCorrectStyle
    val isValidOptional = this != null && options?.hasAsterix == false &&
        (this.isCorrectStyle || this.isDefaultStyle)
    return this == null || style is TextInputStyle.Locked || isValidOptional || isValidRequired
}

internal fun TextInputViewState?.isCorrect(): Boolean {
    return this?.isCorrectStyle ?: false
}

/**
 * && binds tighter than ||, so this is true for null, or for an optional input with empty text.
 */
internal fun TextInputViewState?.isEmptyWhenNotRequired(): Boolean {
    return this == null || !options.hasAsterix && text.isEmpty()
}

/**
 * The tax period is valid exactly when convert produces a value.
 */
internal fun RequisitesSchemeUiEntity.Inputs.Budget.TaxPeriod.isValid() =
    this.convert() != null

/**
 * An optional dropdown with no choice passes; once a choice is made, it must be in Default style.
 */
internal fun DropdownViewState?.isValidOptionalOrNull() =
    this?.let { dropdownViewState ->
        if (dropdownViewState.currentOption == null) {
            true
        } else {
            dropdownViewState.style is DropdownViewState.Style.Default
        }
    } ?: true

/**
 * A required dropdown needs both a selection and Default style, but an absent dropdown still
 * passes.
 */
internal fun DropdownViewState?.isValidRequiredOrNull() =
    this?.let { dropdownViewState ->
        dropdownViewState.currentOption != null &&
            dropdownViewState.style is DropdownViewState.Style.Default
    } ?: true

/**
 * An absent picker passes; a present one needs a selected date.
 */
internal fun DatePickerViewState?.isValidOrNull() =
    this?.let { datePickerViewState ->
        datePickerViewState.selectedDate != null
    } ?: true
