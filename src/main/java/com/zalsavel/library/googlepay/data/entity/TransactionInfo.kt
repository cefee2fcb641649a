/*
 * Carries a price total, currency code and price status, which Gson serializes under the annotated
 * JSON names; the status defaults to FINAL.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    @SerializedName("totalPriceStatus")
    val totalPriceStatus: String = "FINAL",
    @SerializedName("totalPrice")
    val totalPrice: String,
    @SerializedName("currencyCode")
    val currencyCode: String
)
