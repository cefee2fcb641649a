/*
 * Failures the card number validator can report: a wrong character count or a failed Luhn
 * checksum.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

enum class CardNumberValidationError {
    InvalidCardNumberLengthError,
    FailedLuhnCheckError
}
