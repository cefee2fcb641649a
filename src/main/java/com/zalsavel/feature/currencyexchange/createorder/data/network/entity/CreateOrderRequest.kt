/*
 * Gson body for creating or editing an exchange order. Each SerializedName maps a property to a
 * different JSON key, for example sourceCardId is sent as payerVirtualCardNum. The card, account
 * and order id fields default to null, while both amounts must be passed, even if null.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.network.entity

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("id")
    val orderId: String? = null,
    @SerializedName("payerVirtualCardNum")
    val sourceCardId: String? = null,
    @SerializedName("payerAccountNum")
    val sourceAccountId: String? = null,
    @SerializedName("payerAmount")
    val payerAmount: Double?,
    @SerializedName("payerCurrency")
    val payerCurrencyId: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val destinationCardId: String? = null,
    @SerializedName("beneficiaryAccountNum")
    val destinationAccountId: String? = null,
    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: Double?,
    @SerializedName("beneficiaryCurrency")
    val beneficiaryCurrencyId: String,
    @SerializedName("desiredRate")
    val rateWithCommission: Double,
    @SerializedName("commission")
    val totalCommissionAmount: Double
)
