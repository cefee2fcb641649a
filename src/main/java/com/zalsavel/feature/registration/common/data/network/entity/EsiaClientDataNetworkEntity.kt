/*
 * Converts the client data payload carried in a WebSocket EsiaClientInfo message into
 * EsiaClientData, composing the address, document and contacts entities. Identity fields and
 * contacts are required through getOrDie, while middleName, snils and inn stay optional. Missing
 * address or document lists become empty lists, and nested objects are converted before the outer
 * checks apply.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.common.domain.model.EsiaClientData
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

internal class EsiaClientDataNetworkEntity(
    @field:SerializedName("remoteClientId") private val remoteClientId: String?,
    @field:SerializedName("firstName") private val firstName: String?,
    @field:SerializedName("lastName") private val lastName: String?,
    @field:SerializedName("middleName") private val middleName: String?,
    @field:SerializedName("birthDate") private val birthDate: DateTime?,
    @field:SerializedName("birthPlace") private val birthPlace: String?,
    @field:SerializedName("gender") private val gender: String?,
    @field:SerializedName("citizenship") private val citizenship: String?,
    @field:SerializedName("snils") private val snils: String?,
    @field:SerializedName("inn") private val inn: String?,
    @field:SerializedName("addresses") private val addresses: List<AddressNetworkEntity>?,
    @field:SerializedName("documents") private val documents: List<DocumentNetworkEntity>?,
    @field:SerializedName("contacts") private val contacts: ContactsNetworkEntity?
) : Dto<EsiaClientData> {
    /**
     * Arguments run top to bottom, so remoteClientId is checked first. contacts is converted
     * before its own null check, so a contacts object without mobilePhone fails inside
     * ContactsNetworkEntity, while an absent one reaches getOrDie here as null. addresses and
     * documents use the imported list convert extension, where a null list gives emptyList() and
     * an empty one stays empty.
     */
    override fun convert(): EsiaClientData {
        return EsiaClientData(
            remoteClientId = getOrDie(remoteClientId, "EsiaClientDataNetworkEntity/remoteClientId"),
            firstName = getOrDie(firstName, "EsiaClientDataNetworkEntity/firstName"),
            lastName = getOrDie(lastName, "EsiaClientDataNetworkEntity/lastName"),
            middleName = middleName,
            birthDate = getOrDie(birthDate, "EsiaClientDataNetworkEntity/birthDate"),
            birthPlace = getOrDie(birthPlace, "EsiaClientDataNetworkEntity/birthPlace"),
            gender = getOrDie(gender, "EsiaClientDataNetworkEntity/gender"),
            citizenship = getOrDie(citizenship, "EsiaClientDataNetworkEntity/citizenship"),
            snils = snils,
            inn = inn,
            addresses = addresses?.convert() ?: emptyList(),
            documents = documents?.convert() ?: emptyList(),
            contacts = getOrDie(contacts?.convert(), "EsiaClientDataNetworkEntity/contacts")
        )
    }
}
