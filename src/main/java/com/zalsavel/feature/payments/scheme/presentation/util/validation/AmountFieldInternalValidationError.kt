/*
 * Error kinds for an Amount field: balance too low for the payment, or a value outside the min or
 * max bound.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

enum class AmountFieldInternalValidationError : InternalPaymentSchemeFieldValidator.InternalValidationError {
    InsufficientBalanceForPayment,
    ViolatesMinValue,
    ViolatesMaxValue,
}
