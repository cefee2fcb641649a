package com.zalsavel.feature.invoices.documents.common.domain.entity

/**
 *
 * Данные для добавления в документ
 *
 *
 * Entity
 *
 *
 * @property subscription - флаг подписки, true - запрос на создание подпоиской, false - без подписки
 * @property notice - флаг автоматического обновления, true - документ с автоматическим обновлением, false - без обновления
 * @property myDocument - true - свой документ, false для документов других лиц
 * @property typeCodeId - идентификатор типа документа
 * @property number - номер документа
 * @property documentCustomName - пользовательское наименование документа
 * @property issueDate - дата выдачи документа
 * @property issuingAuthority - наименование органа, выдавшего документ
 * @property subdivisionCode - код подразделения
 * @property holderFullName - Ф.И.О. владельца документа
 * @property gender - пол
 * @property birthdate - дата рождения
 * @property birthplace - место рождения
 * @property holderFullNameLatin - Ф.И.О. владельца документа на латинице
 * @property birthplaceLatin - место рождения на латинице
 * @property registrationPlace - адрес регистрации по месту жительства (регистрации)
 * @property expiryDate - срок действия
 * @property registerSign - регистрационный знак
 * @property vin - идентификационный номер VIN
 * @property brandModel - марка, модель ТС
 * @property brandModelLatin - марка, модель ТС на латинице
 * @property vehicleType - тип ТС
 * @property vehicleCategory - категория ТС
 * @property vehicleIssueYear - год выпуска ТС
 * @property chassisNumber - номер шасси
 * @property carBodyNumber - номер кузова
 * @property color - цвет кузова
 * @property enginePowerKilowatt - мощность двигателя в кВт
 * @property enginePowerHorsepower - мощность двигателя в лошадинных силах
 * @property vehiclePassportNumber - номер паспорта ТС
 * @property permissibleWeightKg - разрешенная максимальная масса в кг
 * @property weightWithoutLoadKg - масса без нагрузки в кг
 */
data class AddDocumentData(
    val subscription: Boolean,
    val notice: Boolean,
    val myDocument: Boolean,
    val typeCodeId: Int,
    val number: String?,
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
