/*
 * Lists the internal range errors a decimal text field can have.
 */
package com.zalsavel.feature.presentation.scheme.validation

internal enum class DecimalFieldInternalValidationError : InternalSchemeFieldValidator.InternalValidationError {
    ViolatesMinValue,
    ViolatesMaxValue
}
