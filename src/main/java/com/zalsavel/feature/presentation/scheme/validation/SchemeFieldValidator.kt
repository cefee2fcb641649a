package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * A fields validator which determines if a field is correctly filled from the UI perspective (locally),
 * i.e. before sending it to the backend.
 */
internal interface SchemeFieldValidator {
    /**
     * Validates a field locally (on the device) according to its properties and the selected source.
     * @param field a field to be checked for errors, if needed, it contains type specific validation parameters,
     * like mask, min/max lengths, etc.
     * @return true if the field is correct locally, false if there is an error.
     */
    fun isValidInternally(
        field: SchemeFieldUiEntity,
        skipSourceCheck: Boolean = false,
        selectedSource: BankProduct? = null,
    ): Boolean

    /**
     * Validity is decided by isValidInternally. A null message does not by itself mean the field
     * is valid, since toTextErrorMessage gives no text for IncorrectLocally.
     */
    fun getInternalValidationErrorMessage(field: SchemeFieldUiEntity): String?

    fun isDefault(field: SchemeFieldUiEntity): Boolean
}
