package com.zalsavel.feature.presentation.scheme.validation

/**
 * Declaration order is the check order from getValidationErrors. IncorrectLocally repeats both
 * length checks, so a too-short value reports both errors.
 */
internal enum class TextFieldInternalValidationError : InternalSchemeFieldValidator.InternalValidationError {
    /**
     * Represents a case when current value length violates provided field min length.
     */
    ViolatesMinLength,

    /**
     * Represents a case when current value length violates provided field max length.
     */
    ViolatesMaxLength,

    /**
     * Represents a case when value is not valid locally.
     * I.e. is stored in [SchemeFieldUiEntity.Sendable.Refreshable.Text.Common] field and
     * its current value doesn't conform to the mask, length limits, regular expression
     * or checksum rules which are also stored within the field.
     */
    IncorrectLocally,
}
