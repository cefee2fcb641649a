/*
 * Gson body for one limit period: optional amount plus a disabled flag.
 */
package com.zalsavel.feature.cardlimits.data.network.request

import com.google.gson.annotations.SerializedName

data class CardLimitPeriodRequest(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("disabled")
    val disabled: Boolean
)
