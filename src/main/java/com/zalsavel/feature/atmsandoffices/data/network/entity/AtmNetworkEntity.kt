/*
 * Turns one ATM JSON object into the domain Atm, handing each nested object to its own
 * Dto.convert. Required fields pass through getOrDie with a label naming the entity and JSON key.
 * Optional fields stay nullable. The converted address decides whether any Atm is produced.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AtmNetworkEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rdmId")
    val rdmId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("bank")
    val bank: BankNetworkEntity?,
    @SerializedName("partnerAtm")
    val isPartnerAtm: Boolean?,
    @SerializedName("workingMode")
    val workingMode: AtmWorkingModeNetworkEntity?,
    @SerializedName("services")
    val services: AtmServicesNetworkEntity?,
    @SerializedName("address")
    val address: BankAddressNetworkEntity?,
    @SerializedName("subwayStation")
    val subwayStation: SubwayStationNetworkEntity?,
    @SerializedName("subwayLine")
    val subwayLine: SubwayLineNetworkEntity?,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Dto<Atm?> {

    /**
     * The result is nullable: an address that converts to null drops
     * the whole ATM.
     */
    override fun convert(): Atm? {
        // Address and bank are both converted before the null check. So a missing bank still
        // reaches getOrDie even when the address converts to null and the ATM is dropped.
        val bankAddress = address.getOrDie("AtmNetworkEntity/address").convert()
        val bank = bank.getOrDie("AtmNetworkEntity/bank").convert()
        // Inside let, the id, title, partnerAtm and services fields are required. The rdmId,
        // subtitle and imageUrl fields pass through as they are, and workingMode, subwayStation
        // and subwayLine convert only when present.
        return bankAddress?.let { bankAddress ->
            Atm(
                id = id.getOrDie("AtmNetworkEntity/id"),
                rdmId = rdmId,
                title = title.getOrDie("AtmNetworkEntity/title"),
                subtitle = subtitle,
                isPartnerAtm = isPartnerAtm.getOrDie("AtmNetworkEntity/partnerAtm"),
                workingMode = workingMode?.convert(),
                services = services.getOrDie("AtmNetworkEntity/services").convert(),
                address = bankAddress,
                subwayStation = subwayStation?.convert(),
                subwayLine = subwayLine?.convert(),
                imageUrl = imageUrl,
                bank = bank
            )
        }
    }

}
