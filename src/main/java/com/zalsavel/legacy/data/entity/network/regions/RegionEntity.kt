/*
 * Parses a region's code and name from JSON and converts them into a Region. The conversion
 * requires both values to be present.
 */
package com.zalsavel.legacy.data.entity.network.regions

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.Region
import com.zalsavel.legacy.model.converter.getOrDie

data class RegionEntity(
        @SerializedName("code")
        val id: String?,
        @SerializedName("name")
        val title: String?
) : Dto<Region> {

    override fun convert(): Region {
        // getOrDie receives each value with its JSON key name, so a missing code or name is
        // reported by that key.
        return Region(getOrDie(id, "code"), getOrDie(title, "name"))
    }

}
