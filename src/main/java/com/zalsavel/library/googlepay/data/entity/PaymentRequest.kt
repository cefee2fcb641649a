/*
 * Full payment request body with version 2.0 and default MerchantInfo; allowedPaymentMethods and
 * transactionInfo have no defaults, so every caller must pass both.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("apiVersion") val apiVersion: Int = 2,
    @SerializedName("apiVersionMinor") val apiVersionMinor: Int = 0,
    @SerializedName("merchantInfo") val merchantInfo: MerchantInfo = MerchantInfo(),
    @SerializedName("allowedPaymentMethods") val allowedPaymentMethods: List<PaymentMethod>,
    @SerializedName("transactionInfo") val transactionInfo: TransactionInfo
)
