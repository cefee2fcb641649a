/*
 * Converts payment scheme fields between domain entities and UI entities, in both directions, one
 * pair of extension functions per field kind. Shared field params go through their own pair, which
 * folds the domain flags isLocked and isCorrect into a single UI style and unfolds it again. Some
 * conversions to the UI add values the domain entity lacks: a phone title read from resources, a
 * provider description from the caller, a computed mask check, and collapsed dropdown state. The
 * reverse conversions drop those UI-only values. A generic dispatcher turns any UI field back into
 * its domain counterpart.
 */
package com.zalsavel.feature.presentation.scheme.mappers

import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.resources.ResourceReader

/**
 * Locked is checked first, so params that are both locked and correct become Locked(null).
 * Converting back gives isLocked = true and isCorrect = false, so the correct flag does not
 * survive a round trip in that case.
 */
private fun resolveStyle(params: PaymentSchemeFieldParams): SchemeFieldParamsUiEntity.Style {
    return when {
        params.isLocked ->
            SchemeFieldParamsUiEntity.Style.Locked(null)
        params.isCorrect ->
            SchemeFieldParamsUiEntity.Style.Correct
        else ->
            SchemeFieldParamsUiEntity.Style.Default
    }
}

/**
 * Copies every shared param one-to-one and replaces the two domain flags with the style that
 * resolveStyle derives.
 */
fun PaymentSchemeFieldParams.toUiEntity(): SchemeFieldParamsUiEntity {
    return SchemeFieldParamsUiEntity(
        code = code,
        isHidden = isHidden,
        displayName = displayName,
        description = description,
        isRequired = isRequired,
        isReadOnly = isReadOnly,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        groupId = groupId,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = hiddenRelatedSelector,
        sortOrder = sortOrder,
        isPreset = isPreset,

        style = resolveStyle(this),
    )
}

/**
 * Rebuilds the two domain flags from the style's runtime type. Default yields false for both,
 * Correct sets only isCorrect, and any Locked value sets only isLocked.
 */
fun SchemeFieldParamsUiEntity.toDomainEntity(): PaymentSchemeFieldParams {
    return PaymentSchemeFieldParams(
        code = code,
        isHidden = isHidden,
        displayName = displayName,
        description = description,
        isRequired = isRequired,
        isReadOnly = isReadOnly,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        groupId = groupId,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = hiddenRelatedSelector,
        sortOrder = sortOrder,
        isCorrect = style is SchemeFieldParamsUiEntity.Style.Correct,
        isPreset = isPreset,

        isLocked = style is SchemeFieldParamsUiEntity.Style.Locked,
    )
}

/**
 * Uses smart casts to route each UI subtype to its own specific overload; these calls do not
 * recurse into this function. Because this when is an expression with no else branch, any new UI
 * subtype needs a branch here before it will compile.
 */
fun SchemeFieldUiEntity.toDomainEntity(): PaymentSchemeField {
    return when (this) {
        is SchemeFieldUiEntity.GroupHeader -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Provider -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> toDomainEntity()
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> toDomainEntity()
    }
}

/**
 * Converts the nested params and copies the group name and divider flag unchanged.
 */
fun PaymentSchemeField.GroupHeader.toUiEntity(): SchemeFieldUiEntity.GroupHeader {
    return SchemeFieldUiEntity.GroupHeader(
        params = params.toUiEntity(),

        groupName = groupName,
        isDividerVisible = isDividerVisible,
    )
}

fun SchemeFieldUiEntity.GroupHeader.toDomainEntity(): PaymentSchemeField.GroupHeader {
    return PaymentSchemeField.GroupHeader(
        params = params.toDomainEntity(),

        groupName = groupName,
        isDividerVisible = isDividerVisible,
    )
}

/**
 * Builds a text field and derives isMaskCheckCorrect from the current value instead of copying a
 * stored flag.
 */
fun PaymentSchemeField.Sendable.Refreshable.Text.Common.toUiEntity(): SchemeFieldUiEntity.Sendable.Refreshable.Text.Common {
    return SchemeFieldUiEntity.Sendable.Refreshable.Text.Common(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,

        mask = mask,
        regExp = regExp,
        minLength = minLength,
        maxLength = maxLength,
        isChecksumRequired = isChecksumRequired,
        customPlaceholder = customPlaceholder,
        affineFormats = affineFormats,
        // no mask means nothing to check
        isMaskCheckCorrect = mask.isNullOrEmpty() || currentValue.satisfyMask(mask!!),
        isDateField = isDateField,
    )
}

/**
 * isMaskCheckCorrect is copied back as stored on the UI entity and is not recomputed against the
 * current value.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Common.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Text.Common {
    return PaymentSchemeField.Sendable.Refreshable.Text.Common(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,

        mask = mask,
        regExp = regExp,
        minLength = minLength,
        maxLength = maxLength,
        isChecksumRequired = isChecksumRequired,
        customPlaceholder = customPlaceholder,
        affineFormats = affineFormats,
        isMaskCheckCorrect = isMaskCheckCorrect,

        isDateField = false,
    )
}

/**
 * Copies the numeric limits and values unchanged; this direction adds and removes nothing.
 */
fun PaymentSchemeField.Sendable.Refreshable.Text.Decimal.toUiEntity(): SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal {
    return SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        minValue = minValue,
        maxValue = maxValue,
        maxLength = maxLength,
        maxFractionalLength = maxFractionalLength,
        maxIntegerLength = maxIntegerLength,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
    )
}

fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Text.Decimal {
    return PaymentSchemeField.Sendable.Refreshable.Text.Decimal(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        minValue = minValue,
        maxValue = maxValue,
        maxLength = maxLength,
        maxFractionalLength = maxFractionalLength,
        maxIntegerLength = maxIntegerLength,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
    )
}

/**
 * Needs a ResourceReader because the UI entity carries a display title that the domain entity has
 * no field for.
 */
fun PaymentSchemeField.Sendable.Refreshable.Text.Phone.toUiEntity(
    resourceReader: ResourceReader,
): SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone {
    return SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        maskForSending = maskForSending,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,

        title = resourceReader.getString(R.string.payment_scheme_phone_field_title),
        isMaskCheckCorrect = isMaskCheckCorrect,
    )
}

/**
 * The title is dropped here, so it is re-read from resources the next time the field goes to the
 * UI.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Text.Phone {
    return PaymentSchemeField.Sendable.Refreshable.Text.Phone(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        maskForSending = maskForSending,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,

        isMaskCheckCorrect = isMaskCheckCorrect,
    )
}

/**
 * When ignoreDefaultValue is true, the UI entity gets a null defaultValue. The current value and
 * the options are still converted.
 */
fun PaymentSchemeField.Sendable.Refreshable.Dropdown.toUiEntity(
    ignoreDefaultValue: Boolean,
): SchemeFieldUiEntity.Sendable.Refreshable.Dropdown {
    // The default is converted before the flag is checked, so the conversion happens even when its
    // result is then discarded.
    val convertedDefaultValue = defaultValue?.toUiEntity()
    return SchemeFieldUiEntity.Sendable.Refreshable.Dropdown(
        params = params.toUiEntity(),
        defaultValue = if (ignoreDefaultValue) null else convertedDefaultValue,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        dropdownFieldOptions = dropdownFieldOptions.map(PaymentSchemeField.Sendable.Refreshable.Dropdown.Option::toUiEntity),
        currentValue = currentValue?.toUiEntity(),

        expanded = false,
    )
}

/**
 * The returned domain dropdown is always collapsed.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Dropdown {
    val convertedDefaultValue = defaultValue?.toDomainEntity()
    val convertedCurrentValue = currentValue?.toDomainEntity()
    return PaymentSchemeField.Sendable.Refreshable.Dropdown(
        params = params.toDomainEntity(),
        defaultValue = convertedDefaultValue,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        dropdownFieldOptions = dropdownFieldOptions.map(SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option::toDomainEntity),
        currentValue = if (convertedCurrentValue != null) convertedCurrentValue else convertedDefaultValue,

        expanded = false,
    )
}

/**
 * Copies the checkbox's default and current values directly, with no fallback between them.
 */
fun PaymentSchemeField.Sendable.Refreshable.Checkbox.toUiEntity(): SchemeFieldUiEntity.Sendable.Refreshable.Checkbox {
    return SchemeFieldUiEntity.Sendable.Refreshable.Checkbox(
        params = params.toUiEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultValue,
        currentValue = currentValue,
    )
}

fun SchemeFieldUiEntity.Sendable.Refreshable.Checkbox.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Checkbox {
    return PaymentSchemeField.Sendable.Refreshable.Checkbox(
        params = params.toDomainEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultValue,
        currentValue = currentValue,
    )
}

/**
 * Options keep their title and value unchanged, and their order in the list is preserved by map.
 */
fun PaymentSchemeField.Sendable.Refreshable.Dropdown.Option.toUiEntity(): SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option {
    return SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option(
        title = title,
        value = value,
    )
}

fun SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Dropdown.Option {
    return PaymentSchemeField.Sendable.Refreshable.Dropdown.Option(
        title = title,
        value = value,
    )
}

/**
 * A domain Sendable.Amount.Common becomes a UI Sendable.Refreshable.Amount.Common. The domain type
 * offers no refresh flag, so isRefreshOnChangeNeeded is fixed to false.
 */
fun PaymentSchemeField.Sendable.Amount.Common.toUiEntity(): SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common {
    return SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency,
        isRefreshOnChangeNeeded = false,
    )
}

/**
 * The UI refresh flag is not carried back, so it is reset to false on the next conversion to the
 * UI.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common.toDomainEntity(): PaymentSchemeField.Sendable.Amount.Common {
    return PaymentSchemeField.Sendable.Amount.Common(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency,
    )
}

/**
 * The description comes from the caller, not from the domain entity, and it is shown as given.
 */
fun PaymentSchemeField.Sendable.InvoicesProvider.toUiEntity(description: String): SchemeFieldUiEntity.Sendable.Provider {
    return SchemeFieldUiEntity.Sendable.Provider(
        params = params.toUiEntity(),
        iconId = iconId,
        iconUrl = iconUrl,
        categoryIconUrl = categoryIconUrl,
        providerName = providerName,
        description = description
    )
}

/**
 * Maps back to InvoicesProvider and drops the description, since the domain constructor here takes
 * no such field.
 */
fun SchemeFieldUiEntity.Sendable.Provider.toDomainEntity(): PaymentSchemeField.Sendable.InvoicesProvider {
    return PaymentSchemeField.Sendable.InvoicesProvider(
        params = params.toDomainEntity(),
        iconId = iconId,
        iconUrl = iconUrl,
        categoryIconUrl = categoryIconUrl,
        providerName = providerName,
    )
}
