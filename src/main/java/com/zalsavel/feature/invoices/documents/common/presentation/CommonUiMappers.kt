package com.zalsavel.feature.invoices.documents.common.presentation

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.presentation.scheme.entity.ProviderInfoUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ProviderUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.library.date.asIsoFullDateTime
import com.zalsavel.library.date.asSimpleDateTimeOrNull
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampDateTimeOrNull

/** Максимальная длина текстового поля схемы */
const val TEXT_FIELD_MAX_LENGTH = 1_000

const val AREA_FIELD_CODE = "area"
const val BIRTHDATE_FIELD_CODE = "birthdate"
const val BIRTHPLACE_FIELD_CODE = "birthplace"
const val BIRTHPLACE_LATIN_FIELD_CODE = "birthplaceLatin"
const val BRAND_MODEL_FIELD_CODE = "brandModel"
const val BRAND_MODEL_LATIN_FIELD_CODE = "brandModelLatin"
const val CAR_BODY_NUMBER_FIELD_CODE = "carBodyNumber"
const val CHASSIS_NUMBER_FIELD_CODE = "chassisNumber"
const val COLOR_FIELD_CODE = "color"
const val COMMISSARIAT_FIELD_CODE = "commissariat"
const val EXPIRY_DATE_FIELD_CODE = "expiryDate"
const val GENDER_FIELD_CODE = "gender"
const val HOLDER_FULL_NAME_FIELD_CODE = "holderFullName"
const val HOLDER_FULL_NAME_LATIN_FIELD_CODE = "holderFullNameLatin"
const val ISSUE_DATE_FIELD_CODE = "issueDate"
const val ISSUING_AUTHORITY_FIELD_CODE = "issuingAuthority"
const val NUMBER_FIELD_CODE = "number"
const val REGION_FIELD_CODE = "region"
const val REGISTER_SIGN_FIELD_CODE = "registerSign"
const val REGISTRATION_PLACE_FIELD_CODE = "registrationPlace"
const val REPUBLIC_FIELD_CODE = "republic"
const val SUBDIVISION_FIELD_CODE = "subdivisionCode"

/** Кодовое название поля пользовательского названия документа */
const val DOCUMENT_CUSTOM_NAME_FIELD_CODE = "documentCustomName"
/** Кодовое название поля номер паспорта транспортного средства */
const val VEHICLE_PASSPORT_NUMBER_FIELD_CODE = "vehiclePassportNumber"
/** Кодовое название поля тип транспортного средства */
const val VEHICLE_TYPE_FIELD_CODE = "vehicleType"
/** Кодовое название поля обозначение типа транспортного средства */
const val DESIGNATION_CODE_FIELD_CODE = "designationCode"
/** Кодовое название поля категория транспортного средства */
const val VEHICLE_CATEGORY_FIELD_CODE = "vehicleCategory"
/** Кодовое название поля год выпуска транспортного средства */
const val VEHICLE_ISSUE_YEAR_FIELD_CODE = "vehicleIssueYear"
/** Кодовое название поля идентификационный номер (VIN) */
const val VIN_FIELD_CODE = "vin"
/** Кодовое название поля мощность двигателя в киловаттах */
const val ENGINE_POWER_KILOWATT_FIELD_CODE = "enginePowerKilowatt"
/** Кодовое название поля мощность двигателя в лошадиных силах */
const val ENGINE_POWER_HORSEPOWER_FIELD_CODE = "enginePowerHorsepower"
/** Кодовое название поля разрешенная масса */
const val PERMISSIBLE_WEIGHT_FIELD_CODE = "permissibleWeightKg"
/** Кодовое название поля масса без нагрузки */
const val WEIGHT_WITHOUT_LOAD_FIELD_CODE = "weightWithoutLoadKg"
/** Тип поля - чекбокс */
const val FIELD_TYPE_CHECKBOX = "checkbox"
/** Тип поля - строка */
const val FIELD_TYPE_STRING = "string"
/** Тип поля - дата */
const val FIELD_TYPE_DATE = "date"
/** Маска для поля даты */
const val DATE_FIELD_MASK = "[00]{.}[00]{.}[0000]"

/** Тип адреса постоянной регистрации */
const val CONSTANT_REGISTRATION_ADDRESS_TYPE = "CONSTANT_REGISTRATION"
const val MY_DOCUMENT_FIELD_CODE = "myDocument"

