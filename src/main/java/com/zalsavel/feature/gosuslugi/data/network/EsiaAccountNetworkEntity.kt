/*
 * Gson-filled account profile that converts into the domain EsiaAccount, nesting one document and
 * a list of addresses that convert themselves. Fields passed to getOrDie are labelled
 * entity/field. middleName, birthPlace, citizenship and snils are copied as nullable values.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class EsiaAccountNetworkEntity(
    @SerializedName("fullName") private val fullName: String?,
    @SerializedName("firstName") private val firstName: String?,
    @SerializedName("lastName") private val lastName: String?,
    @SerializedName("middleName") private val middleName: String?,
    @SerializedName("birthDate") private val birthDate: DateTime?,
    @SerializedName("birthPlace") private val birthPlace: String?,
    @SerializedName("citizenship") private val citizenship: String?,
    @SerializedName("gender") private val gender: String?,
    @SerializedName("snils") private val snils: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("document") private val document: DocumentNetworkEntity?,
    @SerializedName("addresses") private val addresses: List<AddressNetworkEntity>?
) : Dto<EsiaAccount> {
    override fun convert(): EsiaAccount = EsiaAccount(
        fullName = fullName.getOrDie("EsiaAccountNetworkEntity/fullName"),
        firstName = firstName.getOrDie("EsiaAccountNetworkEntity/firstName"),
        lastName = lastName.getOrDie("EsiaAccountNetworkEntity/lastName"),
        middleName = middleName,
        birthDate = birthDate.getOrDie("EsiaAccountNetworkEntity/birthDate"),
        birthPlace = birthPlace,
        citizenship = citizenship,
        gender = gender.getOrDie("EsiaAccountNetworkEntity/gender"),
        snils = snils,
        phone = phone.getOrDie("EsiaAccountNetworkEntity/phone"),
        document = document.getOrDie("EsiaAccountNetworkEntity/document").convert(),
        addresses = addresses?.map(AddressNetworkEntity::convert)
    )
}
