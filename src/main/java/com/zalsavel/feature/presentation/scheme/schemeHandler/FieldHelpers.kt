/*
 * Decides, for each field of a scheme form, whether it is hidden, locked, checked or valid, and
 * whether a new value should trigger a change callback. It also builds updated field, scheme and
 * content objects. The hidden and locked checks take a callback that looks up another field by
 * code and matches its current value against a regexp. updateHiddenStatus and updateLockedStatus
 * supply that callback from the scheme, each with its own default for a missing field. An updated
 * field is put back by matching params.code, through the field list, the scheme and the content,
 * and the updates here build new objects with copy.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.checkAndUpdateStyle
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.phone.satisfyPhoneFormat

import timber.log.Timber

/**
 * This is true only for a blank Text field flagged isOneOfRequiredFields that is not itself
 * required. isValueValidForScheme then leaves the verdict to the other flagged fields.
 */
private fun SchemeFieldUiEntity.Sendable.Refreshable.Text.isBlankOptionalRequiredField(): Boolean =
    isOneOfRequiredFields && !params.isRequired && currentValue.isBlank()

/**
 * An Amount field counts as checked even when Locked. Every other kind counts as checked only
 * while its style is not Locked.
 */
fun SchemeFieldUiEntity.checked(): Boolean = this is SchemeFieldUiEntity.Sendable.Refreshable.Amount ||
        params.style !is SchemeFieldParamsUiEntity.Style.Locked

/**
 * Each kind is turned into a string, and matches requires the whole string to fit the pattern. An
 * Amount goes through the cents formatter, a Checkbox through toString, and a Dropdown uses the
 * selected option's value, or an empty string when none is selected. Group headers and providers
 * always pass. The regexp is compiled again on every call.
 */
fun SchemeFieldUiEntity.doesCurrentValueSatisfyRegexp(
    regexp: String,
): Boolean = when (this) {
    is SchemeFieldUiEntity.GroupHeader -> true
    is SchemeFieldUiEntity.Sendable.Refreshable.Amount ->
        longMoneyToStringWithoutUnicode(currentValue).matches(regexp.toRegex())
    is SchemeFieldUiEntity.Sendable.Provider -> true
    is SchemeFieldUiEntity.Sendable.Refreshable.Text ->
        currentValue.matches(regexp.toRegex())
    is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
        currentValue.toString().matches(regexp.toRegex())
    is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown ->
        currentValue?.value.orEmpty().matches(regexp.toRegex())
}

/**
 * This takes the first field whose code equals relatedSelector. With no such field it returns
 * defaultValueProvider(), which is true unless the caller passes another provider.
 * updateHiddenStatus passes false.
 */
fun SchemeUiEntity.doesRelatedFieldSatisfyRegexp(
    relatedSelector: String,
    regexp: String,
    defaultValueProvider: () -> Boolean = { true },
): Boolean = fields.find { it.params.code == relatedSelector }
    ?.doesCurrentValueSatisfyRegexp(regexp)
    ?: defaultValueProvider()

/**
 * If either limit is null, the string comes back unchanged. Otherwise the MoneyUtils result has
 * every whitespace character stripped.
 */
fun String.formatWithComma(
    maxFractionalLength: Int?,
    maxIntegerLength: Int?,
): String =
    if (maxIntegerLength == null || maxFractionalLength == null)
        this
    else
        MoneyUtils.formatFloatingPointNumberString(
            this,
            maxFractionalLength,
            maxIntegerLength
        ).replace("\\s".toRegex(), "")

fun SchemeFieldUiEntity.Sendable.Refreshable.Text.isAnotherOneOfRequiredFieldsFilled(
    fields: List<SchemeFieldUiEntity>,
): Boolean {
    // This holds every other Text field flagged isOneOfRequiredFields, blank or not.
    val nonEmptyFields = fields
        .filterIsInstance<SchemeFieldUiEntity.Sendable.Refreshable.Text>()
        .filter { it.params.code != params.code && it.isOneOfRequiredFields }
    // When there are no other flagged fields this is true. Otherwise at least one of them must be
    // non-blank and have the Correct style.
    return nonEmptyFields.isEmpty() || nonEmptyFields.any {
        it.currentValue.isNotBlank() && it.params.style is SchemeFieldParamsUiEntity.Style.Correct
    }
}

