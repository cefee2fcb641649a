package com.zalsavel.feature.invoices.documents.details.presentation.model

import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.common.domain.entity.EditDocumentData
import com.zalsavel.feature.invoices.documents.common.presentation.asStampDateToIso
import com.zalsavel.feature.invoices.documents.common.presentation.getBooleanFieldValue
import com.zalsavel.feature.invoices.documents.common.presentation.getFieldValue
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsFragmentArgs
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsViewState
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.isValueValidForScheme
import com.zalsavel.library.resources.ResourceReader

/**
 * UI-специфичные маппер-функции для конвертации доменных объектов в UI-данные.
 */

/**
 * Преобразует текущее состояние экрана в модель данных для отображения полей.
 *
 * @param resourceReader Ридер ресурсов для получения локализованных строк.
 * @return Структурированные данные детализации документа для UI.
 */
fun DocumentDetailsViewState.toFieldsData(
    resourceReader: ResourceReader
): DocumentDetailsData {
    val fields = documentFieldsState.asContentOrNull()

    // Разделяем поля на основные (details = false) и детальные (details = true) в одной итерации;
    // поля без описания в списке полей документа не попадают ни в один список
    val schemeFields = this.schemeFields
    // Both lists keep the order of schemeFields.
    val mainFields = mutableListOf<SchemeFieldUiEntity>()
    val otherFields = mutableListOf<SchemeFieldUiEntity>()

    for (field in schemeFields) {
        // A field is skipped when the document fields are not loaded or no entry has its code, so
        // both lists come back empty until loading finishes. With duplicate codes, the first
        // matching entry decides.
        val details = fields?.find { it.code == field.params.code }?.details ?: continue
        if (details) otherFields.add(field) else mainFields.add(field)
    }

    // Any of the three load states in error sets the flag, including the details state, which this
    // mapper does not otherwise read.
    val hasError = documentCategoryState.isError ||
            documentFieldsState.isError ||
            documentDetailsState.isError

    return DocumentDetailsData(
        fields = mainFields,
        detailsFields = otherFields,
        renderErrorState = hasError,
        detailsToggled = detailsToggled,
        noticeSwitcherText = resourceReader.getString(R.string.add_document_notice_hint),
        noticeAccepted = noticeAccepted,
        saveDocumentButtonText = resourceReader.getString(R.string.save_document),
        isSaveDocumentButtonEnabled = isButtonEnabled,
        isEditMode = isInEditMode
    )
}

/**
 * Преобразует текущее состояние экрана в данные для редактирования документа.
 *
 * Извлекает значения полей из [DocumentDetailsViewState.schemeFields] и составляет
 * объект [EditDocumentData] для передачи в форму редактирования.
 *
 * @param args Аргументы фрагмента, полученные из навигации.
 * @return Данные документа для редактирования или `null`, если категория документа не загружена.
 */
