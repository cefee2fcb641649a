/*
 * Gson-read address of a partner, turned into the domain PartnerAddress by convert.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.PartnerAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PartnerAddressNetworkEntity(
    @SerializedName("fullAddress")
    private val fullAddress: String?,
    @SerializedName("latitude")
    private val latitude: Double?,
    @SerializedName("longitude")
    private val longitude: Double?
) : Dto<PartnerAddress> {
    /**
     * All three fields, including both coordinates, go through getOrDie, each labelled with a
     * Class/field tag so a missing value can be traced to this entity.
     */
    override fun convert() = PartnerAddress(
        fullAddress = fullAddress.getOrDie("PartnerAddressNetworkEntity/fullAddress"),
        latitude = latitude.getOrDie("PartnerAddressNetworkEntity/latitude"),
        longitude = longitude.getOrDie("PartnerAddressNetworkEntity/longitude")
    )
}
