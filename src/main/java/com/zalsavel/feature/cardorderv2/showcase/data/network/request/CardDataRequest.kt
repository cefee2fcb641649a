/*
 * Gson body describing the chosen card. The typeCode and plasticTypeCode properties serialize as
 * "type" and "plasticType", so renaming the properties leaves the JSON unchanged.
 */
package com.zalsavel.feature.cardorderv2.showcase.data.network.request

import com.google.gson.annotations.SerializedName

data class CardDataRequest(
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val typeCode: String,
    @SerializedName("tariffTypeId")
    val tariffTypeId: String,
    @SerializedName("segment")
    val segment: String,
    @SerializedName("plasticType")
    val plasticTypeCode: String,
    @SerializedName("product")
    val product: Map<String, Any?>
)
