/*
 * Gson payload pairing a Double amount with its currency string.
 */
package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

class PayerAmount(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
)
