/*
 * Turns Esia client data into an ordered list of title/value rows for display. Full name, birth
 * date, citizenship, birth place and mobile phone rows are always emitted. Passport, the two
 * address kinds, INN and SNILS rows appear only when their data is present, because listOfNotNull
 * drops the null slots. Private helpers build the name, passport and address strings that the rows
 * carry.
 */
package com.zalsavel.feature.registration.remote.esia.presentation.entity

import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.domain.model.Address
import com.zalsavel.feature.registration.common.domain.model.AddressType
import com.zalsavel.feature.registration.common.domain.model.Document
import com.zalsavel.feature.registration.common.domain.model.EsiaClientData
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

/**
 * Rows come out in the same order as the arguments here. The resource reader is used only to fill
 * the passport template.
 */
internal fun EsiaClientData.toUiEntityList(
    resourceReader: ResourceReader,
): List<EsiaDataItemUiEntity> = listOfNotNull(
    EsiaDataItemUiEntity(
        titleRes = R.string.confirm_esia_fio,
        value = formatFullName(),
    ),
    EsiaDataItemUiEntity(
        titleRes = R.string.confirm_esia_birthday,
        value = birthDate.asStamp(),
    ),
    formatPassport(resourceReader)?.let {
        // Created only when formatPassport found a document; otherwise this slot is null and is
        // left out.
        EsiaDataItemUiEntity(
            titleRes = R.string.confirm_esia_passport,
            value = it,
        )
    },
    EsiaDataItemUiEntity(
        titleRes = R.string.confirm_esia_citizenship,
        value = citizenship,
    ),
    EsiaDataItemUiEntity(
        titleRes = R.string.confirm_esia_birth_place,
        value = birthPlace,
    ),
    addresses.find { it.type == AddressType.REGISTRATION }?.run {
        // find takes the first address of this type, so any later registration addresses are not
        // shown.
        EsiaDataItemUiEntity(
            titleRes = R.string.confirm_esia_registration_address,
            value = formatAddress(),
        )
    },
    addresses.find { it.type == AddressType.ACTUAL }?.run {
        EsiaDataItemUiEntity(
            titleRes = R.string.confirm_esia_actual_address,
            value = formatAddress(),
        )
    },
    EsiaDataItemUiEntity(
        titleRes = R.string.confirm_esia_phone,
        value = contacts.mobilePhone,
    ),
    inn?.run {
        // Inside run, this is the non-null INN string.
        EsiaDataItemUiEntity(
            titleRes = R.string.confirm_esia_inn,
            value = this,
        )
    },
    snils?.run {
        EsiaDataItemUiEntity(
            titleRes = R.string.confirm_esia_snils,
            value = this,
        )
    },
)

/**
 * The middle-name slot is always kept, so a null middle name leaves a trailing space: lastName
 * "A", firstName "B" gives "A B ".
 */
private fun EsiaClientData.formatFullName(): String =
    "$lastName $firstName ${middleName.orEmpty()}"

/**
 * Only the first entry of documents is treated as the passport. Its series, number, formatted
 * issue date and issuer fill the template in that order. The result is null when documents is
 * empty.
 */
private fun EsiaClientData.formatPassport(resourceReader: ResourceReader): String? =
    documents.firstOrNull()?.let { passport: Document ->
        resourceReader.getString(
            R.string.confirm_esia_passport_template,
            passport.series,
            passport.number,
            passport.issueDate.asStamp(),
            passport.issuedBy,
        )
    }

private fun Address.formatAddress(): String {
    // Each present part gets a ", " prefix: house "5" with a null flat gives ", 5", and both null
    // give "".
    val houseAndFlat = house?.let { ", $house" }.orEmpty()
        .plus(flat?.let { ", $flat" }.orEmpty())

    // For address "Main St", house "5" and flat "12", the result is "Main St, 5, 12".
    return "$address$houseAndFlat"
}
