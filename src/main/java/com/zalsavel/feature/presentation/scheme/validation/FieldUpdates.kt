/*
 * Recomputes the display style of each refreshable field kind after its value changes and writes
 * it back through updateStyle. Common, Checkbox and Decimal fields go through getFieldStyle, which
 * asks the validator in a fixed order: valid, then default, then error. Phone decides from
 * blankness and its mask alone. Amount adds the balance check and keeps a locked look.
 * getFieldStyle must call isValidInternally before getInternalValidationErrorMessage, because the
 * message is read from the errors stored by that call.
 */
package com.zalsavel.feature.presentation.scheme.validation

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateStyle
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.checkAndUpdateStyle(
    validator: InternalSchemeFieldValidator
): SchemeFieldUiEntity.Sendable.Refreshable.Text.Common {
    return updateStyle(this, validator.getFieldStyle(this))
}

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Checkbox.checkAndUpdateStyle(
    validator: InternalSchemeFieldValidator
): SchemeFieldUiEntity.Sendable.Refreshable.Checkbox {
    return updateStyle(this, validator.getFieldStyle(this))
}

/**
 * The branch order matters: a blank required phone stays Default rather than Error. A mask failure
 * carries no message.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone.checkAndUpdateStyle(): SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone {
    val style = when {
        currentValue.isBlank() && !params.isRequired -> SchemeFieldParamsUiEntity.Style.Correct
        currentValue.isBlank() -> SchemeFieldParamsUiEntity.Style.Default
        !isMaskCheckCorrect -> SchemeFieldParamsUiEntity.Style.Error(null)
        else -> SchemeFieldParamsUiEntity.Style.Correct
    }
    return updateStyle(this, style)
}

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.checkAndUpdateStyle(
    validator: InternalSchemeFieldValidator
): SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal {
    return updateStyle(this, validator.getFieldStyle(this))
}

internal fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.checkAndUpdateStyle(
    validator: InternalSchemeFieldValidator,
    isSourceReady: Boolean,
    selectedSource: BankProduct?
): SchemeFieldUiEntity.Sendable.Refreshable.Amount {
    val style = amountFieldStyle(validator, selectedSource, !isSourceReady)
    return updateStyle(this, style)
}

/**
 * True while a focused field's text grows and its mask is not yet satisfied. Example: currentValue
 * "12", new text "123" and an incomplete mask give true.
 */
internal fun SchemeFieldUiEntity.Sendable.Refreshable.Text.isEntryInProgress(
    changes: SchemeFieldStateChangesUiEntity.TextChanges
) = isFocused && !changes.isMaskCorrect && changes.text.length > currentValue.length

private fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.amountFieldStyle(
    validator: InternalSchemeFieldValidator,
    selectedSource: BankProduct?,
    isSourceNotReady: Boolean
): SchemeFieldParamsUiEntity.Style {
    // Skips the balance check when the source is not ready or the currencies differ. With no
    // selected source the right side is null, so the check is skipped unless currency.code is
    // itself null.
    val shouldSkipBalanceCheck = isSourceNotReady || currency.code != selectedSource?.currency?.name
    // An amount of 0 with no minValue fails validation and so lands on Default rather than Error,
    // unless the field counts as optional blank.
    val style = when {
        validator.isValidInternally(this, shouldSkipBalanceCheck, selectedSource) ->
            SchemeFieldParamsUiEntity.Style.Correct
        validator.isDefault(this) -> SchemeFieldParamsUiEntity.Style.Default
        else -> SchemeFieldParamsUiEntity.Style.Error(validator.getInternalValidationErrorMessage(this))
    }
    // Locks the result only when the field's current style is already Locked.
    return lockStyle(style, params.style is SchemeFieldParamsUiEntity.Style.Locked)
}

internal fun InternalSchemeFieldValidator.getFieldStyle(
    field: SchemeFieldUiEntity
): SchemeFieldParamsUiEntity.Style {
    return when {
        isValidInternally(field) -> SchemeFieldParamsUiEntity.Style.Correct
        isDefault(field) -> SchemeFieldParamsUiEntity.Style.Default
        else -> SchemeFieldParamsUiEntity.Style.Error(getInternalValidationErrorMessage(field))
    }
}

/**
 * For a locked field, Error becomes Locked with its message and Correct becomes Locked with no
 * message. Default is left as it is.
 */
private fun lockStyle(
    style: SchemeFieldParamsUiEntity.Style,
    isLocked: Boolean
): SchemeFieldParamsUiEntity.Style {
    if (!isLocked) return style
    return when (style) {
        is SchemeFieldParamsUiEntity.Style.Error -> SchemeFieldParamsUiEntity.Style.Locked(
            style.message
        )
        is SchemeFieldParamsUiEntity.Style.Correct -> SchemeFieldParamsUiEntity.Style.Locked(null)
        else -> style
    }
}
