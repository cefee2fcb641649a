/*
 * Maps the add-document view state two ways: toAddDocumentData builds the submission payload from
 * the chosen category and the scheme field values, while toFieldsData builds the render model by
 * splitting the scheme fields by their matching document field's details flag. Both read the same
 * schemeFields list and neither changes the state.
 */
package com.zalsavel.feature.invoices.documents.add.presentation.model

import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentViewState
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentData
import com.zalsavel.feature.invoices.documents.common.presentation.asStampDateToIso
import com.zalsavel.feature.invoices.documents.common.presentation.getBooleanFieldValue
import com.zalsavel.feature.invoices.documents.common.presentation.getFieldValue
import com.zalsavel.library.resources.ResourceReader

/**
 * Returns null while the category state holds no content, so no payload exists until a category is
 * loaded. Otherwise each property comes from the category (subscription, typeCodeId), from
 * noticeAccepted, or from one scheme key.
 */
internal fun AddDocumentViewState.toAddDocumentData(): AddDocumentData? {
    val documentCategory = documentCategoryState.asContentOrNull()
    return documentCategory?.let {
        // Values are read by scheme key; documentCustomName falls back to the category's typeName, and the
        // date fields go through asStampDateToIso.
        AddDocumentData(
            subscription = it.subscription,
            notice = noticeAccepted,
            myDocument = schemeFields.getBooleanFieldValue(key = "myDocument"),
            typeCodeId = it.typeCodeId,
            number = schemeFields.getFieldValue(key = "number"),
            documentCustomName = schemeFields.getFieldValue(key = "documentCustomName")
                ?: documentCategoryState.asContentOrNull()?.typeName,
            issueDate = schemeFields.getFieldValue(key = "issueDate")?.asStampDateToIso(),
            issuingAuthority = schemeFields.getFieldValue(
                key = "issuingAuthority"
            ),
            subdivisionCode = schemeFields.getFieldValue(key = "subdivisionCode"),
            holderFullName = schemeFields.getFieldValue(key = "holderFullName"),
            gender = schemeFields.getFieldValue(key = "gender"),
            birthdate = schemeFields.getFieldValue(key = "birthdate")?.asStampDateToIso(),
            birthplace = schemeFields.getFieldValue(key = "birthplace"),
            holderFullNameLatin = schemeFields.getFieldValue(key = "holderFullNameLatin"),
            birthplaceLatin = schemeFields.getFieldValue(key = "birthplaceLatin"),
            registrationPlace = schemeFields.getFieldValue(key = "registrationPlace"),
            republic = schemeFields.getFieldValue(key = "republic"),
            region = schemeFields.getFieldValue(key = "region"),
            area = schemeFields.getFieldValue(key = "area"),
            commissariat = schemeFields.getFieldValue(key = "commissariat"),
            designationCode = schemeFields.getFieldValue(key = "designationCode"),
            expiryDate = schemeFields.getFieldValue(key = "expiryDate")?.asStampDateToIso(),
            registerSign = schemeFields.getFieldValue(key = "registerSign"),
            vin = schemeFields.getFieldValue(key = "vin"),
            brandModel = schemeFields.getFieldValue(key = "brandModel"),
            brandModelLatin = schemeFields.getFieldValue(key = "brandModelLatin"),
            vehicleType = schemeFields.getFieldValue(key = "vehicleType"),
            vehicleCategory = schemeFields.getFieldValue(key = "vehicleCategory"),
            vehicleIssueYear = schemeFields.getFieldValue(key = "vehicleIssueYear"),
            chassisNumber = schemeFields.getFieldValue(key = "chassisNumber"),
            carBodyNumber = schemeFields.getFieldValue(key = "carBodyNumber"),
            color = schemeFields.getFieldValue(key = "color"),
            enginePowerKilowatt = schemeFields.getFieldValue(key = "enginePowerKilowatt"),
            enginePowerHorsepower = schemeFields.getFieldValue(key = "enginePowerHorsepower"),
            vehiclePassportNumber = schemeFields.getFieldValue(key = "vehiclePassportNumber"),
            permissibleWeightKg = schemeFields.getFieldValue(key = "permissibleWeightKg"),
            weightWithoutLoadKg = schemeFields.getFieldValue(key = "weightWithoutLoadKg"),
        )
    }
}

/**
 * Uses resourceReader only for the two fixed strings. Everything else is copied or derived from
 * the view state, so the model must be rebuilt after each state change.
 */
internal fun AddDocumentViewState.toFieldsData(resourceReader: ResourceReader): AddDocumentsFieldsData {
    // Null while the field descriptions are not loaded as content; then both filters below drop
    // every scheme field, leaving both lists empty.
    val documentFields = documentFieldsState.asContentOrNull()

    // Keeps a scheme field only when the first document field with the same code has details
    // false; a scheme field with no matching code lands in neither list. Example: A (details
    // false), B (details true) and C (no match) give fields [A] and detailsFields [B].
    val fields = schemeFields.filter {
        (documentFields?.find { field -> field.code == it.params.code }?.details == false)
    }

    // Same first-match lookup with the opposite flag, so the two lists never share an element, and
    // each keeps schemeFields order.
    val detailsFields = schemeFields.filter {
        (documentFields?.find { field -> field.code == it.params.code }?.details == true)
    }

    // True when either the category state or the field-description state is an error, whatever the
    // other one holds.
    val renderErrorState = documentCategoryState.isError || documentFieldsState.isError

    // isButtonActive is copied from isButtonEnabled; this mapper does not itself check the notice
    // switch or the field values.
    return AddDocumentsFieldsData(
        fields = fields,
        detailsFields = detailsFields,
        renderErrorState = renderErrorState,
        detailsToggled = detailsToggled,
        noticeSwitcherText = resourceReader.getString(R.string.add_document_notice_hint),
        noticeAccepted = noticeAccepted,
        buttonText = resourceReader.getString(R.string.add_document_button_text),
        isButtonActive = isButtonEnabled
    )
}
