/*
 * Supplies the catalogue of errors, per field kind, that the validator filters.
 * validationErrorsFor lists every value of the enum that matches the field's kind, or nothing for
 * kinds with no local checks. hasValidationError then asks the field's own has() check whether
 * each candidate applies. isBlankAndOptional lets the validator accept empty optional text
 * regardless of the errors found.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator.InternalValidationError
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity

internal fun InternalValidationError.hasValidationError(
    field: PaymentSchemeFieldUiEntity,
    skipSourceCheck: Boolean,
    selectedSource: PaymentSourceUiEntity?,
    commission: Money?
) = when {
    // Only a field paired with its own enum reaches a check; any mismatched pair counts as no
    // error. Only the amount check receives the source and commission arguments.
    field is PaymentSchemeFieldUiEntity.Sendable.Amount && this is AmountFieldInternalValidationError -> {
        field.has(this, skipSourceCheck, selectedSource, commission)
    }
    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal && this is DecimalFieldInternalValidationError -> {
        field.has(this)
    }
    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common && this is TextFieldInternalValidationError -> {
        field.has(this)
    }
    field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox && this is CheckboxFieldInternalValidationError -> {
        field.has(this)
    }
    else -> false
}

internal fun validationErrorsFor(field: PaymentSchemeFieldUiEntity): List<InternalValidationError> =
    when {
        field is PaymentSchemeFieldUiEntity.GroupHeader -> emptyList()
        field is PaymentSchemeFieldUiEntity.Sendable.PaymentProvider -> emptyList()
        field is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator -> emptyList()
        field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> emptyList()
        // Enum declaration order is kept, and the validator reports the first failing value, so
        // reordering an enum changes which message users see.
        field is PaymentSchemeFieldUiEntity.Sendable.Amount -> AmountFieldInternalValidationError.values().toList()
        field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> DecimalFieldInternalValidationError.values().toList()
        field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> TextFieldInternalValidationError.values().toList()
        field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> CheckboxFieldInternalValidationError.values().toList()
        field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> emptyList()
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Whitespace-only counts as blank; non-text fields are never treated as blank-optional.
 */
internal val PaymentSchemeFieldUiEntity.isBlankAndOptional get() = this is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text && currentValue.isBlank() && !params.isRequired
