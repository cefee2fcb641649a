/*
 * Extension helpers that work out and update each field's state in a payment scheme: whether it is
 * hidden or locked, whether its value is valid, its preset value and its style. Fields are
 * immutable, so every update returns a copy, and scheme or list updates swap in the field whose
 * params.code matches. Hidden and locked status can depend on another field's value. That field is
 * looked up by code through doesRelatedFieldSatisfyRegexp and checked against a regexp. The when
 * blocks name every field subtype so that each subtype's own copy is called.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol
import com.zalsavel.library.phone.satisfyPhoneFormat

import timber.log.Timber

private fun PaymentSchemeFieldUiEntity.isAmountOnLastStep(isLastStep: Boolean): Boolean {
    return this is Sendable.Amount && isLastStep
}

/**
 * An Amount on the last step counts as checked whatever its style; any other field counts only
 * while its style is not Locked. For example, a locked Text field gives false, but a locked Amount
 * with isLastStep = true gives true.
 */
internal fun PaymentSchemeFieldUiEntity.checked(
    isLastStep: Boolean,
) = isAmountOnLastStep(isLastStep) || params.style !is Style.Locked

/**
 * Regex.matches needs the whole string to match, and the regexp is compiled on every call.
 * GroupHeader, PaymentProvider and PhoneAndOperator always pass. An Amount is first turned from
 * cents into a string, a Checkbox is matched as "true" or "false", and a Dropdown with no
 * selection is matched against an empty string.
 */
internal fun PaymentSchemeFieldUiEntity.doesCurrentValueSatisfyRegexp(regexp: String): Boolean {
    return when (this) {
        is PaymentSchemeFieldUiEntity.GroupHeader -> true
        is Sendable.Amount -> regexp
            .toRegex()
            .matches(
                longMoneyToStringWithoutUnicode(currentValue),
            )

        is Sendable.PaymentProvider -> true
        is Sendable.PhoneAndOperator -> true
        is Sendable.Refreshable.Checkbox -> regexp
            .toRegex()
            .matches(currentValue.toString())

        is Sendable.Refreshable.Dropdown -> regexp
            .toRegex()
            .matches(currentValue?.value.orEmpty())

        is Sendable.Refreshable.Text -> regexp
            .toRegex()
            .matches(currentValue)
    }
}

internal fun PaymentSchemeUiEntity.doesRelatedFieldSatisfyRegexp(
    relatedSelector: String,
    regexp: String,
    defaultValueProvider: () -> Boolean = { true },
): Boolean {
    // Only the first field with this code is used; later fields with the same code are ignored.
    val relatedField = fields.firstOrNull { it.params.code == relatedSelector }

    return if (relatedField == null) {
        // When no field has the selector's code, the caller's default decides, and that default is
        // true. updateLockedStatus keeps true, so a missing field locks a read-only field.
        // updateHiddenStatus passes false, so a missing field leaves the field visible.
        defaultValueProvider()
    } else {
        relatedField.doesCurrentValueSatisfyRegexp(regexp)
    }
}

internal fun Sendable.Amount.setFieldPresetValue(
    presetValue: Long,
    validator: InternalPaymentSchemeFieldValidator,
    isLastStep: Boolean,
    isSourceReady: Boolean,
    selectedSource: PaymentSourceUiEntity?,
): Sendable.Amount {
    // Both Amount subtypes are handled the same way. Each stores the preset cents and marks
    // isPreset, then has its style checked again using the step and payment-source state.
    return when (this) {
        is Sendable.Amount.Common -> {
            val newParams = this.params.copy(isPreset = true)
            copy(
                currentValue = presetValue,
                params = newParams,
            ).checkAndUpdateStyle(
                validator = validator,
                isLastStep = isLastStep,
                isSourceReady = isSourceReady,
                selectedSource = selectedSource,
            )
        }
        is Sendable.Amount.Invoice -> {
            val newParams = this.params.copy(isPreset = true)
            copy(
                currentValue = presetValue,
                params = newParams,
            ).checkAndUpdateStyle(
                validator = validator,
                isLastStep = isLastStep,
                isSourceReady = isSourceReady,
                selectedSource = selectedSource,
            )
        }
    }
}

/**
 * True only for a blank Text field that belongs to a one-of-required group but is not required on
 * its own.
 */
