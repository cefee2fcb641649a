/*
 * Describes the JSON body for editing one document, with each property mapped by Gson's
 * SerializedName to a key of the same name, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Only documentId, number, typeCodeId, documentTypeCode and the three flags subscription, notice
 * and myDocument are non-null; every other field is nullable, and a default Gson instance leaves
 * null properties out of the JSON it writes. Person, registration and vehicle fields share one
 * flat class, and nothing here ties a field to a typeCodeId or documentTypeCode. Dates, the
 * vehicle year, engine power and weights are all plain strings, so the caller decides their
 * format, for example passing a weight as "1500" rather than a number.
 */
data class EditDocumentRequest(
    @SerializedName("documentId")
    val documentId: Long,
    @SerializedName("number")
    val number: String,
    @SerializedName("typeCodeId")
    val typeCodeId: Int,
    @SerializedName("documentTypeCode")
    val documentTypeCode: String,
    @SerializedName("subscription")
    val subscription: Boolean,
    @SerializedName("notice")
    val notice: Boolean,
    @SerializedName("myDocument")
    val myDocument: Boolean,
    @SerializedName("documentCustomName")
    val documentCustomName: String?,
    @SerializedName("issueDate")
    val issueDate: String?,
    @SerializedName("issuingAuthority")
    val issuingAuthority: String?,
    @SerializedName("subdivisionCode")
    val subdivisionCode: String?,
    @SerializedName("holderFullName")
    val holderFullName: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("birthdate")
    val birthdate: String?,
    @SerializedName("birthplace")
    val birthplace: String?,
    @SerializedName("holderFullNameLatin")
    val holderFullNameLatin: String?,
    @SerializedName("birthplaceLatin")
    val birthplaceLatin: String?,
    @SerializedName("registrationPlace")
    val registrationPlace: String?,
    @SerializedName("republic")
    val republic: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("commissariat")
    val commissariat: String?,
    @SerializedName("designationCode")
    val designationCode: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("registerSign")
    val registerSign: String?,
    @SerializedName("vin")
    val vin: String?,
    @SerializedName("brandModel")
    val brandModel: String?,
    @SerializedName("brandModelLatin")
    val brandModelLatin: String?,
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @SerializedName("vehicleCategory")
    val vehicleCategory: String?,
    @SerializedName("vehicleIssueYear")
    val vehicleIssueYear: String?,
    @SerializedName("chassisNumber")
    val chassisNumber: String?,
    @SerializedName("carBodyNumber")
    val carBodyNumber: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("enginePowerKilowatt")
    val enginePowerKilowatt: String?,
    @SerializedName("enginePowerHorsepower")
    val enginePowerHorsepower: String?,
    @SerializedName("vehiclePassportNumber")
    val vehiclePassportNumber: String?,
    @SerializedName("permissibleWeightKg")
    val permissibleWeightKg: String?,
    @SerializedName("weightWithoutLoadKg")
    val weightWithoutLoadKg: String?
)
