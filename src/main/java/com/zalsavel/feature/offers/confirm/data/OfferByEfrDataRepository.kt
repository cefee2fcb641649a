/*
 * Implements the offer repository over the HTTP API by turning each domain call into a request
 * body and returning a Single. Product lookups and updates share one response shape and pass
 * through convert, while verification returns the raw response text instead. No state is kept
 * between calls, so they can run in any order.
 */
package com.zalsavel.feature.offers.confirm.data

import com.zalsavel.feature.offers.confirm.data.network.OfferByEfrApi
import com.zalsavel.feature.offers.confirm.data.network.entity.NewProductRequest
import com.zalsavel.feature.offers.confirm.data.network.entity.ProductRequest
import com.zalsavel.feature.offers.confirm.data.network.entity.ProductsRequest
import com.zalsavel.feature.offers.confirm.data.network.entity.VerificationRequest
import com.zalsavel.feature.offers.confirm.domain.OfferByEfrRepository
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class OfferByEfrDataRepository @Inject constructor(
    val api: OfferByEfrApi
) : OfferByEfrRepository {

    override fun getById(applicationId: String): Single<OfferProducts> =
        api.getProducts(ProductsRequest(applicationId)).convert()

    /**
     * NewProductRequest takes the term first, then the cash amount, then the application id, which
     * is not the order of this method's parameters.
     */
    override fun updateProduct(
        applicationId: String,
        cashAmount: Long,
        term: Int
    ): Single<OfferProducts> =
        api.newProducts(
            NewProductRequest(term, cashAmount, applicationId)
        ).convert()

    override fun getVerificationStringification(
        requestId: String,
        productIds: Map<String, Boolean>
    ): Single<String> {
        // Each map entry becomes one product whose isSelected is 1 when chosen, else 0; an empty map
        // sends an empty list.
        val arrayList = productIds.map { (productId, isSelected) -> ProductRequest(productId, isSelected = if(isSelected) 1 else 0) }
        // The whole body is read as text with string(), skipping the Result and Wrapper path that
        // the other two calls go through.
        return api.verification(VerificationRequest(requestId, arrayList)).map { it.string() }
    }

}
