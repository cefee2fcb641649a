/*
 * Local text failures, declared so that length violations come first and get their specific
 * message.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator.InternalValidationError

enum class TextFieldInternalValidationError : InternalValidationError {
    ViolatesMinLength,
    ViolatesMaxLength,
    IncorrectLocally,
}
