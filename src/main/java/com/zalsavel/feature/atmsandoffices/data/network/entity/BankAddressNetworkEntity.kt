/*
 * Converts a bank address from the JSON response into the domain BankAddress, or into null when
 * its coordinates or address text are missing.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.BankAddress
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class BankAddressNetworkEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("regionId") val regionId: Int?,
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("cityName") val cityName: String?
) : Dto<BankAddress?> {

    /**
     * The null checks let value, latitude and longitude be used as non-null below. An address
     * lacking any of the three yields null as a whole rather than a partly filled object.
     */
    override fun convert() =
        if (latitude != null && longitude != null && value != null)
            BankAddress(
                id.getOrDie("BankAddressNetworkEntity/id"),
                title,
                value,
                latitude.toDouble(),
                longitude.toDouble(),
                regionId,
                cityId,
                cityName
            )
        else null
}