fun DocumentDetailsViewState.toEditDocumentData(
    args: DocumentDetailsFragmentArgs
): EditDocumentData? {
    // Returns null until the category is content. Below, number falls back to an empty string,
    // while the other fields stay null when absent.
    val category = documentCategoryState.asContentOrNull() ?: return null

    return EditDocumentData(
        documentId = args.documentId,
        number = schemeFields.getFieldValue("number") ?: "",
        typeCodeId = category.typeCodeId,
        documentTypeCode = args.documentTypeCode,
        subscription = category.subscription,
        notice = noticeAccepted,
        myDocument = schemeFields.getBooleanFieldValue("myDocument"),
        documentCustomName = schemeFields.getFieldValue("documentCustomName")
            ?: documentCategoryState.asContentOrNull()?.typeName,
        issueDate = schemeFields.getFieldValue("issueDate")?.asStampDateToIso(),
        issuingAuthority = schemeFields.getFieldValue("issuingAuthority"),
        subdivisionCode = schemeFields.getFieldValue("subdivisionCode"),
        holderFullName = schemeFields.getFieldValue("holderFullName"),
        gender = schemeFields.getFieldValue("gender"),
        birthdate = schemeFields.getFieldValue("birthdate")?.asStampDateToIso(),
        birthplace = schemeFields.getFieldValue("birthplace"),
        holderFullNameLatin = schemeFields.getFieldValue("holderFullNameLatin"),
        birthplaceLatin = schemeFields.getFieldValue("birthplaceLatin"),
        registrationPlace = schemeFields.getFieldValue("registrationPlace"),
        republic = schemeFields.getFieldValue("republic"),
        region = schemeFields.getFieldValue("region"),
        area = schemeFields.getFieldValue("area"),
        commissariat = schemeFields.getFieldValue("commissariat"),
        designationCode = schemeFields.getFieldValue("designationCode"),
        expiryDate = schemeFields.getFieldValue("expiryDate")?.asStampDateToIso(),
        registerSign = schemeFields.getFieldValue("registerSign"),
        vin = schemeFields.getFieldValue("vin"),
        brandModel = schemeFields.getFieldValue("brandModel"),
        brandModelLatin = schemeFields.getFieldValue("brandModelLatin"),
        vehicleType = schemeFields.getFieldValue("vehicleType"),
        vehicleCategory = schemeFields.getFieldValue("vehicleCategory"),
        vehicleIssueYear = schemeFields.getFieldValue("vehicleIssueYear"),
        chassisNumber = schemeFields.getFieldValue("chassisNumber"),
        carBodyNumber = schemeFields.getFieldValue("carBodyNumber"),
        color = schemeFields.getFieldValue("color"),
        enginePowerKilowatt = schemeFields.getFieldValue("enginePowerKilowatt"),
        enginePowerHorsepower = schemeFields.getFieldValue("enginePowerHorsepower"),
        vehiclePassportNumber = schemeFields.getFieldValue("vehiclePassportNumber"),
        permissibleWeightKg = schemeFields.getFieldValue("permissibleWeightKg"),
        weightWithoutLoadKg = schemeFields.getFieldValue("weightWithoutLoadKg")
    )
}

/**
 * Сопоставляет состояние стиля поля, исходя из режима редактирования.
 *
 * - Locked + edit → Correct, если значение валидно, иначе Default
 * - Locked + display → Locked
 * - Correct + edit → Correct
 * - Correct + display → Locked
 * - Default + edit → Correct, если значение валидно, иначе Default
 * - Default + display → Locked
 * - Error + edit → оставляем ошибку
 * - Error + display → Locked с сообщением ошибки
 * - Loading → всегда оставляем как есть
 */
private fun resolveFieldStyle(style: Style, isInEditMode: Boolean, isValid: Boolean): Style {
    // In display mode every style except Loading becomes Locked. Only Error carries its message
    // into the Locked state.
    return when (style) {
        is Style.Locked ->
            if (isInEditMode) {
                // Leaving a lock in edit mode drops any message it held. The field turns Correct
                // only when its value passes scheme validation.
                if (isValid) Style.Correct else Style.Default
            } else {
                // A Locked message is reset to null here, so an earlier message does not survive a
                // switch back to display mode.
                Style.Locked(null)
            }
        Style.Correct ->
            if (isInEditMode) Style.Correct else Style.Locked(null)
        Style.Default ->
            if (isInEditMode) (if (isValid) Style.Correct else Style.Default) else Style.Locked(null)
        is Style.Error ->
            if (isInEditMode) style else Style.Locked(style.message)
        // Loading is kept in both modes, so a field that is still loading is never shown as Locked
        // or Correct.
        Style.Loading -> style
    }
}

/**
 * Обновляет стиль поля в зависимости от режима редактирования и валидности его значения.
 *
 * @param isInEditMode Включён ли режим редактирования.
 * @param fields Все поля схемы, используемые для проверки валидности значения.
 * @return Копия поля с обновлённым стилем.
 */
fun SchemeFieldUiEntity.mapEditModeStyle(
    isInEditMode: Boolean,
    fields: List<SchemeFieldUiEntity>
): SchemeFieldUiEntity {
    // Validity is checked against the whole field list, so a field's result can depend on other
    // fields. It is evaluated on every call, even for styles whose outcome ignores it.
    fun updatedParams() = params.copy(
        style = resolveFieldStyle(params.style, isInEditMode, isValueValidForScheme(fields))
    )

    // Each subtype needs its own branch because copy is declared per subtype. This when is used as
    // a value, so it must stay exhaustive, and a new subtype will not compile until a branch is
    // added here.
    return when (this) {
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Refreshable.Checkbox -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> copy(params = updatedParams())
        is SchemeFieldUiEntity.GroupHeader -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Provider -> copy(params = updatedParams())
        is SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common -> copy(params = updatedParams())
    }
}

