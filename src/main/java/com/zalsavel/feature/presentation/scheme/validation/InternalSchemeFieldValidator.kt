/*
 * Validates scheme fields against their internal error lists and answers style questions about
 * them. isValidInternally finds and stores the field's errors. getInternalValidationErrorMessage
 * later reads the first stored error, so it must follow a failed isValidInternally on the same
 * field. The stored list is shared across calls and reflects only the last field checked.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class InternalSchemeFieldValidator @Inject constructor(
    private val resourceReader: ResourceReader
) : SchemeFieldValidator {

    /**
     * Holds the errors from the most recent isValidInternally call and is replaced on every call.
     */
    private var validationErrors = emptyList<InternalValidationError>()

    override fun isValidInternally(
        field: SchemeFieldUiEntity,
        skipSourceCheck: Boolean,
        selectedSource: BankProduct?
    ): Boolean {
        // Keeps each candidate the field reports having, in the order getValidationErrors gives
        // them, so the first kept error decides the message.
        validationErrors = field.getValidationErrors().mapNotNull { error ->
            if (field.hasError(error, skipSourceCheck, selectedSource)) {
                error
            } else null
        }.toList()
        // A field passes with no errors or when it is an optional blank one. The found errors stay stored
        // either way.
        return validationErrors.isEmpty() || field.isOptionalBlank()
    }

    /**
     * Only blank Decimal text, blank Phone text and a zero Amount count as default. Every other
     * kind returns false.
     */
    override fun isDefault(field: SchemeFieldUiEntity): Boolean {
        return when (field) {
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> field.currentValue.isBlank()
            is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> field.currentValue == 0L
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> field.currentValue.isBlank()
            else -> false
        }
    }

    /**
     * Builds the message from the first stored error for Amount, Decimal and Common fields,
     * passing each field's own limits. The remaining listed kinds have no message.
     */
    override fun getInternalValidationErrorMessage(field: SchemeFieldUiEntity): String? =
        when (field) {
            is SchemeFieldUiEntity.Sendable.Refreshable.Amount -> firstValidationError().toAmountErrorMessage(
                resourceReader,
                field.minValue,
                field.maxValue
            )
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> firstValidationError().toDecimalErrorMessage(
                resourceReader,
                field.minValue,
                field.maxValue
            )
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> firstValidationError().toTextErrorMessage(
                resourceReader,
                field.minLength,
                field.maxLength
            )
            is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
            is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone,
            is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox,
            is SchemeFieldUiEntity.GroupHeader,
            is SchemeFieldUiEntity.Sendable.Provider -> null
        }

    /**
     * Throws NoSuchElementException when no errors are stored.
     */
    private fun firstValidationError() = validationErrors.first()


    /**
     * Common type of the per-field error enums, so one list can hold errors of any field kind.
     */
    interface InternalValidationError
}
