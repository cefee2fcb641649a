/*
 * Exposes product-detail loading as a callable use case. Invoking it with a product code forwards
 * to ShowcaseRepository.getProductDetails and returns that Single unchanged, without mapping or
 * caching.
 */
package com.zalsavel.feature.registration.showcase.details.domain

import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository
import io.reactivex.Single
import javax.inject.Inject

class GetProductDetailsInteractor @Inject internal constructor(
    private val showcaseRepository: ShowcaseRepository
) {
    operator fun invoke(code: String): Single<ProductDetails> =
        showcaseRepository.getProductDetails(code)
}
