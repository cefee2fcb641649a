/*
 * Converts payment-scheme fields between the domain model and the presentation model, in both
 * directions, with one extension function per field subtype. The two top-level dispatchers pick
 * the matching converter by the field's concrete type. Each field converter sends its shared
 * params through the params pair, where the domain flags isLocked and isCorrect collapse into one
 * Style and are rebuilt from it on the way back. Most properties are copied one-to-one. The
 * exceptions are on the way to the UI: phone titles come from string resources, dropdowns fall
 * back to the default option and start collapsed, and common text fields reformat dates, apply
 * their input mask and recompute isMaskCheckCorrect.
 */
package com.zalsavel.feature.payments.scheme.presentation.mapper

import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams
import com.zalsavel.domain.entity.payments.PhoneOperator
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.library.date.asSimpleDateTimeOrNull
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.extensions.defaultCustomNotations
import com.zalsavel.library.extensions.replaceDefaultMaskSymbols
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Entry point for the domain-to-UI direction. The `when` is used as an expression with no else
 * branch, so a new subtype must get a branch here before this compiles. Only the two phone
 * variants take resourceReader, because they fill a UI title that the domain field does not carry.
 * The domain InvoicesProvider becomes the UI PaymentProvider.
 */
fun PaymentSchemeField.toUiEntity(
    resourceReader: ResourceReader
): PaymentSchemeFieldUiEntity =
    when (this) {
        is PaymentSchemeField.GroupHeader -> toUiEntity()
        is PaymentSchemeField.Sendable.Amount.Common -> toUiEntity()
        is PaymentSchemeField.Sendable.Amount.Invoice -> toUiEntity()
        is PaymentSchemeField.Sendable.InvoicesProvider -> toUiEntity()
        is PaymentSchemeField.Sendable.PhoneAndOperator -> toUiEntity(resourceReader)
        is PaymentSchemeField.Sendable.Refreshable.Text.Decimal -> toUiEntity()
        is PaymentSchemeField.Sendable.Refreshable.Text.Phone -> toUiEntity(
            resourceReader
        )
        is PaymentSchemeField.Sendable.Refreshable.Text.Common -> toUiEntity()
        is PaymentSchemeField.Sendable.Refreshable.Checkbox -> toUiEntity()
        is PaymentSchemeField.Sendable.Refreshable.Dropdown -> toUiEntity()
    }


/**
 * Reverse dispatcher, needing no resources because UI-only values such as titles are dropped
 * rather than converted. UI PaymentProvider maps back to domain InvoicesProvider.
 */
fun PaymentSchemeFieldUiEntity.toDomainEntity(): PaymentSchemeField =
    when (this) {
        is PaymentSchemeFieldUiEntity.GroupHeader ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Amount.Common ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Amount.Invoice -> toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.PaymentProvider -> toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox ->
            toDomainEntity()
        is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown ->
            toDomainEntity()
    }

/**
 * Copies every shared setting unchanged, except that the two domain flags isLocked and isCorrect
 * are replaced by a single style.
 */
fun PaymentSchemeFieldParams.toUiEntity() =
    PaymentSchemeFieldParamsUiEntity(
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
        style = toStyle()
    )

/**
 * Branch order sets precedence: locked wins over correct. For example, isLocked = true and
 * isCorrect = true gives Locked(null), which converts back as isLocked = true and isCorrect =
 * false. Locked is always built here with a null argument.
 */
private fun PaymentSchemeFieldParams.toStyle() =
    when {
        isLocked -> Style.Locked(null)
        isCorrect -> Style.Correct
        else -> Style.Default
    }

/**
 * Rebuilds the two flags from style, so at most one of them can come back true. Style.Default
 * gives both false, and any Locked instance gives isLocked true whatever its argument holds.
 */
fun PaymentSchemeFieldParamsUiEntity.toDomainEntity() =
    PaymentSchemeFieldParams(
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
        isCorrect = style is Style.Correct,
        isPreset = isPreset,
        isLocked = style is Style.Locked
    )

/**
 * Group headers are not sendable, and only their name and divider flag travel alongside params.
 */
fun PaymentSchemeField.GroupHeader.toUiEntity() =
    PaymentSchemeFieldUiEntity.GroupHeader(
        params = params.toUiEntity(),
        groupName = groupName,
        isDividerVisible = isDividerVisible
    )

/**
 * Mirror of the header mapping, with params converted back through the style-to-flags step.
 */
fun PaymentSchemeFieldUiEntity.GroupHeader.toDomainEntity() =
    PaymentSchemeField.GroupHeader(
        params = params.toDomainEntity(),
        groupName = groupName,
        isDividerVisible = isDividerVisible
    )

/**
 * Amount limits, default, current value and currency pass through unconverted, so their types must
 * match on both sides.
 */
fun PaymentSchemeField.Sendable.Amount.Common.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.Amount.Common(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency
    )

/**
 * Reverse of the common amount mapping, copying the same values back.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Amount.Common.toDomainEntity() =
    PaymentSchemeField.Sendable.Amount.Common(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency
    )

/**
 * Same as the common amount mapping, plus the discount text that only invoices carry.
 */
