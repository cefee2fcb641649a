/*
 * Maps a suggestion with a required title and an optional subtitle from JSON, and converts it
 * field for field into the domain ProductOfferSuggestion.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.productoffer.ProductOfferSuggestion
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class ProductOfferSuggestionNetworkEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?
) : Dto<ProductOfferSuggestion> {

    override fun convert(): ProductOfferSuggestion {
        return ProductOfferSuggestion(title, subtitle)
    }
}
