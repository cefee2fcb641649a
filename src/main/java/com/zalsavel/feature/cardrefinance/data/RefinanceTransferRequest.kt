/*
 * Gson request body for the refinance transfer; SerializedName fixes each JSON field name, and
 * currency is sent as its code string.
 */
package com.zalsavel.feature.cardrefinance.data

import com.google.gson.annotations.SerializedName

data class RefinanceTransferRequest(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("payerVirtualCardNum")
    val payerVirtualCardNum: String,

    @SerializedName("beneficiaryCardNum")
    val beneficiaryCardNum: String
)
