/*
 * Builds the outgoing add and edit request bodies from their domain counterparts by copying each
 * property under the same name. The request classes resolve without imports, so they live in this
 * package, and the domain and request models have to keep matching property names for these
 * mappings to compile.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentData
import com.zalsavel.feature.invoices.documents.common.domain.entity.EditDocumentData

/**
 * Values are copied as they are, with no defaults, checks or formatting, so dates, VIN, weights
 * and engine power reach the request exactly as the domain object holds them. A property added to
 * AddDocumentData reaches the request only once it is also listed here.
 */
fun AddDocumentData.toNetworkRequest() = AddDocumentRequest(
    subscription = subscription,
    notice = notice,
    myDocument = myDocument,
    typeCodeId = typeCodeId,
    number = number,
    documentCustomName = documentCustomName,
    issueDate = issueDate,
    issuingAuthority = issuingAuthority,
    subdivisionCode = subdivisionCode,
    holderFullName = holderFullName,
    gender = gender,
    birthdate = birthdate,
    birthplace = birthplace,
    holderFullNameLatin = holderFullNameLatin,
    birthplaceLatin = birthplaceLatin,
    registrationPlace = registrationPlace,
    republic = republic,
    region = region,
    area = area,
    commissariat = commissariat,
    designationCode = designationCode,
    expiryDate = expiryDate,
    registerSign = registerSign,
    vin = vin,
    brandModel = brandModel,
    brandModelLatin = brandModelLatin,
    vehicleType = vehicleType,
    vehicleCategory = vehicleCategory,
    vehicleIssueYear = vehicleIssueYear,
    chassisNumber = chassisNumber,
    carBodyNumber = carBodyNumber,
    color = color,
    enginePowerKilowatt = enginePowerKilowatt,
    enginePowerHorsepower = enginePowerHorsepower,
    vehiclePassportNumber = vehiclePassportNumber,
    permissibleWeightKg = permissibleWeightKg,
    weightWithoutLoadKg = weightWithoutLoadKg
)

/**
 * Unlike the add mapping, this also carries documentId and documentTypeCode; every other property
 * is copied one to one in the same way, so both mappings need the same update when a shared
 * property changes.
 */
fun EditDocumentData.toNetworkRequest() = EditDocumentRequest(
    documentId = documentId,
    number = number,
    typeCodeId = typeCodeId,
    documentTypeCode = documentTypeCode,
    subscription = subscription,
    notice = notice,
    myDocument = myDocument,
    documentCustomName = documentCustomName,
    issueDate = issueDate,
    issuingAuthority = issuingAuthority,
    subdivisionCode = subdivisionCode,
    holderFullName = holderFullName,
    gender = gender,
    birthdate = birthdate,
    birthplace = birthplace,
    holderFullNameLatin = holderFullNameLatin,
    birthplaceLatin = birthplaceLatin,
    registrationPlace = registrationPlace,
    republic = republic,
    region = region,
    area = area,
    commissariat = commissariat,
    designationCode = designationCode,
    expiryDate = expiryDate,
    registerSign = registerSign,
    vin = vin,
    brandModel = brandModel,
    brandModelLatin = brandModelLatin,
    vehicleType = vehicleType,
    vehicleCategory = vehicleCategory,
    vehicleIssueYear = vehicleIssueYear,
    chassisNumber = chassisNumber,
    carBodyNumber = carBodyNumber,
    color = color,
    enginePowerKilowatt = enginePowerKilowatt,
    enginePowerHorsepower = enginePowerHorsepower,
    vehiclePassportNumber = vehiclePassportNumber,
    permissibleWeightKg = permissibleWeightKg,
    weightWithoutLoadKg = weightWithoutLoadKg
)
