/*
 * Maps one city from the Gson-parsed payload to a domain City, field by field.
 */
package com.zalsavel.feature.carddelivery.common.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every field defaults to null, so the payload may omit any of them without breaking construction.
 */
public class CityNetworkEntity(
        @SerializedName("kladrId")
        private val kladrId: Long? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("regionName")
        private val regionName: String? = null,
        @SerializedName("fiasId")
        private val fiasId: String? = null,
        @SerializedName("deliveryTypes")
        private val deliveryTypes: List<String>? = null,
) : Dto<City> {
    /**
     * name, regionName and fiasId each go through getOrDie with their own label, while kladrId and
     * deliveryTypes are passed on unchecked and may stay null in City.
     */
    override fun convert(): City = City(
            kladrId = kladrId,
            name = getOrDie(name, "CityNetworkEntity/name"),
            regionName = getOrDie(regionName, "CityNetworkEntity/regionName"),
            fiasId = getOrDie(fiasId, "CityNetworkEntity/fiasId"),
            deliveryTypes = deliveryTypes,
    )
}
