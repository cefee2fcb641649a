/*
 * Request body holding only the application id used to fetch products.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName

data class ProductsRequest(
    @SerializedName("applicationId")
    val applicationId: String
)
