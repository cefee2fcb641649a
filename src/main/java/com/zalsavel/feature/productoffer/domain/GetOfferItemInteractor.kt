/*
 * Looks up one offer item by product code directly through the repository on the caller's thread,
 * returning the repository's nullable result unchanged.
 */
package com.zalsavel.feature.productoffer.domain

import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository

import javax.inject.Inject

class GetOfferItemInteractor @Inject constructor(
    private val productOfferRepository: ProductOfferRepository
) {
    operator fun invoke(productCode: String): OfferItem? =
        productOfferRepository.getOfferItem(productCode)
}
