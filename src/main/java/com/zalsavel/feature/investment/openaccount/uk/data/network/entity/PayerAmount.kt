/*
 * Holds a payment amount and its currency string under the JSON keys amount and currency.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName

data class PayerAmount(

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("currency")
    val currency: String
)
