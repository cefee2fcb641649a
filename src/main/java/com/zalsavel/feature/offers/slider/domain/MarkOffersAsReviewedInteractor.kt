/*
 * Records in OfferSlideStorage that an offer was reviewed. IsOfferReviewedInteractor reads that
 * flag back.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.offers.slider.data.OfferSlideStorage
import javax.inject.Inject

class MarkOffersAsReviewedInteractor @Inject constructor(private val storage: OfferSlideStorage) {

  operator fun invoke(offerId: String) = storage.markAsReviewed(offerId)
}
