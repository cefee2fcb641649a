/*
 * Checks a decimal text field's parsed value against optional bounds and turns a stored bound
 * error into text. The has function picks the check for one error and logs what it finds.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.has(
    error: DecimalFieldInternalValidationError
): Boolean {
    val errorIfHas = when (error) {
        DecimalFieldInternalValidationError.ViolatesMinValue -> if (doesValueSatisfyMinValue()) null else error
        DecimalFieldInternalValidationError.ViolatesMaxValue -> if (doesValueSatisfyMaxValue()) null else error
    }
    errorIfHas?.let { Timber.e("Field ${params.code} has error $it") }
    return errorIfHas != null
}

/**
 * Shows the bound through Double.toString, and errors of other enums give null. requireNotNull
 * throws when the matching bound is null.
 */
internal fun InternalSchemeFieldValidator.InternalValidationError.toDecimalErrorMessage(
    resourceReader: ResourceReader,
    minValue: Double?,
    maxValue: Double?
): String? = when (this) {
    DecimalFieldInternalValidationError.ViolatesMinValue -> {
        resourceReader.getString(
            R.string.payment_scheme_validation_error_min_value_violation,
            requireNotNull(minValue).toString()
        )
    }
    DecimalFieldInternalValidationError.ViolatesMaxValue -> {
        resourceReader.getString(
            R.string.payment_scheme_validation_error_max_value_violation,
            requireNotNull(maxValue).toString()
        )
    }
    else -> null
}

/**
 * Passes when the text does not parse as a double or no maxValue is set, so the !! runs only with
 * a bound present. Example: "12.5" against 10.0 fails, while "abc" passes.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.doesValueSatisfyMaxValue(): Boolean {
    return with(currentValue.toDoubleOrNull() == null || maxValue == null) {
        this || currentValue.toDouble() <= maxValue!!
    }
}

/**
 * Follows the same rule as the max check, and the bound is inclusive: "5" against minValue 5.0
 * passes.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.doesValueSatisfyMinValue(): Boolean {
    return with(currentValue.toDoubleOrNull() == null || minValue == null) {
        this || currentValue.toDouble() >= minValue!!
    }
}
