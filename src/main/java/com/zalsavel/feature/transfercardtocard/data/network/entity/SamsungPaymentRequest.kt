/*
 * Gson request body for a Samsung payment: the payment credential string, the beneficiary virtual
 * card number and a Double amount.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.google.gson.annotations.SerializedName

data class SamsungPaymentRequest(
    @SerializedName("paymentCredential")
    val paymentCredential: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String,
    @SerializedName("amount")
    val amount: Double
)
