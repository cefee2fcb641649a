/*
 * JSON object naming the metal product, the metal amount and its currency for opening an account.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.google.gson.annotations.SerializedName

data class MetalAccountInfo(
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
)
