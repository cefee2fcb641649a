/*
 * Converts legacy payment-scheme field models into the domain PaymentSchemeField hierarchy, one
 * overload of fromLegacyDomainMapper per field type. Each field overload first copies the shared
 * attributes (code, visibility, read-only and hidden rules, group, sort order, status flags) into
 * a PaymentSchemeFieldParams through one private helper, then adds the values specific to its
 * type. The overload taking the base PaymentSchemeField checks the runtime type and forwards to
 * the matching overload. Nested legacy values are mapped along the way: currencies go through
 * fromLegacyCurrencyDomainMapper, and phone operators and dropdown options through their own
 * overloads here.
 */
package com.zalsavel.feature.domain.transfers.paymentScheme.converter

import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.payments.scheme.field.AmountField
import com.zalsavel.legacy.domain.model.payments.scheme.field.ChargeAmountField
import com.zalsavel.legacy.domain.model.payments.scheme.field.ChargesProviderField
import com.zalsavel.legacy.domain.model.payments.scheme.field.CheckboxField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DecimalField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DropdownField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DropdownFieldOption
import com.zalsavel.legacy.domain.model.payments.scheme.field.GroupHeaderField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PaymentSchemeField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PhoneAndOperatorField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PhoneField
import com.zalsavel.legacy.domain.model.payments.scheme.field.TextField
import com.zalsavel.legacy.model.app.scheme.other.PhoneOperator
import com.zalsavel.domain.entity.payments.PaymentSchemeField as DomainPaymentSchemeField
import com.zalsavel.domain.entity.payments.PhoneOperator as DomainPhoneOperator

// fields

private fun PaymentSchemeField.toPaymentSchemeFieldParams(): PaymentSchemeFieldParams =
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
        isCorrect = isCorrect,
        isPreset = isPreset,
        isLocked = isLocked
    )

/**
 * A group header carries no value, only its display name and whether a divider is shown, next to
 * the shared params.
 */
fun fromLegacyDomainMapper(field: GroupHeaderField) = DomainPaymentSchemeField.GroupHeader(
    params = field.toPaymentSchemeFieldParams(),
    groupName = field.groupName,
    isDividerVisible = field.isDividerVisible
)

/**
 * Callers holding only the base type use this overload. Kotlin resolves each branch call
 * statically to the more specific overload, because the smart cast narrows field, so there is no
 * recursion.
 */
fun fromLegacyDomainMapper(field: PaymentSchemeField): DomainPaymentSchemeField {
    // Branches are tried top to bottom, so a field matching more than one type goes to the first
    // matching branch. ChargeAmountField is checked before AmountField. A subclass with no branch
    // ends in error(), which throws IllegalStateException naming the class.
    return when (field) {
        is GroupHeaderField -> fromLegacyDomainMapper(field)
        is ChargeAmountField -> fromLegacyDomainMapper(field)
        is AmountField -> fromLegacyDomainMapper(field)
        is ChargesProviderField -> fromLegacyDomainMapper(field)
        is PhoneAndOperatorField -> fromLegacyDomainMapper(field)
        is DecimalField -> fromLegacyDomainMapper(field)
        is PhoneField -> fromLegacyDomainMapper(field)
        is TextField -> fromLegacyDomainMapper(field)
        is CheckboxField -> fromLegacyDomainMapper(field)
        is DropdownField -> fromLegacyDomainMapper(field)
        else -> error("field mapper not defined for subclass ${field::class.java.simpleName}")
    }
}

// sendable fields

fun fromLegacyDomainMapper(field: AmountField): DomainPaymentSchemeField.Sendable.Amount =
    DomainPaymentSchemeField.Sendable.Amount.Common(
        params = field.toPaymentSchemeFieldParams(),
        defaultValue = field.defaultValue,
        currentValue = field.currentValue,
        minValue = field.minValue,
        maxValue = field.maxValue,
        currency = field.currency.fromLegacyCurrencyDomainMapper()
    )

/**
 * Same amount data as the common amount field, but it produces the Invoice variant. discountText
 * is always null here, because the legacy field supplies no value for it.
 */
fun fromLegacyDomainMapper(field: ChargeAmountField) = DomainPaymentSchemeField.Sendable.Amount.Invoice(
    params = field.toPaymentSchemeFieldParams(),
    defaultValue = field.defaultValue,
    currentValue = field.currentValue,
    minValue = field.minValue,
    maxValue = field.maxValue,
    currency = field.currency.fromLegacyCurrencyDomainMapper(),
    discountText = null
)

/**
 * Provider fields carry only display data: an icon id, icon and category icon URLs, and the
 * provider name. They have no default or current value.
 */
fun fromLegacyDomainMapper(field: ChargesProviderField) = DomainPaymentSchemeField.Sendable.InvoicesProvider(
    params = field.toPaymentSchemeFieldParams(),
    iconId = field.iconId,
    iconUrl = field.iconUrl,
    categoryIconUrl = field.categoryIconUrl,
    providerName = field.providerName
)

