/*
 * Supplies ProductOfferApi for injection by calling ApiFactory.create with null as its second
 * argument on every get.
 */
package com.zalsavel.feature.productoffer.data

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class ProductApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ProductOfferApi> {
    override fun get(): ProductOfferApi = apiFactory.create(ProductOfferApi::class, null)
}
