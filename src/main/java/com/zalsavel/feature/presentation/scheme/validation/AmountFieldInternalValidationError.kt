/*
 * Lists the internal errors an amount field can be checked for.
 */
package com.zalsavel.feature.presentation.scheme.validation

internal enum class AmountFieldInternalValidationError : InternalSchemeFieldValidator.InternalValidationError {
    InsufficientBalanceForPayment,
    ViolatesMinValue,
    ViolatesMaxValue,
}