/**
 * A null or blank default yields false. Common's check below yields true when it has no mask.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone
        .isDefaultValueMaskCheckCorrect(): Boolean = defaultValue
    ?.takeIf { it.isNotBlank() }
    ?.satisfyPhoneFormat()
    ?: false

fun SchemeFieldUiEntity.Sendable.Refreshable.Text.isFocusChangedToSameGroupField(
    fields: List<SchemeFieldUiEntity>,
): Boolean {
    // Only the first focused Text field is compared, and the result is false when none is focused.
    val focusedField = fields
        .filterIsInstance<SchemeFieldUiEntity.Sendable.Refreshable.Text>()
        .find { it.isFocused } ?: return false
    val groupId = params.groupId ?: return false
    return focusedField.params.groupId == groupId
}

fun SchemeFieldUiEntity.isHidden(
    relatedFieldValid: (relatedSelector: String, regexp: String) -> Boolean,
): Boolean {
    // Selector plus regexp asks the related field. A selector alone hides the field while its
    // style is Locked. A regexp alone, or neither, falls back to the static isHidden flag. Neither
    // checkNotNull can throw, because both values were checked non-blank just above.
    val hasRegexp = !params.hiddenRegexp.isNullOrBlank()
    val hasRelatedSelector = !params.hiddenRelatedSelector.isNullOrBlank()
    return when {
        hasRelatedSelector && hasRegexp ->
            relatedFieldValid(checkNotNull(params.hiddenRelatedSelector), checkNotNull(params.hiddenRegexp))
        hasRelatedSelector && !hasRegexp -> params.style is SchemeFieldParamsUiEntity.Style.Locked
        else -> params.isHidden
    }
}

fun SchemeFieldUiEntity.isLocked(
    relatedFieldValid: (relatedSelector: String, regexp: String) -> Boolean,
): Boolean = if (
    params.style !is SchemeFieldParamsUiEntity.Style.Correct
    && params.isReadOnly
) {
    // This is reached only for a read-only field whose style is not Correct. Such a field is
    // locked unless both selector and regexp are set, in which case the related field decides. For
    // example, a read-only field with only readOnlyRegexp is always locked.
    val hasRegexp = !params.readOnlyRegexp.isNullOrBlank()
    val hasRelatedSelector = !params.readOnlyRelatedSelector.isNullOrBlank()
    when {
        hasRelatedSelector && hasRegexp -> relatedFieldValid(
            params.readOnlyRelatedSelector!!,
            params.readOnlyRegexp!!
        )
        else -> true
    }
} else {
    false
}

fun SchemeFieldUiEntity.isValueValidForScheme(
    fields: List<SchemeFieldUiEntity>
): Boolean {
    val style = params.style

    // Branch order matters. A blank optional field flagged isOneOfRequiredFields is judged only by
    // the other flagged fields, whatever its own style. A Locked Amount with a warning message is
    // invalid. Any other style besides Correct or Locked is invalid, except on a GroupHeader.
    return when {
        this is SchemeFieldUiEntity.Sendable.Refreshable.Text
                && isBlankOptionalRequiredField() ->
            isAnotherOneOfRequiredFieldsFilled(fields)

        this is SchemeFieldUiEntity.Sendable.Refreshable.Amount
                && style is SchemeFieldParamsUiEntity.Style.Locked
                && !style.warningMessage.isNullOrEmpty() -> false

        style !is SchemeFieldParamsUiEntity.Style.Correct
                && style !is SchemeFieldParamsUiEntity.Style.Locked
                && this !is SchemeFieldUiEntity.GroupHeader -> false

        else -> true
    }
}

/**
 * The same fixed MoneyUtils options are used here, so every Amount regexp sees one consistent
 * string form.
 */
fun longMoneyToStringWithoutUnicode(amountInCents: Long): String =
    MoneyUtils.longMoneyToStringWithoutUnicode(amountInCents, null, false, true)

fun SchemeFieldUiEntity.Sendable.Refreshable.Text.needToOnFileChangeCall(
    value: String,
): Boolean {
    val style = params.style
    return when {
        // Locked wins over everything, so a locked preset field never triggers the callback. A
        // value equal to a non-blank default triggers it even when unchanged.
        style is SchemeFieldParamsUiEntity.Style.Locked -> false
        params.isPreset -> true
        currentValue != value -> true
        value == defaultValue && !defaultValue.isNullOrBlank() -> true
        else -> false
    }
}

