/*
 * Combines a fresh read of the offer with the products of its credit application into one pair.
 * zipWith subscribes to both requests, and the result fails if either one fails.
 */
package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import com.zalsavel.feature.offers.details.domain.OffersRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The offer, read again from the server, with the products offered for its application.
 */
class GetConfirmDataByEfrInteractor @Inject constructor(
    private val offerByEfrRepository: OfferByEfrRepository,
    private val offersRepository: OffersRepository
) {

    /**
     * No thread scheduling is applied here, unlike the status and decline interactors, so the
     * caller chooses the schedulers.
     */
    operator fun invoke(offerId: String, applicationId: String): Single<Pair<DetailedOffer, OfferProducts>> =
        offersRepository.getById(offerId, true)
            .zipWith(offerByEfrRepository.getById(applicationId)) { offer, products -> offer to products }
}
