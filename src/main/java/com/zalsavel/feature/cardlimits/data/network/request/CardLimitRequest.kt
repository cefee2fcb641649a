/*
 * Gson body for one card limit: its type string, a forbidden flag and optional day and month
 * period settings.
 */
package com.zalsavel.feature.cardlimits.data.network.request

import com.google.gson.annotations.SerializedName

data class CardLimitRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("forbidden")
    val forbidden: Boolean,
    @SerializedName("dayPeriod")
    val dayPeriod: CardLimitPeriodRequest?,
    @SerializedName("monthPeriod")
    val monthPeriod: CardLimitPeriodRequest?
)
