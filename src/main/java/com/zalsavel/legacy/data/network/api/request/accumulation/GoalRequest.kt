/*
 * Gson request body for a goal with a till string, amount, code, optional name, monthly payment,
 * auto-payment flag and optional day of month.
 */
package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

data class GoalRequest(
    @SerializedName("till") val till: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("monthlyPayment") val monthlyPayment: Double,
    @SerializedName("autoPayment") val autoPayment: Boolean,
    @SerializedName("dayOfMonth") val dayOfMonth: Int?
)
