/*
 * Maps a products response to the domain OfferProducts: requestId and searchType each pass through
 * getOrDie with a label naming the class and field, and each list item converts itself.
 */
package com.zalsavel.feature.offers.confirm.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ProductsNetworkEntity(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("searchType")
    val searchType: String? = null,
    @SerializedName("productList")
    val productList: List<ProductNetworkEntity>? = null
): Dto<OfferProducts>{
    override fun convert(): OfferProducts {
        // A missing productList becomes an empty list rather than going through getOrDie, so only
        // the two strings are checked.
        return OfferProducts(
            requestId.getOrDie("ProductsNetworkEntity/requestId"),
            searchType.getOrDie("ProductsNetworkEntity/searchType"),
            productList?.map { it.convert() } ?: emptyList()
        )
    }
}
