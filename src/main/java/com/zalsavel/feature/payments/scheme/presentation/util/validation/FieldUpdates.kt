package com.zalsavel.feature.payments.scheme.presentation.util.validation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Correct
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Default
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Error
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style.Locked
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity

/**
 * Updates the style of this Common field from the validator's result.
 */
fun Sendable.Refreshable.Text.Common.checkAndUpdateStyle(
    validator: InternalPaymentSchemeFieldValidator
) = updateStyle(validator.getFieldStyle(this)) as Sendable.Refreshable.Text.Common

/**
 * Order matters: a valid field is Correct even when it is also default, and only an invalid
 * non-default field gets an Error with its message.
 */
fun InternalPaymentSchemeFieldValidator.getFieldStyle(field: PaymentSchemeFieldUiEntity): Style = when {
    isValidInternally(field) -> Correct
    isDefault(field) -> Default
    else -> Error(message = getInternalValidationErrorMessage(field))
}

/**
 * Returns whether the text [Sendable] field's user input is in the process of completing
 */
fun Sendable.Refreshable.Text.isEntryInProgress(changes: PaymentSchemeFieldStateChangesUiEntity.TextChanges) =
    isFocused && !changes.isMaskCorrect && changes.text.length > currentValue.length

/**
 * Updates the style of this Checkbox field from the validator's result.
 */
fun Sendable.Refreshable.Checkbox.checkAndUpdateStyle(
    validator: InternalPaymentSchemeFieldValidator
) = updateStyle(validator.getFieldStyle(this)) as Sendable.Refreshable.Checkbox

/**
 * Returns whether the Phone field's user input is in the process of completing
 */
fun Sendable.PhoneAndOperator.isEntryInProgress(changes: PaymentSchemeFieldStateChangesUiEntity.PhoneChanges) =
    isFocused && !changes.isMaskCorrect && changes.phone.length > currentValue.length

/**
 * Updates the style of this Amount field.
 *
 * Before the last step the source balance is not checked; on the last step the style
 * is only updated once [isSourceReady] is true.
 */
fun Sendable.Amount.checkAndUpdateStyle(
    validator: InternalPaymentSchemeFieldValidator,
    isLastStep: Boolean,
    isSourceReady: Boolean,
    selectedSource: PaymentSourceUiEntity?,
    skipSourceCheck: Boolean = false,
    commission: Money? = null
): Sendable.Amount {
    // Before the last step the balance is never checked. On the last step, with the source not
    // ready, style is null and the field keeps its current style.
    val style = when {
        !isLastStep -> getAmountStyle(
            validator = validator,
            amount = this,
            fromAccount = selectedSource,
            skipFromAccountCheck = true,
            commission = commission
        )
        isSourceReady -> getAmountStyle(
            validator = validator,
            amount = this,
            fromAccount = selectedSource,
            skipFromAccountCheck = skipSourceCheck,
            commission = commission
        )
        else -> null
    }
    // A null style returns this field unchanged.
    return style?.let { updateStyle(it) } as Sendable.Amount? ?: this
}

private fun getAmountStyle(
    validator: InternalPaymentSchemeFieldValidator,
    amount: Sendable.Amount,
    fromAccount: PaymentSourceUiEntity?,
    skipFromAccountCheck: Boolean,
    commission: Money?
): Style {
    val result = when {
        // Same order as getFieldStyle, with the balance inputs passed through.
        validator.isValidInternally(amount, skipFromAccountCheck, fromAccount, commission) -> Correct
        validator.isDefault(amount) -> Default
        else -> Error(
            message = validator.getInternalValidationErrorMessage(amount, commission)
        )
    }
    // A locked field stays Locked whatever the result, keeping only an error message.
    return result.lockStyle(amount.params.style is Locked)
}

/**
 * Resets this PhoneAndOperator field to the default style when its mask check fails.
 */
fun Sendable.PhoneAndOperator.checkAndUpdateStyle() = if (isMaskCheckCorrect) {
    this
} else {
    // The phone operator is cleared along with the style.
    copy(params = params.copy(style = Default), phoneOperator = null)
}

/**
 * Updates the style of this Phone field from its value and mask check.
 */
fun Sendable.Refreshable.Text.Phone.checkAndUpdateStyle() =
    updateStyle(
        when {
            // An empty optional phone is Correct. An empty required one is Default rather than
            // Error, so no error shows before input.
            currentValue.isBlank() && !params.isRequired -> Correct
            currentValue.isBlank() -> Default
            // Mask mismatch gives an Error with no message text.
            !isMaskCheckCorrect -> Error(null)
            else -> Correct
        }
    ) as Sendable.Refreshable.Text.Phone

/**
 * Updates the style of this Decimal field from the validator's result.
 */
fun Sendable.Refreshable.Text.Decimal.checkAndUpdateStyle(validator: InternalPaymentSchemeFieldValidator) =
    updateStyle(validator.getFieldStyle(this)) as Sendable.Refreshable.Text.Decimal

private fun Style.lockStyle(isLocked: Boolean) =
    when {
        // Once locked, Correct and Default both become Locked with no message, and an Error
        // becomes Locked with its message.
        isLocked && this is Error -> Locked(warningMessage = message)
        isLocked && (this is Correct || this is Default) -> Locked(null)
        else -> this
    }