private fun Sendable.Refreshable.Text.isEmptyOptionalRequired() = isOneOfRequiredFields &&
    !params.isRequired && currentValue.isBlank()

internal fun Sendable.Refreshable.Text.isAnotherOneOfRequiredFieldsFilled(
    fields: List<PaymentSchemeFieldUiEntity>,
): Boolean {
    // Other fields are told apart from the receiver by code. The result is true when there are no
    // other group members, or when at least one of them is non-blank with a Correct style. For
    // example, if A is blank and B is "x" with a Correct style, the check on A gives true.
    return fields
        .filterIsInstance<Sendable.Refreshable.Text>()
        .filter { it.params.code != this.params.code && it.isOneOfRequiredFields }
        .run {
            isEmpty() || any {
                it.currentValue.isNotBlank() && it.params.style is Style.Correct
            }
        }
}

internal fun Sendable.Refreshable.Text.Common.isDefaultValueMaskCheckCorrect(): Boolean {
    // With no mask any default passes; with a mask, the default must exist and satisfy it.
    return mask.isNullOrBlank() || (defaultValue != null && defaultValue.satisfyMask(mask))
}

internal fun Sendable.Refreshable.Text.Phone.isDefaultValueMaskCheckCorrect(): Boolean {
    // Unlike the Common variant, a missing or blank default counts as incorrect here.
    return !defaultValue.isNullOrBlank() && defaultValue.satisfyPhoneFormat()
}

internal fun Sendable.PhoneAndOperator.isDefaultValueMaskCheckCorrect(): Boolean {
    return defaultValue.isNotBlank() && defaultValue.satisfyPhoneFormat()
}

internal fun Sendable.Refreshable.Text.isFocusChangedToSameGroupField(fields: List<PaymentSchemeFieldUiEntity>): Boolean {
    // Only the first focused Text field is looked at. It may be the receiver itself.
    val focusedField = fields
        .filterIsInstance<Sendable.Refreshable.Text>()
        .firstOrNull { it.isFocused }

    // Both group ids must be non-null, so two fields that have no group never count as the same
    // group.
    return focusedField != null &&
        params.groupId != null &&
        focusedField.params.groupId != null &&
        params.groupId == focusedField.params.groupId
}

internal fun Sendable.Refreshable.Text.needToOnFileChangeCall(value: String): Boolean {
    return when {
        // A locked field never triggers the callback, even when it is preset.
        params.style is Style.Locked -> false
        // A preset field always triggers, and a field that is not preset triggers whenever the new
        // value differs from its current one.
        params.isPreset || (!params.isPreset && currentValue != value) -> true
        // This is reached only when the field is not preset and the value equals currentValue. It
        // still triggers when that value is also a non-blank default. For example, with
        // currentValue "5", value "5" and defaultValue "5", the result is true.
        !params.isPreset && value == defaultValue && !defaultValue.isNullOrBlank() -> true
        else -> false
    }
}

internal fun PaymentSchemeUiEntity.updateField(updatedField: PaymentSchemeFieldUiEntity) =
    copy(fields = fields.updateField(updatedField))

/**
 * Every entry with a matching code is replaced and the order is kept; if no code matches, the list
 * comes back unchanged.
 */
internal fun List<PaymentSchemeFieldUiEntity>.updateField(field: PaymentSchemeFieldUiEntity) =
    map {
        if (it.params.code == field.params.code) {
            field
        } else {
            it
        }
    }

internal fun PaymentSchemeFieldUiEntity.isHidden(
    relatedFieldValid: (selector: String, regexp: String) -> Boolean,
): Boolean {
    fun PaymentSchemeFieldUiEntity.isHiddenRegexpPresent() =
        with(params) { hiddenRegexp != null && hiddenRegexp.isNotBlank() }

    fun PaymentSchemeFieldUiEntity.isHiddenRelatedSelectorPresent() =
        with(params) { hiddenRelatedSelector != null && hiddenRelatedSelector.isNotBlank() }

    // A blank selector or regexp counts as absent. With both present, the related field's match
    // decides; with only a selector, the locked style decides; otherwise the stored isHidden flag
    // is kept.
    return when {
        isHiddenRelatedSelectorPresent() && isHiddenRegexpPresent() -> relatedFieldValid(
            checkNotNull(params.hiddenRelatedSelector),
            checkNotNull(params.hiddenRegexp),
        )
        isHiddenRelatedSelectorPresent() -> {
            // Without hiddenRegexp the field stays hidden while its style is locked
            params.style is Style.Locked
        }
        else -> params.isHidden
    }
}

