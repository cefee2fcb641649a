/*
 * Error kinds for a decimal text value below its min or above its max.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

enum class DecimalFieldInternalValidationError : InternalPaymentSchemeFieldValidator.InternalValidationError {
    ViolatesMinValue,
    ViolatesMaxValue
}
