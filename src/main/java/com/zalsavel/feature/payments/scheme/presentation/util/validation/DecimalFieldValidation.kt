/*
 * Validates a Decimal text field against optional min and max bounds and builds the matching error
 * message. The bound checks parse the text as Double. has() negates the check for the given error
 * kind and logs any hit. toDecimalErrorMessage() looks up the string for that kind and inserts the
 * bound as Double text.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

// A missing bound or an unparsable value counts as satisfying the bound
fun Sendable.Refreshable.Text.Decimal.doesValueSatisfyMinValue(): Boolean = minValue
    ?.let { currentValue.toDoubleOrNull()?.let { value -> value >= it } } ?: true

/**
 * Same rule as the min check: the text "abc" or a null maxValue both give true, so neither reports
 * a max error.
 */
fun Sendable.Refreshable.Text.Decimal.doesValueSatisfyMaxValue(): Boolean = maxValue
    ?.let { currentValue.toDoubleOrNull()?.let { value -> value <= it } } ?: true

fun Sendable.Refreshable.Text.Decimal.has(error: DecimalFieldInternalValidationError): Boolean = when (error) {
    DecimalFieldInternalValidationError.ViolatesMinValue -> !doesValueSatisfyMinValue()
    DecimalFieldInternalValidationError.ViolatesMaxValue -> !doesValueSatisfyMaxValue()
}.also {
    if (it) Timber.e("Field ${params.code} has error $error")
}

/**
 * Returns null for error types that are not decimal ones.
 */
fun InternalPaymentSchemeFieldValidator.InternalValidationError.toDecimalErrorMessage(
    resourceReader: ResourceReader, minValue: Double?, maxValue: Double?
): String? = when (this) {
    // requireNotNull throws if the matching bound is null. A bound of 5.0 is inserted as "5.0".
    DecimalFieldInternalValidationError.ViolatesMinValue -> resourceReader.getString(
        R.string.payment_scheme_validation_error_min_value_violation, requireNotNull(minValue).toString()
    )
    DecimalFieldInternalValidationError.ViolatesMaxValue -> resourceReader.getString(
        R.string.payment_scheme_validation_error_max_value_violation, requireNotNull(maxValue).toString()
    )
    else -> null
}
