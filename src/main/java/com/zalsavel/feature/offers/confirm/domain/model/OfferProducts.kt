/*
 * Wraps a request's product list and adds lookups over it, filtering PACL products by category
 * name and picking the main product by its insurance and cross-product flags; each lookup returns
 * the first match or null.
 */
package com.zalsavel.feature.offers.confirm.domain.model

data class OfferProducts(
    val requestId: String,
    val searchType: String,
    val list: List<OfferProduct>
) {
    /**
     * Refiltered on every access, not cached.
     */
    val paclCategoryOfferProducts: List<OfferProduct>
        get() = list.filter { it.isPaclProduct() }
}

internal fun OfferProduct.isPaclProduct() =
    productCategory == ProductCategory.PACL.name

fun List<OfferProduct>.isMainProductWithInsurance() =
    this.find { it.isMainProduct && !it.hasCrossProduct && it.isLifeInsurance }

fun List<OfferProduct>.isMainProductWithoutInsurance() =
    this.find { it.isMainProduct && !it.hasCrossProduct && !it.isLifeInsurance }

/**
 * Prefers a main product with life insurance, so for [main without insurance, main with insurance]
 * it returns the second; items with a cross product are never picked.
 */
fun List<OfferProduct>.mainProduct(): OfferProduct? {
    return isMainProductWithInsurance() ?: isMainProductWithoutInsurance()
}

fun List<OfferProduct>.hasLifeInsurance() = any { it.isLifeInsurance }

fun List<OfferProduct>.hasCancerInsurance() = any { it.isCancerInsurance }

fun OfferProduct.hasCancerInsurance(lifeChecked: Boolean): Boolean {
    return isLifeInsurance && lifeChecked
}

/**
 * Unlike mainProduct(), this does not skip products that have a cross product.
 */
fun List<OfferProduct>.findMainProduct(lifeInsurance: Boolean, cancerInsurance: Boolean): OfferProduct? {
    return this.find {
        it.isMainProduct && it.isLifeInsurance == lifeInsurance && it.isCancerInsurance == cancerInsurance
    }
}
