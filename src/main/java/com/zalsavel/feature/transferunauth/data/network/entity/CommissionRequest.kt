/*
 * Request body for the public commission POST, which Gson serializes under the SerializedName
 * keys. The amount travels as a Double beside its Money.Currency, with source and destination as
 * product values.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity

data class CommissionRequest(

    @SerializedName("operationType")
    val operationType: String,

    @SerializedName("source")
    val source: ProductValueNetworkEntity,

    @SerializedName("destination")
    val destination: ProductValueNetworkEntity,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("currency")
    val currency: Money.Currency
)
