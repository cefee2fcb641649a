/*
 * Top-level Gson body sent when saving limits: the card id plus its limits.
 */
package com.zalsavel.feature.cardlimits.data.network.request

import com.google.gson.annotations.SerializedName

data class CardLimitsRequest(
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("limits")
    val limits: List<CardLimitRequest>
)
