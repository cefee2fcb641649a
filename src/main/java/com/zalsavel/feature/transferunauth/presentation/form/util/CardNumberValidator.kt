/*
 * Validates a card number string by character count and Luhn checksum, logging each failure and
 * returning the list of errors found.
 */
package com.zalsavel.feature.transferunauth.presentation.form.util

import com.zalsavel.feature.presentation.card.isLuhnCorrect
import timber.log.Timber

class CardNumberValidator {

    fun getErrors(number: String): List<CardNumberValidationError> {
        val errors = listOfNotNull(
            number.getLengthError(),
            number.getLuhnError()
        )

        errors.forEach { error ->
            Timber.e("card number validation error ${error.name}")
        }

        return errors
    }

    /**
     * Lengths are compared against the raw string, so spaces or separators count toward the
     * length.
     */
    private val validLengths = listOf(16, 18, 19)

    private fun String.getLengthError(): CardNumberValidationError? {
        return when {
            hasValidLength() -> null
            else -> CardNumberValidationError.InvalidCardNumberLengthError
        }
    }

    /**
     * Luhn is only checked when the length is valid, so at most one error is returned; e.g. an
     * empty string yields only InvalidCardNumberLengthError.
     */
    private fun String.getLuhnError(): CardNumberValidationError? {
        return when {
            hasValidLength() && !isLuhnCorrect() -> CardNumberValidationError.FailedLuhnCheckError
            else -> null
        }
    }

    private fun String.hasValidLength(): Boolean {
        val length = this.length

        return validLengths.any { length == it }
    }
}
