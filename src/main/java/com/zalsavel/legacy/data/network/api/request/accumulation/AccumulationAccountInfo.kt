/*
 * Gson request body that sends an amount, currency, period and product code under the same JSON
 * key names.
 */
package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

data class AccumulationAccountInfo(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("period") val period: Int,
    @SerializedName("productCode") val productCode: String
)
