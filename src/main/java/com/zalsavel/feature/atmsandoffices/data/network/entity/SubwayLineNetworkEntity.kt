/*
 * Gson-mapped subway line that convert turns into the domain SubwayLine.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.SubwayLine
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class SubwayLineNetworkEntity(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("title")
    val title: String?
) : Dto<SubwayLine> {

    /**
     * Only id goes through getOrDie, tagged with its field path; color and title pass on as they
     * are, nulls included.
     */
    override fun convert(): SubwayLine = SubwayLine(
        getOrDie(id, "SubwayLineNetworkEntity/id"),
        color,
        title
    )
}
