/*
 * Defines how the showcase data is loaded: the list of sections, and the details of one product
 * looked up by its code. Each result is an RxJava Single.
 */
package com.zalsavel.feature.registration.showcase.domain

import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection
import io.reactivex.Single

interface ShowcaseRepository {

    fun getShowcase(): Single<List<ShowcaseSection>>

    fun getProductDetails(code: String): Single<ProductDetails>
}