internal fun PaymentSchemeFieldUiEntity.isLocked(
    relatedFieldValid: (selector: String, regexp: String) -> Boolean,
): Boolean {
    fun PaymentSchemeFieldUiEntity.isReadOnlyRegexpPresent() =
        with(params) { readOnlyRegexp != null && readOnlyRegexp.isNotBlank() }

    fun PaymentSchemeFieldUiEntity.isReadOnlyRelatedSelectorPresent() =
        with(params) { readOnlyRelatedSelector != null && readOnlyRelatedSelector.isNotBlank() }

    // A Correct style always means unlocked, even for a read-only field. A read-only field with
    // both a selector and a regexp is locked only when the related field matches; any other
    // read-only field is locked.
    return when {
        params.style is Style.Correct -> false
        params.isReadOnly -> when {
            isReadOnlyRegexpPresent() && isReadOnlyRelatedSelectorPresent() -> relatedFieldValid(
                params.readOnlyRelatedSelector!!,
                params.readOnlyRegexp!!,
            )
            else -> true
        }
        else -> false
    }
}

internal fun PaymentSchemeContentUiEntity.updateField(
    updatedField: PaymentSchemeFieldUiEntity,
) = copy(scheme = scheme.updateField(updatedField))

internal fun PaymentSchemeFieldUiEntity.isValueValidForScheme(
    fields: List<PaymentSchemeFieldUiEntity>,
): Boolean {
    val style = params.style

    // An empty optional member of a one-of-required group is valid only if another member is
    // filled and Correct. Its own style is not checked.
    return if (this is Sendable.Refreshable.Text && isEmptyOptionalRequired()) {
        isAnotherOneOfRequiredFieldsFilled(fields)
    } else {
        when {
            // A locked Amount is invalid if it carries a non-empty warning or holds zero cents.
            this is Sendable.Amount &&
                style is Style.Locked &&
                (style.warningMessage.isNullOrEmpty() == false || currentValue == 0L) -> {
                false
            }
            // An Amount with the Default style is valid once it is non-zero, so a Default Amount
            // of 0 gives false.
            this is Sendable.Amount && style is Style.Default -> {
                currentValue != 0L
            }
            // Any other style that is neither Correct nor Locked makes the field invalid, except
            // on a GroupHeader. For example, a Text field with the Default style gives false.
            style !is Style.Correct && style !is Style.Locked && this !is PaymentSchemeFieldUiEntity.GroupHeader -> {
                false
            }
            else -> true
        }
    }
}

/**
 * This only ever sets Locked(null). When the field is not locked it keeps its current style, so it
 * never clears a Locked style that is already there.
 */
internal fun PaymentSchemeFieldUiEntity.updateLockedStatus(scheme: PaymentSchemeUiEntity) =
    updateStyle(
        style = if (isLocked { selector, regexp ->
                scheme.doesRelatedFieldSatisfyRegexp(selector, regexp)
            }
        ) {
            Style.Locked(null)
        } else {
            params.style
        },
    )

internal fun PaymentSchemeFieldUiEntity.updateStyle(style: Style) = run {
    // This local params hides the property, so every branch below copies the new style.
    val params: PaymentSchemeFieldParamsUiEntity = params.copy(style = style)
    when (this) {
        is PaymentSchemeFieldUiEntity.GroupHeader -> {
            copy(params = params)
        }
        is Sendable.Amount -> {
            when (this) {
                is Sendable.Amount.Common -> copy(params = params)
                is Sendable.Amount.Invoice -> copy(params = params)
            }
        }
        is Sendable.PaymentProvider -> {
            copy(params = params)
        }
        is Sendable.PhoneAndOperator -> {
            copy(params = params)
        }
        is Sendable.Refreshable.Checkbox -> {
            copy(params = params)
        }
        is Sendable.Refreshable.Dropdown -> {
            copy(params = params)
        }
        is Sendable.Refreshable.Text -> {
            when (this) {
                is Sendable.Refreshable.Text.Common -> copy(params = params)
                is Sendable.Refreshable.Text.Decimal -> copy(params = params)
                is Sendable.Refreshable.Text.Phone -> copy(params = params)
            }
        }
    }
}

