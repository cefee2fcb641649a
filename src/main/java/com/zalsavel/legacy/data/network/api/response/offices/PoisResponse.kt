/*
 * Wraps the nullable "poi_list" array of PoiEntity items with no conversion, so a missing key
 * stays null.
 */
package com.zalsavel.legacy.data.network.api.response.offices

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.other.PoiEntity

data class PoisResponse(
    @SerializedName("poi_list") val poiList: List<PoiEntity>?
)
