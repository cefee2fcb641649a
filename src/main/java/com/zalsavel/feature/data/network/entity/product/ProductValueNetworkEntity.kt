package com.zalsavel.feature.data.network.entity.product

import com.google.gson.annotations.SerializedName

/**
 * A product as the API names it in a request: its kind and the value that identifies it (card id,
 * masked card number, contract number, product id or phone number).
 */
data class ProductValueNetworkEntity(
    @SerializedName("type")
    val type: ProductTypeNetworkEntity,
    @SerializedName("value")
    val value: String
)
