/*
 * Gives a required amount with its Currency for the payer side of an OpenDepositRequest.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

import java.io.Serializable

class PayerAmountRequest(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: Currency
) : Serializable
