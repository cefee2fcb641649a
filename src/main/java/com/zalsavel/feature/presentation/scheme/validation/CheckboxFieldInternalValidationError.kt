/*
 * Holds the single internal error a checkbox field can have.
 */
package com.zalsavel.feature.presentation.scheme.validation

internal enum class CheckboxFieldInternalValidationError : InternalSchemeFieldValidator.InternalValidationError {
    IncorrectLocally,
}
