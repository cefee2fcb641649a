/*
 * Decides which local checks apply to each kind of scheme field and evaluates them one error at a
 * time: getValidationErrors lists candidate errors for a field's type, and hasError runs one
 * through the matching type-specific has overload.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * Exhaustive over field types: header, provider, dropdown and phone fields get no local checks,
 * the rest get every entry of their own error enum.
 */
fun SchemeFieldUiEntity.getValidationErrors(): List<InternalSchemeFieldValidator.InternalValidationError> {
    return when (this) {
        is SchemeFieldUiEntity.GroupHeader,
        is SchemeFieldUiEntity.Sendable.Provider,
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> emptyList()

        is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> {
            AmountFieldInternalValidationError.values().toList()
        }

        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
            DecimalFieldInternalValidationError.values().toList()
        }

        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
            TextFieldInternalValidationError.values().toList()
        }

        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
            CheckboxFieldInternalValidationError.values().toList()
        }
    }
}

/**
 * True only for a non-required Text field whose value is blank; other field types yield false.
 */
fun SchemeFieldUiEntity.isOptionalBlank(): Boolean =
    this is SchemeFieldUiEntity.Sendable.Refreshable.Text && currentValue.isBlank() && !params.isRequired

fun SchemeFieldUiEntity.hasError(
    e: InternalSchemeFieldValidator.InternalValidationError,
    skipSourceCheck: Boolean,
    product: BankProduct?,
): Boolean = when {
    // A check runs only when field type and error enum match, so an Amount field paired with a
    // TextFieldInternalValidationError falls to else and reports no error; only Amount uses
    // skipSourceCheck and product.
    this is SchemeFieldUiEntity.Sendable.Refreshable.Amount && e is AmountFieldInternalValidationError -> {
        has(e, skipSourceCheck, product)
    }
    this is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal && e is DecimalFieldInternalValidationError -> {
        has(e)
    }
    this is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common && e is TextFieldInternalValidationError -> {
        has(e)
    }
    this is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox && e is CheckboxFieldInternalValidationError -> {
        has(e)
    }
    else -> false
}
