/*
 * Request body for the loyalty increase call; Gson serializes it with the keys accNum and period.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName

data class IncreaseLoyaltyRequest(
    @SerializedName(value = "accNum") val accNum: String,
    @SerializedName(value = "period") val period: Int
)