/**
 * Собирает номер, название и все детальные поля (`details=true`) в единую строку
 * для копирования в буфер обмена.
 *
 * Фильтрует поля по признаку `details == true` и конкатенирует их с помощью
 * [toFieldClipboardText].
 *
 * @return Многострочная строка, где каждая строка имеет вид `<Имя>: <Значение>`,
 * или пустая строка, если поля документа не загружены.
 */
fun DocumentDetailsViewState.toAllFieldsClipboardText(): String {
    // Returns an empty string while fields are not loaded, so even number and name are left out.
    val fields = documentFieldsState.asContentOrNull() ?: return ""
    return buildString {
        // Добавляем номер и название документа в начало
        append(toFieldClipboardText("number"))
        // Number and name always come first. If either is also marked details, it is appended a
        // second time by the loop below.
        append(toFieldClipboardText("documentCustomName"))

        // The detail lines follow schemeFields order, not the order of the loaded document fields.
        schemeFields
            .filter { schemeField ->
                // Фильтруем только те поля, которые отмечены как "details" (детальные)
                fields.find { it.code == schemeField.params.code }?.details == true
            }
            .forEach { field ->
                append(toFieldClipboardText(field.params.code))
            }
    }
}

/**
 * Формирует текстовое представление поля для копирования в буфер обмена.
 *
 * @param fieldCode Код поля схемы.
 * @return Строка вида `"<Отображаемое имя>: <значение>\n"` или пустая строка, если текстовое поле не найдено.
 */
fun DocumentDetailsViewState.toFieldClipboardText(fieldCode: String): String {
    val field = schemeFields.find { it.params.code == fieldCode }
    // An unknown code or a non-text field, such as a checkbox or dropdown, contributes nothing, so
    // that field has no line in the clipboard text.
    val text = field as? SchemeFieldUiEntity.Sendable.Refreshable.Text ?: return ""
    return buildString {
        // A null name or value becomes empty but the line is still written. For example,
        // displayName "Number" with a null value gives "Number: \n".
        append(text.params.displayName ?: "")
        append(": ")
        append(text.currentValue ?: "")
        append("\n")
    }
}

/**
 * Маппит детали документа в карту предзаполнения полей формы.
 *
 * Каждый ключ соответствует коду поля схемы, значение берётся
 * непосредственно из [DocumentDetails]. Boolean [myDocument] конвертируется в "true"/"false".
 *
 * @return `Map<fieldCode, value>` для предзаполнения полей схемы.
 */
fun DocumentDetails.toPresetFieldValuesMap(): Map<String, String> = mapOf(
    "myDocument" to myDocument.toString(),
    "number" to number,
    "documentCustomName" to documentCustomName,
    "issueDate" to issueDate,
    "issuingAuthority" to issuingAuthority,
    "subdivisionCode" to subdivisionCode,
    "holderFullName" to holderFullName,
    "gender" to gender,
    "birthdate" to birthdate,
    "birthplace" to birthplace,
    "holderFullNameLatin" to holderFullNameLatin,
    "birthplaceLatin" to birthplaceLatin,
    "registrationPlace" to registrationPlace,
    "republic" to republic,
    "region" to region,
    "area" to area,
    "commissariat" to commissariat,
    "designationCode" to designationCode,
    "expiryDate" to expiryDate,
    "registerSign" to registerSign,
    "vin" to vin,
    "brandModel" to brandModel,
    "brandModelLatin" to brandModelLatin,
    "vehicleType" to vehicleType,
    "vehicleCategory" to vehicleCategory,
    "vehicleIssueYear" to vehicleIssueYear,
    "chassisNumber" to chassisNumber,
    "carBodyNumber" to carBodyNumber,
    "color" to color,
    "enginePowerKilowatt" to enginePowerKilowatt,
    "enginePowerHorsepower" to enginePowerHorsepower,
    "vehiclePassportNumber" to vehiclePassportNumber,
    "permissibleWeightKg" to permissibleWeightKg,
    "weightWithoutLoadKg" to weightWithoutLoadKg,
)
