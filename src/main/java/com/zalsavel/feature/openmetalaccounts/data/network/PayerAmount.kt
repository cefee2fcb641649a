/*
 * Amount the payer spends and its currency; Gson writes the BigDecimal as a JSON number.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PayerAmount(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("currency")
    val currency: String
)
