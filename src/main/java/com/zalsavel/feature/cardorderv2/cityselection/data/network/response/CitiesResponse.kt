/*
 * Gson response body that holds the city array under the "cities" key and maps it to domain
 * cities.
 */
package com.zalsavel.feature.cardorderv2.cityselection.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CitiesResponse(
    @SerializedName("cities")
    private val cities: List<CityNetworkEntity>
) : Dto<List<City>> {

    /**
     * Each entry converts itself, and the list keeps its order and any duplicates.
     */
    override fun convert(): List<City> = cities.map { it.convert() }
}