internal fun PaymentSchemeFieldUiEntity.setFieldPresetValue(
    presetValue: String,
    validator: InternalPaymentSchemeFieldValidator,
    readOnly: Boolean,
): PaymentSchemeFieldUiEntity {
    // Each branch stores the preset value, marks the field preset, and applies the readOnly flag.
    // Amount, GroupHeader, PaymentProvider and PhoneAndOperator fall to else and come back
    // unchanged, with readOnly ignored.
    return when (this) {
        is Sendable.Refreshable.Text.Phone -> {
            val newParams = this.params.copy(isReadOnly = readOnly, isPreset = true)
            // The phone is stored as extracted digits. Its mask flag comes from the phone format,
            // and its style check runs without the validator.
            val phone = presetValue.extractPhoneDigitsWithoutLeadingSymbol()
            copy(
                currentValue = phone,
                params = newParams,
                isMaskCheckCorrect = phone.satisfyPhoneFormat(),
            ).checkAndUpdateStyle()
        }
        is Sendable.Refreshable.Text.Common -> {
            val newParams = this.params.copy(isReadOnly = readOnly, isPreset = true)
            copy(
                currentValue = presetValue,
                isMaskCheckCorrect = mask.isNullOrBlank() || presetValue.satisfyMask(mask),
                params = newParams,
            ).checkAndUpdateStyle(validator)
        }
        is Sendable.Refreshable.Text.Decimal -> {
            val newParams = this.params.copy(isReadOnly = readOnly, isPreset = true)
            copy(
                currentValue = presetValue,
                params = newParams,
            ).checkAndUpdateStyle(validator)
        }
        is Sendable.Refreshable.Dropdown -> {
            // Only an option whose value exactly equals the preset is chosen. If none matches, the
            // selection is cleared to null and isPreset stays false. The style is not checked
            // again in this branch.
            val value = dropdownFieldOptions.firstOrNull { it.value == presetValue }
            if (value == null) {
                Timber.e("dropdown field with value $presetValue not found")
            }
            copy(
                currentValue = value,
                params = this.params.copy(isReadOnly = readOnly, isPreset = value != null),
            )
        }
        is Sendable.Refreshable.Checkbox -> {
            val newParams = this.params.copy(isReadOnly = readOnly, isPreset = true)
            // String.toBoolean gives true only for "true", ignoring case; any other text unchecks
            // the box.
            copy(
                currentValue = presetValue.toBoolean(),
                params = newParams,
            ).checkAndUpdateStyle(validator)
        }
        else -> this
    }
}

internal fun PaymentSchemeFieldUiEntity.updateHiddenStatus(scheme: PaymentSchemeUiEntity): PaymentSchemeFieldUiEntity {
    // A missing related field falls back to false here, so a field whose related field is missing
    // is not hidden by the regexp rule.
    val hidden = isHidden { selector, regexp ->
        scheme.doesRelatedFieldSatisfyRegexp(selector, regexp) { false }
    }
    val params = params.copy(isHidden = hidden)

    return when (this) {
        is PaymentSchemeFieldUiEntity.GroupHeader -> copy(params = params)
        is Sendable.Amount -> when (this) {
            is Sendable.Amount.Common -> copy(params = params)
            is Sendable.Amount.Invoice -> copy(params = params)
        }
        is Sendable.PaymentProvider -> copy(params = params)
        is Sendable.PhoneAndOperator -> copy(params = params)
        is Sendable.Refreshable.Checkbox -> copy(params = params)
        is Sendable.Refreshable.Dropdown -> copy(params = params)
        is Sendable.Refreshable.Text -> when (this) {
            is Sendable.Refreshable.Text.Common -> copy(params = params)
            is Sendable.Refreshable.Text.Decimal -> copy(params = params)
            is Sendable.Refreshable.Text.Phone -> copy(params = params)
        }
    }
}

/**
 * The cents are formatted through MoneyUtils with fixed extra arguments. This string is what
 * Amount regexps are matched against.
 */
internal fun longMoneyToStringWithoutUnicode(
    amountInCents: Long,
) = MoneyUtils.longMoneyToStringWithoutUnicode(
    amountInCents,
    null,
    false,
    true,
)
