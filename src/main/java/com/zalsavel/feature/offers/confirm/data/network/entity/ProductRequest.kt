/*
 * Request item pairing a product id with an integer isSelected flag.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("isSelected")
    val isSelected: Int
)
