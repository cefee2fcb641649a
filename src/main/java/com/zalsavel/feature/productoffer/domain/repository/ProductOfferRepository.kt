/*
 * Declares the product-offer data source: offers and reasons load asynchronously as RxJava
 * Singles, while offer and getOfferItem answer synchronously.
 */
package com.zalsavel.feature.productoffer.domain.repository

import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.entity.OfferItem
import com.zalsavel.feature.productoffer.domain.entity.Reason
import io.reactivex.Completable
import io.reactivex.Single

interface ProductOfferRepository {
    val productOffers: Single<Offer>
    fun getOfferItem(code: String): OfferItem?
    val offer: Offer?
    val reasons: Single<List<Reason>>
    /**
     * Reports only success or failure, since a Completable emits no value.
     */
    fun hideProductOffer(productId: String, reason: String): Completable
    fun clear()
}
