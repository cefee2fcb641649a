/*
 * Gson request body for checking an investment refill before it is processed.
 */
package com.zalsavel.feature.investment.widget.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names payerCurrencyCode and multiCurrencyEnabled differ from their JSON keys,
 * payerCurrency and multiCurrency, so keep the annotations when renaming.
 */
data class InvestmentRefillCheckRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("payerVirtualCardNum")
    val payerVirtualCardNum: String?,
    @SerializedName("payerAccountNum")
    val payerAccountNum: String?,
    @SerializedName("subProductAccount")
    val subProductAccount: String?,
    @SerializedName("subProductId")
    val subProductId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("payerCurrency")
    val payerCurrencyCode: String?,
    @SerializedName("multiCurrency")
    val multiCurrencyEnabled: Boolean?
)
