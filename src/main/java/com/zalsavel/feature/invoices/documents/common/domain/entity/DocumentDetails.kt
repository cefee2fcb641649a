package com.zalsavel.feature.invoices.documents.common.domain.entity

/**
 * Domain model for document details
 */
data class DocumentDetails(
    val number: String,                // номер документа
    val documentCustomName: String,    // названия документа
    val documentTypeCode: String,
    val documentName: String,
    val myDocument: Boolean,
    val typeCodeId: String,
    val issueDate: String,
    val issuingAuthority: String,
    val subdivisionCode: String,       // код подразделения
    val holderFullName: String,        // ФИО
    val gender: String,                // Пол
    val birthdate: String,             // дата рождения
    val birthplace: String,            // место рождения
    val holderFullNameLatin: String,   // фио на латинице
    val birthplaceLatin: String,       // место рожление на латинице
    val registrationPlace: String,     // место регистрации
    val republic: String,              // Республика
    val region: String,                // область
    val area: String,                  // район
    val commissariat: String,          // военкомат
    val designationCode: String,       // обозначение
    val expiryDate: String,
    val registerSign: String,
    val vin: String,                   // vin
    val brandModel: String,            // бренд
    val brandModelLatin: String,
    val vehicleType: String,
    val vehicleCategory: String,
    val vehicleIssueYear: String,

    val chassisNumber: String,
    val carBodyNumber: String,
    val color: String,

    val enginePowerKilowatt: String,
    val enginePowerHorsepower: String,

    val vehiclePassportNumber: String,  // птс номер
    val permissibleWeightKg: String,
    val weightWithoutLoadKg: String
)
