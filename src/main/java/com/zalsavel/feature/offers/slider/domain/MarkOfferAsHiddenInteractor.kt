/*
 * Sets the hidden mark for an offer in OfferSlideStorage. IsOfferHiddenInteractor reads that same
 * storage.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.offers.slider.data.OfferSlideStorage
import javax.inject.Inject

class MarkOfferAsHiddenInteractor @Inject constructor(
  private val storage: OfferSlideStorage,
) {
  operator fun invoke(offerId: String) = storage.markAsHidden(offerId)
}
