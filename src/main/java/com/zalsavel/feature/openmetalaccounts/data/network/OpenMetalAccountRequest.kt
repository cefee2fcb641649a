/*
 * Body of the open-account POST; Gson nests the payer, payer amount and metal account objects
 * beside a top-level numeric rate.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.google.gson.annotations.SerializedName

data class OpenMetalAccountRequest(
    @SerializedName("payerInfo")
    val payerInfo: PayerInfo,
    @SerializedName("payerAmount")
    val payerAmount: PayerAmount,
    @SerializedName("metalAccountInfo")
    val metalAccountInfo: MetalAccountInfo,
    @SerializedName("rate")
    val rate: Double
)
