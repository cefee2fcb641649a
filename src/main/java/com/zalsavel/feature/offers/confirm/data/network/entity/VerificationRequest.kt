/*
 * Request body pairing a requestId with the per-product selection list made of ProductRequest
 * items.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName

data class VerificationRequest(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("productList")
    val productList: List<ProductRequest>
)
