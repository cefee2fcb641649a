/*
 * Holds a document-details JSON payload and turns it into the domain DocumentDetails object. Gson
 * fills the constructor properties by the key names in the SerializedName annotations. The convert
 * override then maps each property to the domain constructor. Six fields are passed through
 * getOrDie with a label naming the class and field, myDocument falls back to false, and every
 * other missing string becomes an empty string.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every property is nullable because Gson can leave a value null when its key is absent or null in
 * the JSON. Deciding what a missing value means is left to convert. The first group of fields
 * covers names, places and registration data, and the later group covers vehicle data. A caller
 * that needs to tell a missing value from an empty one must read this class before conversion,
 * since convert turns both into empty strings.
 */
data class DocumentsDetailsResponse(
    @SerializedName("number") val number: String?,
    @SerializedName("documentCustomName") val documentCustomName: String?,
    @SerializedName("documentTypeCode") val documentTypeCode: String?,
    @SerializedName("documentName") val documentName: String?,
    @SerializedName("myDocument") val myDocument: Boolean?,
    @SerializedName("typeCodeId") val typeCodeId: String?,
    @SerializedName("issueDate") val issueDate: String?,
    @SerializedName("issuingAuthority") val issuingAuthority: String?,
    @SerializedName("subdivisionCode") val subdivisionCode: String?,
    @SerializedName("holderFullName") val holderFullName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birthdate") val birthdate: String?,
    @SerializedName("birthplace") val birthplace: String?,
    @SerializedName("holderFullNameLatin") val holderFullNameLatin: String?,
    @SerializedName("birthplaceLatin") val birthplaceLatin: String?,
    @SerializedName("registrationPlace") val registrationPlace: String?,
    @SerializedName("republic") val republic: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("commissariat") val commissariat: String?,
    @SerializedName("designationCode") val designationCode: String?,
    @SerializedName("expiryDate") val expiryDate: String?,
    @SerializedName("registerSign") val registerSign: String?,
    @SerializedName("vin") val vin: String?,
    @SerializedName("brandModel") val brandModel: String?,
    @SerializedName("brandModelLatin") val brandModelLatin: String?,
    @SerializedName("vehicleType") val vehicleType: String?,
    @SerializedName("vehicleCategory") val vehicleCategory: String?,
    @SerializedName("vehicleIssueYear") val vehicleIssueYear: String?,
    @SerializedName("chassisNumber") val chassisNumber: String?,
    @SerializedName("carBodyNumber") val carBodyNumber: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("enginePowerKilowatt") val enginePowerKilowatt: String?,
    @SerializedName("enginePowerHorsepower") val enginePowerHorsepower: String?,
    @SerializedName("vehiclePassportNumber") val vehiclePassportNumber: String?,
    @SerializedName("permissibleWeightKg") val permissibleWeightKg: String?,
    @SerializedName("weightWithoutLoadKg") val weightWithoutLoadKg: String?
) : Dto<DocumentDetails> {

    // The arguments are positional, so their order must match the DocumentDetails constructor.
    // Because most of them are Strings, swapping two of them would still compile and would
    // silently put values in the wrong fields. Only number, documentCustomName, documentTypeCode,
    // documentName and typeCodeId go through getOrDie. For example, a response with no vin key
    // yields a DocumentDetails whose vin is "", and a null myDocument yields false.
    override fun convert(): DocumentDetails =
        DocumentDetails(
            number.getOrDie("DocumentDetails/number"),
            documentCustomName.getOrDie("DocumentDetails/documentCustomName"),
            documentTypeCode.getOrDie("DocumentDetails/documentTypeCode"),
            documentName.getOrDie("DocumentDetails/documentName"),
            myDocument ?: false,
            typeCodeId.getOrDie("DocumentDetails/typeCodeId"),
            issueDate ?: "",
            issuingAuthority ?: "",
            subdivisionCode ?: "",
            holderFullName ?: "",
            gender ?: "",
            birthdate ?: "",
            birthplace ?: "",
            holderFullNameLatin ?: "",
            birthplaceLatin ?: "",
            registrationPlace ?: "",
            republic ?: "",
            region ?: "",
            area ?: "",
            commissariat ?: "",
            designationCode ?: "",
            expiryDate ?: "",
            registerSign ?: "",
            vin ?: "",
            brandModel ?: "",
            brandModelLatin ?: "",
            vehicleType ?: "",
            vehicleCategory ?: "",
            vehicleIssueYear ?: "",
            chassisNumber ?: "",
            carBodyNumber ?: "",
            color ?: "",
            enginePowerKilowatt ?: "",
            enginePowerHorsepower ?: "",
            vehiclePassportNumber ?: "",
            permissibleWeightKg ?: "",
            weightWithoutLoadKg ?: ""
        )
}
