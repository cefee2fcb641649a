/*
 * Request body serialized by Gson, nesting account info, payer amount and payer info objects under
 * their JSON keys.
 */
package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

/**
 * Only the goal may be null, so a request can carry no goal.
 */
data class OpenAccumulationRequest(
    @SerializedName("accumulationAccountInfo")
    val accumulationAccountInfoRequest: AccumulationAccountInfo,
    @SerializedName("payerAmount")
    val payerAmountRequest: PayerAmount, @SerializedName("payerInfo")
    val payerInfo: PayerInfo,
    @SerializedName("goal")
    val goalRequest: GoalRequest?
)
