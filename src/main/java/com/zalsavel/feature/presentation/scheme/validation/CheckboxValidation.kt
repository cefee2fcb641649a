/*
 * Checks a checkbox field for its one internal error and logs the error when it is found.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import timber.log.Timber

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Checkbox.has(
    error: CheckboxFieldInternalValidationError
): Boolean {
    val errorIfHas = when (error) {
        CheckboxFieldInternalValidationError.IncorrectLocally -> if (isFieldLocallyCorrect()) null else error
    }
    errorIfHas?.let { Timber.e("Field ${params.code} has error $it") }
    return errorIfHas != null
}

/**
 * Optional checkboxes always pass. Required ones pass only when checked.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Checkbox.isFieldLocallyCorrect() =
    !params.isRequired || currentValue
