/*
 * Implements the local checks for free-text fields: length bounds, a regex applied to the unmasked
 * value, an optional checksum rule, and the required flag. has() maps each text error to the
 * inverse of one check and logs each violation. toTextErrorMessage renders messages only for the
 * two length errors. isValueLocallyCorrect combines all the checks, so a length failure also sets
 * IncorrectLocally.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import androidx.annotation.VisibleForTesting
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator.InternalValidationError
import com.zalsavel.library.extensions.replaceDefaultMaskSymbols
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import timber.log.Timber
import java.util.regex.Pattern
import kotlin.math.min

// Digits and Cyrillic letters allowed in a value that needs a checksum
private val allowedChars = setOf(
    "\u0410", "\u0412", "\u0415", "\u041a", "\u041c", "\u041d", "\u041e", "\u0420", "\u0421", "\u0422", "\u0423", "\u0425",
    "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"
)

fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyMinLength(): Boolean {
    // A null bound always passes; length counts UTF-16 chars, so minLength 3 rejects "ab".
    return minLength?.let { currentValue.length >= it } ?: true
}

fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyMaxLength(): Boolean {
    return maxLength?.let { currentValue.length <= it } ?: true
}

@VisibleForTesting
private fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.matchesPattern(): Boolean {
    // With a mask, the regex is matched against the input mask library's extracted value rather
    // than the formatted text shown in the field.
    val unmaskedValue = mask?.let {
        val caret = CaretString(
            currentValue,
            currentValue.length,
            CaretString.CaretGravity.FORWARD(autocomplete = false)
        )
        Mask.Factory.getOrCreate(it.replaceDefaultMaskSymbols(), emptyList()).apply(caret).extractedValue
    } ?: currentValue

    // A null or blank regExp passes; otherwise the whole value must match, and the pattern is
    // recompiled on every call.
    return regExp?.takeIf { it.isNotBlank() }
        ?.let { Pattern.compile(it).matcher(unmaskedValue).matches() }
        ?: true
}

/**
 * Blank values skip the checksum rule, which also keeps hasValidChecksum from indexing an empty
 * string.
 */
@VisibleForTesting
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.doesValueSatisfyPersonalAccountRulesIfRequired() =
    !isChecksumRequired ||
            currentValue.isBlank() ||
            (hasOnlyAllowedChars && hasValidChecksum)

private val PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.hasOnlyAllowedChars: Boolean
    get() = currentValue.all { allowedChars.contains(it.toString()) }

// Weighted sum over the first ten characters; its last digit must equal the first character
private val PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.hasValidChecksum: Boolean
    get() {
        // Weights run from length-1 down to 1 over characters 1..n-1 of this prefix, and character
        // 0 is only the check digit. For example, "412" gives 1*2 + 2*1 = 4, which equals the
        // first character, so it passes.
        val inn = currentValue.substring(0, min(currentValue.length, 10))
        val indexes = inn.indices
            .map { Character.codePointAt(inn, it) }

        fun char2Int(index: Int): Int {
            val char = inn[index]
            // A letter contributes its Unicode code point from indexes instead of a digit value.
            return if (char.isDigit()) {
                char.toString().toInt()
            } else {
                indexes[index]
            }
        }

        fun inn(index: Int): Int {
            var sum = 0
            for (i in 1 until index) {
                sum += (char2Int(i) * (index - i))
            }
            return (sum % 10)
        }

        // inn[0] indexes the prefix string, while inn(...) calls the local function of the same
        // name. Because the comparison is by string, a letter in position 0 never matches.
        return inn[0].toString() == inn(inn.length).toString()
    }

fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.has(error: TextFieldInternalValidationError) =
    when (error) {
        TextFieldInternalValidationError.ViolatesMinLength -> !doesValueSatisfyMinLength()
        TextFieldInternalValidationError.ViolatesMaxLength -> !doesValueSatisfyMaxLength()
        TextFieldInternalValidationError.IncorrectLocally -> !isValueLocallyCorrect()
    }.also { violates ->
        if (violates) Timber.e("Field ${params.code} has error $error")
    }

/**
 * Uses isNotEmpty, so a whitespace-only value satisfies a required field here.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.isNotEmptyWhenRequired() =
    !params.isRequired || currentValue.isNotEmpty()

fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.isValueLocallyCorrect() =
    isMaskCheckCorrect &&
            doesValueSatisfyMinLength() &&
            doesValueSatisfyMaxLength() &&
            matchesPattern() &&
            doesValueSatisfyPersonalAccountRulesIfRequired() &&
            isNotEmptyWhenRequired()

fun InternalValidationError.toTextErrorMessage(
    resourceReader: ResourceReader,
    minLength: Int?,
    maxLength: Int?,
) = when (this) {
    // requireNotNull throws if the bound is missing, though this error only arises when that bound
    // is set. IncorrectLocally and any non-text error give no message.
    TextFieldInternalValidationError.ViolatesMinLength -> resourceReader.getString(
        R.string.payment_scheme_validation_error_min_length_violation, requireNotNull(minLength)
    )
    TextFieldInternalValidationError.ViolatesMaxLength -> resourceReader.getString(
        R.string.payment_scheme_validation_error_max_length_violation, requireNotNull(maxLength)
    )
    TextFieldInternalValidationError.IncorrectLocally -> null
    else -> null
}
