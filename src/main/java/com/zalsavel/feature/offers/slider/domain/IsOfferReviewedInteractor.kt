/*
 * Reads the reviewed flag for an offer from OfferSlideStorage.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.offers.slider.data.OfferSlideStorage
import javax.inject.Inject

class IsOfferReviewedInteractor @Inject constructor(
  private val storage: OfferSlideStorage
) {

  /**
   * The result comes straight from the storage, with no expiry check of its own.
   */
  operator fun invoke(offerId: String): Boolean = storage.isReviewed(offerId)
}
