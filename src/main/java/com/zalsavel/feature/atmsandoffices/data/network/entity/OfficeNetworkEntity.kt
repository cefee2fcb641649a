/*
 * Maps the Gson-parsed JSON of one bank office into the domain Office. Every property is nullable,
 * so any key may be absent from the JSON, and convert decides which ones the office needs. Nested
 * working mode, services, address, subway station and subway line have their own entities and are
 * turned into domain values by their own convert.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * The JSON key opened is read into isOpened. In convert the address is resolved first and
 * everything else is built inside let. So the getOrDie calls on id, code, bankGroupId,
 * workingMode, services and opened run only for an office whose address converted to a value.
 * rdmId, ehdId, legalName, phone, additionalInfo and imageUrl pass through as they are, possibly
 * null, and an absent subway station or line simply gives null.
 */
data class OfficeNetworkEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rdmId")
    val rdmId: Int?,
    @SerializedName("ehdId")
    val ehdId: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("bankGroupId")
    val bankGroupId: Int?,
    @SerializedName("legalName")
    val legalName: String?,
    @SerializedName("workingMode")
    val workingMode: OfficeWorkingModeNetworkEntity?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("additionalInfo")
    val additionalInfo: String?,
    @SerializedName("services")
    val services: OfficeServicesNetworkEntity?,
    @SerializedName("opened")
    val isOpened: Boolean?,
    @SerializedName("address")
    val address: BankAddressNetworkEntity?,
    @SerializedName("subwayStation")
    val subwayStation: SubwayStationNetworkEntity?,
    @SerializedName("subwayLine")
    val subwayLine: SubwayLineNetworkEntity?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Dto<Office?> {

    /**
     * As with ATMs, an address that converts to null drops the whole office.
     */
    override fun convert(): Office? =
        address.getOrDie("OfficeNetworkEntity/address").convert()?.let { bankAddress ->
            Office(
                id = id.getOrDie("OfficeNetworkEntity/id"),
                rdmId = rdmId,
                address = bankAddress,
                subwayStation = subwayStation?.convert(),
                subwayLine = subwayLine?.convert(),
                imageUrl = imageUrl,
                ehdId = ehdId,
                code = code.getOrDie("OfficeNetworkEntity/code"),
                bankGroupId = bankGroupId.getOrDie("OfficeNetworkEntity/bankGroupId"),
                legalName = legalName,
                workingMode = workingMode.getOrDie("OfficeNetworkEntity/workingMode").convert(),
                phone = phone,
                additionalInfo = additionalInfo,
                services = services.getOrDie("OfficeNetworkEntity/services").convert(),
                isOpened = isOpened.getOrDie("OfficeNetworkEntity/opened")
            )
        }
}
