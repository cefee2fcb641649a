/*
 * Checks a Checkbox field for its one error kind and logs a hit at error level.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import timber.log.Timber

internal fun Sendable.Refreshable.Checkbox.has(error: CheckboxFieldInternalValidationError): Boolean = when (error) {
    CheckboxFieldInternalValidationError.IncorrectLocally -> !isFieldLocallyCorrect()
}.also {
    if (it) Timber.e("Field ${params.code} has error $error")
}

/**
 * Passes when the box is optional or ticked, so only a required box that is unticked fails.
 */
internal fun Sendable.Refreshable.Checkbox.isFieldLocallyCorrect() = !params.isRequired || currentValue
