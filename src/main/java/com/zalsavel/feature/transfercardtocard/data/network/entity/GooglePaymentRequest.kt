/*
 * Gson request body for a Google payment: the payment data string, the beneficiary virtual card
 * number and a Double amount.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName

data class GooglePaymentRequest(
    @SerializedName("paymentData")
    val paymentData: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String,
    @SerializedName("amount")
    val amount: Double
)
