/*
 * Implements ShowcaseRepository on top of ShowcaseApi. Each method returns the API's Single after
 * passing it through the convert() extension, which turns the Retrofit Result into domain values.
 * No caching or other state is kept here.
 */
package com.zalsavel.feature.registration.showcase.data

import com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi
import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.domain.ShowcaseRepository
import com.zalsavel.feature.registration.showcase.products.domain.entity.ShowcaseSection
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class ShowcaseDataRepository @Inject constructor(private val api: ShowcaseApi) : ShowcaseRepository {

    override fun getShowcase(): Single<List<ShowcaseSection>> {
        return api.getShowcase().convert()
    }

    /**
     * The code is passed unchanged to the API, where it fills the path segment.
     */
    override fun getProductDetails(code: String): Single<ProductDetails> {
        return api.getProductDetails(code).convert()
    }
}
