/*
 * Forms the top-level deposit opening body from the deposit description, the payer's amount and
 * currency, and the payer's product identifiers.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OpenDepositRequest(
    @SerializedName("depositOpen")
    private val depositOpen: DepositOpenRequest,
    @SerializedName("payerAmount")
    private val payerAmount: PayerAmountRequest,
    @SerializedName("payerInfo")
    private val payerInfo: ProductInfoRequest
) : Serializable