fun PaymentSchemeField.Sendable.Amount.Invoice.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.Amount.Invoice(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency,
        discountText = discountText
    )

/**
 * Reverse of the invoice mapping, discount text included.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Amount.Invoice.toDomainEntity() =
    PaymentSchemeField.Sendable.Amount.Invoice(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        minValue = minValue,
        maxValue = maxValue,
        currency = currency,
        discountText = discountText
    )

/**
 * Field names match across the two types even though the type names differ; icon values and
 * provider name are copied as they are.
 */
fun PaymentSchemeField.Sendable.InvoicesProvider.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.PaymentProvider(
        params = params.toUiEntity(),
        iconId = iconId,
        iconUrl = iconUrl,
        categoryIconUrl = categoryIconUrl,
        providerName = providerName
    )

/**
 * Maps back to the domain InvoicesProvider type.
 */
fun PaymentSchemeFieldUiEntity.Sendable.PaymentProvider.toDomainEntity() =
    PaymentSchemeField.Sendable.InvoicesProvider(
        params = params.toDomainEntity(),
        iconId = iconId,
        iconUrl = iconUrl,
        categoryIconUrl = categoryIconUrl,
        providerName = providerName
    )

/**
 * The title comes from the phone-field string resource, not from the domain field. A missing
 * operator stays null through the safe call. The two trailing arguments are passed by position and
 * are always null here.
 */
fun PaymentSchemeField.Sendable.PhoneAndOperator.toUiEntity(
    resourceReader: ResourceReader
) =
    PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        title = resourceReader.getString(R.string.payment_scheme_phone_field_title),
        currentValue = currentValue,
        phoneOperator = phoneOperator?.toUiEntity(),
        isMaskCheckCorrect = isMaskCheckCorrect,
        isFocused = isFocused,
        maskForSending = maskForSending,
        null,
        null
    )

/**
 * The title and the two trailing UI values are not carried back, so they are rebuilt from
 * resources and nulls on the next trip to the UI.
 */
fun PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator.toDomainEntity() =
    PaymentSchemeField.Sendable.PhoneAndOperator(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        currentValue = currentValue,
        phoneOperator = phoneOperator?.toDomainEntity(),
        isMaskCheckCorrect = isMaskCheckCorrect,
        isFocused = isFocused,
        maskForSending = maskForSending
    )

/**
 * Plain copy; isRefreshOnChangeNeeded travels with the checkbox so the UI can tell whether a
 * toggle needs a refresh.
 */
fun PaymentSchemeField.Sendable.Refreshable.Checkbox.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox(
        params = params.toUiEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultValue,
        currentValue = currentValue
    )

/**
 * Plain copy back to the domain checkbox.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox.toDomainEntity() =
    PaymentSchemeField.Sendable.Refreshable.Checkbox(
        params = params.toDomainEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultValue,
        currentValue = currentValue
    )

/**
 * The default option is converted once and reused as the fallback. With currentValue null and
 * defaultValue Option("A", "1"), both UI values become that same converted option. A null default
 * with a null current leaves both null.
 */
fun PaymentSchemeField.Sendable.Refreshable.Dropdown.toUiEntity(): PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown {
    val defaultOption = defaultValue?.toUiEntity()
    // expanded is always false, so every converted dropdown starts collapsed.
    return PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown(
        params = params.toUiEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultOption,
        currentValue = currentValue?.toUiEntity() ?: defaultOption,
        dropdownFieldOptions = dropdownFieldOptions
            .map { it.toUiEntity() },
        expanded = false
    )
}

/**
 * Applies the same default fallback on the way back and resets expanded to false in the domain
 * copy as well.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown.toDomainEntity(): PaymentSchemeField.Sendable.Refreshable.Dropdown {
    val defaultOption = defaultValue?.toDomainEntity()
    return PaymentSchemeField.Sendable.Refreshable.Dropdown(
        params = params.toDomainEntity(),
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        defaultValue = defaultOption,
        currentValue = currentValue?.toDomainEntity() ?: defaultOption,
        dropdownFieldOptions = dropdownFieldOptions
            .map { it.toDomainEntity() },
        expanded = false
    )
}

/**
 * Numeric limits and length caps are copied without checks, so min/max and the length caps keep
 * whatever relation the domain gave them.
 */
fun PaymentSchemeField.Sendable.Refreshable.Text.Decimal.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
        minValue = minValue,
        maxValue = maxValue,
        maxLength = maxLength,
        maxFractionalLength = maxFractionalLength,
        maxIntegerLength = maxIntegerLength
    )

/**
 * Plain copy back to the domain decimal field.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal.toDomainEntity() =
    PaymentSchemeField.Sendable.Refreshable.Text.Decimal(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
        minValue = minValue,
        maxValue = maxValue,
        maxLength = maxLength,
        maxFractionalLength = maxFractionalLength,
        maxIntegerLength = maxIntegerLength
    )

/**
 * As with PhoneAndOperator, the title comes from resources; the mask-check result is copied from
 * the domain instead of being recomputed.
 */
