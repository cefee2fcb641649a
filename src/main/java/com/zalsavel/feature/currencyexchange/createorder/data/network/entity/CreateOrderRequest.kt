package com.zalsavel.feature.currencyexchange.createorder.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The card and account fields default to null. The two amounts are nullable but have no default,
 * so every caller passes them, even as null.
 */
data class CreateOrderRequest(
    @SerializedName("id")
    val orderId: String? = null,
    @SerializedName("payerVirtualCardNum")
    val payerVirtualCardNum: String? = null,
    @SerializedName("payerAccountNum")
    val payerAccountNum: String? = null,
    @SerializedName("payerAmount")
    val payerAmount: Double?,
    @SerializedName("payerCurrency")
    val payerCurrency: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String? = null,
    @SerializedName("beneficiaryAccountNum")
    val beneficiaryAccountNum: String? = null,
    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: Double?,
    @SerializedName("beneficiaryCurrency")
    val beneficiaryCurrency: String,
    @SerializedName("desiredRate")
    val desiredRate: Double,
    @SerializedName("commission")
    val commission: Double
)
