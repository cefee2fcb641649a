/*
 * Holds the Gson-parsed cities list and turns it into domain City objects.
 */
package com.zalsavel.feature.carddelivery.common.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

public class CitiesResponse @JvmOverloads constructor(
        @SerializedName("cities")
        private val cities: List<CityNetworkEntity>? = null
) : Dto<List<City>> {
    /**
     * The list goes through getOrDie under the label shown, then each entry's own convert runs,
     * and the order is kept.
     */
    override fun convert(): List<City> = getOrDie(cities, "CitiesResponse/cities").map { it.convert() }
}