fun List<DocumentField>.toDocumentScheme(
    presetFieldValues: Map<String, String>
): SchemeContentUiEntity {
    val schemeFields = this.mapNotNull { field ->
        val index = indexOf(field)
        // A field with no preset gets "", so it starts empty or unchecked.
        val presetValue = presetFieldValues[field.code].orEmpty()
        createFieldByType(field, index, presetValue)
    }

    // Provider and info carry no data, so the scheme is built only from the document fields.
    return SchemeContentUiEntity(
        scheme = SchemeUiEntity(
            fields = schemeFields,
            null,
            provider = ProviderUiEntity(
                title = null,
                serviceId = null,
                logoUrl = null
            ),
            providerInfo = ProviderInfoUiEntity(
                safetyAccepted = false,
                safetyText = "",
                "",
                "",
                "",
                ""
            )
        ),
        null,
        null,
        null,
        null
    )
}

private fun createFieldByType(
    field: DocumentField,
    index: Int,
    presetValue: String
): SchemeFieldUiEntity? = when (field.type) {
    // Unknown types give null, and mapNotNull leaves them out of the scheme.
    FIELD_TYPE_STRING,
    FIELD_TYPE_DATE -> createTextField(field, index, presetValue)
    FIELD_TYPE_CHECKBOX -> createCheckboxField(field, index, presetValue)
    else -> null
}

private fun createTextField(
    field: DocumentField,
    index: Int,
    presetValue: String
): SchemeFieldUiEntity.Sendable.Refreshable.Text.Common {
    val isDateField = field.type == FIELD_TYPE_DATE
    val initialValue = if (isDateField) {
        // A date preset is turned into stamp form. An empty or unparseable value gives a null
        // default value and an empty current value.
        presetValue.asSimpleDateTimeOrNull()?.asStamp()
    } else {
        presetValue
    }
    return SchemeFieldUiEntity.Sendable.Refreshable.Text.Common(
        params = field.createFieldParams(index),
        defaultValue = initialValue,
        isOneOfRequiredFields = false,
        isRefreshOnChangeNeeded = false,
        currentValue = initialValue.orEmpty(),
        hasInformation = false,
        isFocused = false,
        mask = when {
            // Date fields fall back to DATE_FIELD_MASK when the field has no mask. Other types
            // keep field.mask, which may be null.
            isDateField -> field.mask ?: DATE_FIELD_MASK
            else -> field.mask
        },
        regExp = field.regexp,
        minLength = null,
        maxLength = TEXT_FIELD_MAX_LENGTH,
        isChecksumRequired = false,
        customPlaceholder = null,
        affineFormats = null,
        false,
        isDateField = isDateField
    )
}

private fun createCheckboxField(
    field: DocumentField,
    index: Int,
    presetValue: String
): SchemeFieldUiEntity.Sendable.Refreshable.Checkbox {
    return SchemeFieldUiEntity.Sendable.Refreshable.Checkbox(
        params = field.createFieldParams(index),
        isRefreshOnChangeNeeded = false,
        presetValue.toBoolean(),
        presetValue.toBoolean()
    )
}

private fun DocumentField.createFieldParams(index: Int) =
    SchemeFieldParamsUiEntity(
        code = code,
        isHidden = false,
        displayName = name,
        description = null,
        isRequired = required,
        isReadOnly = false,
        readOnlyRegexp = null,
        readOnlyRelatedSelector = null,
        groupId = null,
        hiddenRegexp = null,
        hiddenRelatedSelector = null,
        sortOrder = index,
        isPreset = false,
        style = SchemeFieldParamsUiEntity.Style.Default
    )

/**
 * Return value of boolean field with [key].
 */
fun List<SchemeFieldUiEntity>.getBooleanFieldValue(key: String) = find { field ->
    field.params.code == key
}?.let { it as? SchemeFieldUiEntity.Sendable.Refreshable.Checkbox }?.currentValue ?: false

/**
 * Return value of string field with [key].
 */
fun List<SchemeFieldUiEntity>.getFieldValue(key: String) = find { field ->
    field.params.code == key
}?.let {
    (it as? SchemeFieldUiEntity.Sendable.Refreshable.Text)
}?.currentValue?.takeIf { !it.isBlank() }

/**
 * Map stamp date to ISO date-time, or to an empty string if it can't be parsed.
 */
fun String.asStampDateToIso(): String {
    // An empty string returns "" without parsing. A value that can't be parsed also ends up as "".
    return takeIf {
        it.isNotEmpty()
    }?.let {
        it.asStampDateTimeOrNull()?.asIsoFullDateTime()
    }.orEmpty()
}
