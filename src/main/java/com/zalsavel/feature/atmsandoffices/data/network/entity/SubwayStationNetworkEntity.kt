/*
 * Gson-mapped subway station; convert builds the domain SubwayStation, checking some fields and
 * passing the rest through.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.SubwayStation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class SubwayStationNetworkEntity(
    @SerializedName("lineId")
    val lineId: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("latitude")
    val latitude: String?,

    @SerializedName("longitude")
    val longitude: String?
) : Dto<SubwayStation> {

    /**
     * id and title go through getOrDie, while lineId and the string coordinates stay nullable;
     * value moves from third field to last argument, so keep this order matched to SubwayStation's
     * constructor.
     */
    override fun convert(): SubwayStation = SubwayStation(
        lineId,
        getOrDie(id, "SubwayStationNetworkEntity/id"),
        getOrDie(title, "SubwayStationNetworkEntity/title"),
        latitude,
        longitude,
        value
    )
}
