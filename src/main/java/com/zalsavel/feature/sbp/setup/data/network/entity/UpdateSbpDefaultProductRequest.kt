/*
 * Holds the default-product request body carrying the product type, its account number as value,
 * and its bsc.
 */
package com.zalsavel.feature.sbp.setup.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity

data class UpdateSbpDefaultProductRequest(
    @SerializedName("type") val type: ProductTypeNetworkEntity?,
    @SerializedName("value") val value: String,
    @SerializedName("bsc") val bsc: String
) {
    companion object {
        /**
         * The repository sends this when no Card or BaseAccount is chosen, with a null type and
         * empty value and bsc.
         */
        val AUTO = UpdateSbpDefaultProductRequest(type = null, value = "", bsc = "")
    }
}