/**
 * A null currentOperator gives a null phoneOperator. Otherwise it is converted by the
 * PhoneOperator overload below. The default and current values and the mask data are copied
 * unchanged.
 */
fun fromLegacyDomainMapper(field: PhoneAndOperatorField) = DomainPaymentSchemeField.Sendable.PhoneAndOperator(
    params = field.toPaymentSchemeFieldParams(),
    defaultValue = field.defaultValue,
    currentValue = field.currentValue,
    phoneOperator = field.currentOperator?.let { fromLegacyDomainMapper(it) },
    isMaskCheckCorrect = field.isMaskCheckCorrect,
    isFocused = field.isFocused,
    maskForSending = field.maskForSending
)

/**
 * Copies only id, name and iconUrl into the domain operator.
 */
fun fromLegacyDomainMapper(operator: PhoneOperator) = DomainPhoneOperator(
    id = operator.id,
    name = operator.name,
    iconUrl = operator.iconUrl
)

// refreshable fields

fun fromLegacyDomainMapper(field: CheckboxField) = DomainPaymentSchemeField.Sendable.Refreshable.Checkbox(
    params = field.toPaymentSchemeFieldParams(),
    isRefreshOnChangeNeeded = field.isRefreshOnChangeNeeded,
    defaultValue = field.defaultValue,
    currentValue = field.currentValue
)

/**
 * The default and current selections are each mapped through the option overload, and a null
 * selection stays null. All options are mapped in their original order, so an empty list gives an
 * empty list.
 */
fun fromLegacyDomainMapper(field: DropdownField) = DomainPaymentSchemeField.Sendable.Refreshable.Dropdown(
    params = field.toPaymentSchemeFieldParams(),
    isRefreshOnChangeNeeded = field.isRefreshOnChangeNeeded,
    defaultValue = field.defaultValue?.let { fromLegacyDomainMapper(it) },
    currentValue = field.currentValue?.let { fromLegacyDomainMapper(it) },
    dropdownFieldOptions = field.dropdownFieldOptions.map { fromLegacyDomainMapper(it) },
    false
)

/**
 * An option keeps only its title and value.
 */
fun fromLegacyDomainMapper(option: DropdownFieldOption): DomainPaymentSchemeField.Sendable.Refreshable.Dropdown.Option =
    DomainPaymentSchemeField.Sendable.Refreshable.Dropdown.Option(
        title = option.title,
        value = option.value
    )

/**
 * The numeric limits (min/max value, total, integer and fractional lengths) are passed through as
 * they are, and no check is made here. Shared text-field flags such as isOneOfRequiredFields,
 * hasInformation and isFocused are copied the same way as for the phone and common text variants.
 */
fun fromLegacyDomainMapper(field: DecimalField) = DomainPaymentSchemeField.Sendable.Refreshable.Text.Decimal(
    params = field.toPaymentSchemeFieldParams(),
    defaultValue = field.defaultValue,
    isOneOfRequiredFields = field.isOneOfRequiredFields,
    isRefreshOnChangeNeeded = field.isRefreshOnChangeNeeded,
    currentValue = field.currentValue,
    hasInformation = field.hasInformation,
    isFocused = field.isFocused,
    minValue = field.minValue,
    maxValue = field.maxValue,
    maxLength = field.maxLength,
    maxFractionalLength = field.maxFractionalLength,
    maxIntegerLength = field.maxIntegerLength
)

/**
 * A phone text field adds only the mask used for sending and the mask-check result to the shared
 * text-field values.
 */
fun fromLegacyDomainMapper(field: PhoneField) = DomainPaymentSchemeField.Sendable.Refreshable.Text.Phone(
    params = field.toPaymentSchemeFieldParams(),
    defaultValue = field.defaultValue,
    isOneOfRequiredFields = field.isOneOfRequiredFields,
    isRefreshOnChangeNeeded = field.isRefreshOnChangeNeeded,
    currentValue = field.currentValue,
    hasInformation = field.hasInformation,
    isFocused = field.isFocused,
    maskForSending = field.maskForSending,
    isMaskCheckCorrect = field.isMaskCheckCorrect,
)

/**
 * A common text field carries the fullest set of input rules: mask, regExp, length bounds,
 * checksum flag, placeholder, affineFormats and date flag, all copied unchanged.
 */
fun fromLegacyDomainMapper(field: TextField) = DomainPaymentSchemeField.Sendable.Refreshable.Text.Common(
    params = field.toPaymentSchemeFieldParams(),
    defaultValue = field.defaultValue,
    isOneOfRequiredFields = field.isOneOfRequiredFields,
    isRefreshOnChangeNeeded = field.isRefreshOnChangeNeeded,
    currentValue = field.currentValue,
    hasInformation = field.hasInformation,
    isFocused = field.isFocused,
    mask = field.mask,
    regExp = field.regExp,
    minLength = field.minLength,
    maxLength = field.maxLength,
    isChecksumRequired = field.isChecksumRequired,
    customPlaceholder = field.customPlaceholder,
    affineFormats = field.affineFormats,
    isMaskCheckCorrect = field.isMaskCheckCorrect,
    isDateField = field.isDateField
)
