/*
 * Runs local checks on common text fields: length bounds, an optional regular expression, the mask
 * flag and, when the field requires it, a character whitelist plus a weighted checksum. has turns
 * one error kind into a logged boolean, isValueLocallyCorrect combines every check, and
 * toTextErrorMessage maps length errors to localized strings.
 */
package com.zalsavel.feature.presentation.scheme.validation

import androidx.annotation.VisibleForTesting
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.library.resources.ResourceReader
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Twelve uppercase Cyrillic letters and the ten digits, compared as one-character strings, so
 * lowercase letters fail.
 */
private val allowedCharacters = setOf("А", "В", "Е", "К", "М", "Н", "О", "Р", "С", "Т", "У", "Х", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

private fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.containsOnlyAllowedChars(): Boolean =
    currentValue.all { it.toString() in allowedCharacters }

/*
    Weighted checksum over the first ten characters: the first character must be equal
    to the weighted sum of the remaining ones modulo 10.
 */
private fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.isChecksumValid(): Boolean {
    val checkString = currentValue.take(10)
    val codePoints = checkString.indices.map { checkString.codePointAt(it) }
    // For "0123" the tail 1, 2, 3 gets weights 3, 2, 1 and sums to 10; 10 % 10 = 0 matches the
    // leading "0". Non-digit characters add their code point instead of a digit value.
    val sum = checkString.drop(1)
        .foldIndexed(0) { index, sum, symbol ->
            val digit = if (symbol.isDigit()) symbol.digitToInt() else codePoints[index + 1]
            sum + digit * (checkString.length - 1 - index)
        }
    return checkString.take(1) == (sum % 10).toString()
}

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyMaxLength(): Boolean {
    // Copied to a local so the null check smart-casts; a null limit means no bound.
    val maxLength = maxLength

    return maxLength == null || currentValue.length <= maxLength
}

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyMinLength(): Boolean {
    val minLength = minLength

    return minLength == null || currentValue.length >= minLength
}

@VisibleForTesting
private fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.matchesRegExp(): Boolean {
    return if (regExp.isNullOrBlank()) {
        true
    } else {
        // matches() requires the whole value to fit the pattern, not just a part of it.
        Pattern.compile(regExp).matcher(currentValue).matches()
    }
}

/**
 * Blank values pass this rule, and so do fields that do not require the checksum.
 */
@VisibleForTesting
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyPersonalAccountRulesIfRequired(): Boolean =
    !isChecksumRequired ||
            currentValue.isBlank() ||
            (
                    containsOnlyAllowedChars() &&
                            isChecksumValid()
                    )

/**
 * Each branch yields the error when its check fails and null otherwise, so the error is logged
 * with the field code and the result is true exactly then.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.has(
    error: TextFieldInternalValidationError,
): Boolean = when (error) {
    TextFieldInternalValidationError.ViolatesMinLength -> {
        if (doesValueSatisfyMinLength()) null else error
    }

    TextFieldInternalValidationError.ViolatesMaxLength -> {
        if (doesValueSatisfyMaxLength()) null else error
    }

    TextFieldInternalValidationError.IncorrectLocally -> {
        if (isValueLocallyCorrect()) null else error
    }
}?.also {
    Timber.e("Field ${params.code} has error $it")
} != null

/**
 * Repeats the length checks, so a too-short value reports both ViolatesMinLength and
 * IncorrectLocally.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.isValueLocallyCorrect(): Boolean =
    (isMaskCheckCorrect) &&
            doesValueSatisfyMinLength() &&
            doesValueSatisfyMaxLength() &&
            matchesRegExp() &&
            doesValueSatisfyPersonalAccountRulesIfRequired()

/**
 * requireNotNull throws when the limit for a length error is missing; IncorrectLocally and errors
 * from other enums give no message.
 */
internal fun InternalSchemeFieldValidator.InternalValidationError.toTextErrorMessage(
    resourceReader: ResourceReader,
    minLength: Int?,
    maxLength: Int?,
): String? = when (this) {
    TextFieldInternalValidationError.ViolatesMinLength -> {
        resourceReader.getString(R.string.payment_scheme_validation_error_min_length_violation, requireNotNull(minLength))
    }

    TextFieldInternalValidationError.ViolatesMaxLength -> {
        resourceReader.getString(R.string.payment_scheme_validation_error_max_length_violation, requireNotNull(maxLength))
    }

    TextFieldInternalValidationError.IncorrectLocally -> {
        null
    }

    else -> null
}
