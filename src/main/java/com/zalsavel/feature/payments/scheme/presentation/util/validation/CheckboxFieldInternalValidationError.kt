/*
 * Single error kind for a checkbox that fails its local requirement check.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

internal enum class CheckboxFieldInternalValidationError : InternalPaymentSchemeFieldValidator.InternalValidationError {
    IncorrectLocally
}
