/*
 * Runs the local checks for one payment scheme field and turns the first failure into a
 * user-facing message. isValidInternally stores the failing errors for a field in instance state,
 * and getInternalValidationErrorMessage reads the first of them. The message method must therefore
 * be called after isValidInternally for the same field, and only when that call returned false.
 * Otherwise first() throws on an empty list or reports another field's error. Because the list is
 * shared, one instance should not validate several fields interleaved.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class InternalPaymentSchemeFieldValidator @Inject constructor(
    private val resourceReader: ResourceReader,
) {

    interface InternalValidationError

    /**
     * Replaced on each isValidInternally call; it keeps the errors in the enum's declaration
     * order.
     */
    private var validationErrors: List<InternalValidationError> = emptyList()

    private val firstValidationError
        get() = validationErrors.first()

    /**
     * Treats an empty decimal or phone text and a zero amount as untouched input; every other
     * field type returns false.
     */
    fun isDefault(field: PaymentSchemeFieldUiEntity): Boolean {
        return (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal && field.currentValue.isBlank()) ||
                (field is PaymentSchemeFieldUiEntity.Sendable.Amount && field.currentValue == 0L) ||
                (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone && field.currentValue.isBlank())
    }

    fun isValidInternally(
        field: PaymentSchemeFieldUiEntity,
        skipSourceCheck: Boolean = false,
        selectedSource: PaymentSourceUiEntity? = null,
        commission: Money? = null,
    ): Boolean {
        validationErrors = validationErrorsFor(field)
            .filter { it.hasValidationError(field, skipSourceCheck, selectedSource, commission) }

        // A blank, non-required text field passes even when errors were recorded, which leaves
        // validationErrors non-empty.
        return validationErrors.isEmpty() || field.isBlankAndOptional
    }

    fun getInternalValidationErrorMessage(
        field: PaymentSchemeFieldUiEntity,
        commission: Money? = null,
    ): String? {
        return when {
            field is PaymentSchemeFieldUiEntity.GroupHeader -> null
            field is PaymentSchemeFieldUiEntity.Sendable.PaymentProvider -> null
            field is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator -> null
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> null
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> null
            // Checkbox fields can record errors but still get no message, since the branch above
            // returns null for them.
            field is PaymentSchemeFieldUiEntity.Sendable.Amount -> firstValidationError.toAmountErrorMessage(
                resourceReader,
                field.minValue,
                field.maxValue,
                Money(field.currentValue, field.currency),
                commission
            )
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> firstValidationError.toDecimalErrorMessage(
                resourceReader,
                field.minValue,
                field.maxValue
            )
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> firstValidationError.toTextErrorMessage(
                resourceReader,
                field.minLength,
                field.maxLength
            )
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