fun SchemeFieldUiEntity.setFieldPresetValue(
    presetValue: String,
    validator: InternalSchemeFieldValidator,
    readOnly: Boolean,
): SchemeFieldUiEntity {
    // Only Dropdown uses presetValue and readOnly. The Text and Checkbox kinds only re-run their
    // style check, and Phone runs it without the validator. Other kinds come back as they are.
    return when (this) {
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> {
            checkAndUpdateStyle()
        }
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
            checkAndUpdateStyle(validator)
        }
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> {
            checkAndUpdateStyle(validator)
        }
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> {
            val selectedOption = dropdownFieldOptions.find { it.value == presetValue }
            if (selectedOption == null) {
                Timber.e("dropdown field with value $presetValue not found")
            }
            // For an unknown value, currentValue becomes null and isPreset becomes false, while
            // isReadOnly is still set from readOnly.
            copy(
                params = params.copy(
                    isReadOnly = readOnly,
                    isPreset = selectedOption != null,
                ),
                currentValue = selectedOption
            )
        }
        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> {
            checkAndUpdateStyle(validator)
        }
        else -> this
    }
}

/**
 * Fields are replaced by matching code. See the list version below.
 */
fun SchemeUiEntity.updateField(updatedField: SchemeFieldUiEntity): SchemeUiEntity =
    copy(fields = fields.updateField(updatedField))

fun SchemeFieldUiEntity.updateHiddenStatus(scheme: SchemeUiEntity): SchemeFieldUiEntity {
    // A related field that is missing yields false here, so the regexp rule then leaves the field
    // visible.
    val newParams = params.copy(
        isHidden = this.isHidden { relatedSelector, regexp ->
            scheme.doesRelatedFieldSatisfyRegexp(
                relatedSelector,
                regexp,
                { false }
            )
        }
    )
    // copy exists separately on each subtype, so every kind needs its own branch, and a new
    // subtype must be added here and in updateStyle.
    return when (this) {
        is SchemeFieldUiEntity.GroupHeader -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Provider -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> copy(params = newParams)
    }
}

/**
 * The default provider is used here, so a missing related field counts as matching and the field
 * is locked. Locked(null) carries no warning message, so isValueValidForScheme's Amount warning
 * branch does not reject it.
 */
fun SchemeFieldUiEntity.updateLockedStatus(scheme: SchemeUiEntity): SchemeFieldUiEntity =
    updateStyle(
        style = if (isLocked { relatedSelector, regexp ->
                scheme.doesRelatedFieldSatisfyRegexp(relatedSelector, regexp)
            })
            SchemeFieldParamsUiEntity.Style.Locked(null)
        else
            params.style
    )

fun SchemeFieldUiEntity.updateStyle(style: SchemeFieldParamsUiEntity.Style): SchemeFieldUiEntity {
    val newParams = params.copy(style = style)
    return when (this) {
        is SchemeFieldUiEntity.GroupHeader -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Provider -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> copy(params = newParams)
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> copy(params = newParams)
    }
}

/**
 * The same for callers that keep the field's own type.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("updateStyleOf")
fun <T : SchemeFieldUiEntity> updateStyle(field: T, style: SchemeFieldParamsUiEntity.Style): T =
    field.updateStyle(style) as T

/**
 * With no mask or a blank mask this is true. With a mask but a null default it is false. Otherwise
 * the default must satisfy the mask.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common
        .isDefaultValueMaskCheckCorrect(): Boolean = mask
    ?.takeIf { it.isNotBlank() }
    ?.let {
        defaultValue?.satisfyMask(mask)
            ?: false
    }
    ?: true

/**
 * The update goes from the content to its scheme and then to the scheme's fields.
 */
fun SchemeContentUiEntity.updateField(updatedField: SchemeFieldUiEntity): SchemeContentUiEntity =
    copy(scheme = scheme.updateField(updatedField))

/**
 * Every field whose code matches is replaced, duplicates included. A field whose code is not in
 * the list is not added, so the list comes back with the same elements.
 */
fun List<SchemeFieldUiEntity>.updateField(field: SchemeFieldUiEntity): List<SchemeFieldUiEntity> =
    map { if (it.params.code == field.params.code) field else it }

fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.setFieldPresetValue(
    validator: InternalSchemeFieldValidator,
    isSourceReady: Boolean,
    selectedSource: BankProduct?,
): SchemeFieldUiEntity.Sendable.Refreshable.Amount = when (this) {
    is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> {
        // The source readiness and the selected bank product are passed along so the style check
        // can judge the amount against them.
        checkAndUpdateStyle(validator, isSourceReady, selectedSource)
    }
}