fun PaymentSchemeField.Sendable.Refreshable.Text.Phone.toUiEntity(
    resourceReader: ResourceReader
) =
    PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone(
        params = params.toUiEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        maskForSending = maskForSending,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
        title = resourceReader.getString(R.string.payment_scheme_phone_field_title),
        isMaskCheckCorrect = isMaskCheckCorrect
    )

/**
 * Drops the resource title and keeps every other value as is.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone.toDomainEntity() =
    PaymentSchemeField.Sendable.Refreshable.Text.Phone(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        maskForSending = maskForSending,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
        isMaskCheckCorrect = isMaskCheckCorrect
    )

/**
 * Values go back exactly as the UI holds them. Nothing undoes the mask formatting or the date
 * reformatting applied in toUiEntity, so currentValue returns in its formatted form.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common.toDomainEntity() =
    PaymentSchemeField.Sendable.Refreshable.Text.Common(
        params = params.toDomainEntity(),
        defaultValue = defaultValue,
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        mask = mask,
        regExp = regExp,
        minLength = minLength,
        maxLength = maxLength,
        isChecksumRequired = isChecksumRequired,
        customPlaceholder = customPlaceholder,
        affineFormats = affineFormats,
        currentValue = currentValue,
        hasInformation = hasInformation,
        isFocused = isFocused,
        isMaskCheckCorrect = isMaskCheckCorrect,
        isDateField = isDateField
    )

fun PaymentSchemeField.Sendable.Refreshable.Text.Common.toUiEntity(): PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common {
    // For date fields the default is parsed and rewritten with asStamp. If parsing fails, the raw
    // default is kept, and a null default stays null.
    val newDefaultValue =
        if (isDateField) {
            defaultValue?.asSimpleDateTimeOrNull()?.asStamp()
                ?: this.defaultValue
        } else {
            defaultValue
        }
    val newCurrentValue =
        if (isDateField) {
            // currentValue is non-null here, unlike defaultValue. It gets the same
            // parse-then-stamp treatment and falls back to the raw text when parsing fails.
            currentValue.asSimpleDateTimeOrNull()
                ?.asStamp() ?: currentValue
        } else {
            currentValue
        }
    // isMaskCheckCorrect is checked against newCurrentValue before the mask formatting is applied.
    // It is true whenever the field has no mask, and the `!!` cannot fail because isNullOrEmpty
    // short-circuits first.
    return PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common(
        params = params.toUiEntity(),
        defaultValue = newDefaultValue?.applyMaskToValue(this@toUiEntity),
        isOneOfRequiredFields = isOneOfRequiredFields,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        mask = mask,
        regExp = regExp,
        minLength = minLength,
        maxLength = maxLength,
        isChecksumRequired = isChecksumRequired,
        customPlaceholder = customPlaceholder,
        affineFormats = affineFormats,
        currentValue = newCurrentValue.applyMaskToValue(this@toUiEntity),
        hasInformation = hasInformation,
        isFocused = isFocused,
        isMaskCheckCorrect = mask.isNullOrEmpty() ||
                newCurrentValue.satisfyMask(
                    mask!!
                ),
        isDateField = isDateField
    )
}

// Formats the value with the field's input mask, if the field has one.
private fun String.applyMaskToValue(field: PaymentSchemeField.Sendable.Refreshable.Text.Common): String {
    // Reads the mask from the field, so the same formatting applies to both the default and the
    // current value.
    val mask = field.mask
    // A null or empty mask returns the receiver unchanged, which also covers non-masked date
    // values.
    return if (!mask.isNullOrEmpty()) {
        // The caret is placed at the end with forward gravity and autocomplete off, so the whole
        // string is formatted and no trailing mask literals are appended past the typed text.
        val caretString = CaretString(
            string = this,
            caretPosition = length,
            CaretString.CaretGravity.FORWARD(autocomplete = false)
        )
        // The default mask symbols are replaced before the format is handed over, and
        // defaultCustomNotations adds the custom characters. getOrCreate reuses a cached Mask for
        // a format it has already built.
        Mask.getOrCreate(
            mask.replaceDefaultMaskSymbols(),
            defaultCustomNotations
        ).apply(
            caretString
        ).formattedText.string
    } else {
        // Unmasked fields keep their text exactly as given.
        this
    }
}

/**
 * Dropdown options carry only title and value, copied in both directions.
 */
fun PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option.toDomainEntity() =
    PaymentSchemeField.Sendable.Refreshable.Dropdown.Option(
        title = title,
        value = value
    )

/**
 * Reverse option copy, used for the dropdown's default, current value and option list.
 */
fun PaymentSchemeField.Sendable.Refreshable.Dropdown.Option.toUiEntity() =
    PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option(
        title = title,
        value = value
    )

/**
 * Operator id, name and icon URL copied into the domain type.
 */
fun PhoneOperatorUiEntity.toDomainEntity() =
    PhoneOperator(
        id = id,
        name = name,
        iconUrl = iconUrl
    )

/**
 * Reverse operator copy, reached only through the null-safe call in the PhoneAndOperator mapping.
 */
fun PhoneOperator.toUiEntity() =
    PhoneOperatorUiEntity(
        id = id,
        name = name,
        iconUrl = iconUrl
    )
