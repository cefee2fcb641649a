package com.zalsavel.feature.offers.confirm.domain.model

data class OfferProducts(
    val requestId: String,
    val searchType: String,
    val list: List<OfferProduct>
) {
    /**
     * Keeps the order of list; returns an empty list when no product matches isPaclProduct.
     */
    fun getPaclCategoryOfferProducts(): List<OfferProduct> {
        return list.filter { it.isPaclProduct }
    }
}
