/*
 * Gson-mapped city record from the delivery-cities response, copied field for field into the
 * domain City.
 */
package com.zalsavel.feature.cardorderv2.cityselection.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CityNetworkEntity(
    @SerializedName("kladrId")
    private val kladrId: Long?,
    @SerializedName("name")
    private val name: String,
    @SerializedName("regionName")
    private val regionName: String,
    @SerializedName("fiasId")
    private val fiasId: String,
    @SerializedName("deliveryTypes")
    private val deliveryTypes: List<String>?
) : Dto<City> {

    /**
     * No defaults are applied here. kladrId and deliveryTypes stay null when the response leaves
     * them out.
     */
    override fun convert(): City {
        return City(
            kladrId = kladrId,
            name = name,
            regionName = regionName,
            fiasId = fiasId,
            deliveryTypes = deliveryTypes
        )
    }
}
