/*
 * Holds one immutable set of document fields: an id, number and type codes, three flags, and
 * nullable text for holder, issuance, registration and vehicle details.
 */
package com.zalsavel.feature.invoices.documents.common.domain.entity

/**
 * As a data class, equality, hashCode and copy use every property, so instances differing in any
 * one field compare unequal. Only the first seven properties are non-null; dates, issue year,
 * engine power and weights stay nullable strings with no parsing or format checks.
 */
data class EditDocumentData(
    val documentId: Long,
    val number: String,
    val typeCodeId: Int,
    val documentTypeCode: String,
    val subscription: Boolean,
    val notice: Boolean,
    val myDocument: Boolean,
    val documentCustomName: String?,
    val issueDate: String?,
    val issuingAuthority: String?,
    val subdivisionCode: String?,
    val holderFullName: String?,
    val gender: String?,
    val birthdate: String?,
    val birthplace: String?,
    val holderFullNameLatin: String?,
    val birthplaceLatin: String?,
    val registrationPlace: String?,
    val republic: String?,
    val region: String?,
    val area: String?,
    val commissariat: String?,
    val designationCode: String?,
    val expiryDate: String?,
    val registerSign: String?,
    val vin: String?,
    val brandModel: String?,
    val brandModelLatin: String?,
    val vehicleType: String?,
    val vehicleCategory: String?,
    val vehicleIssueYear: String?,
    val chassisNumber: String?,
    val carBodyNumber: String?,
    val color: String?,
    val enginePowerKilowatt: String?,
    val enginePowerHorsepower: String?,
    val vehiclePassportNumber: String?,
    val permissibleWeightKg: String?,
    val weightWithoutLoadKg: String?
)
