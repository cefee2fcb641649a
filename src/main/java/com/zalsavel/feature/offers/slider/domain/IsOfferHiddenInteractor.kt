/*
 * Reports whether an offer is still hidden, and clears an expired hidden mark from
 * OfferSlideStorage as a side effect of the check.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.offers.slider.data.OfferSlideStorage
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days

class IsOfferHiddenInteractor @Inject constructor(
  private val storage: OfferSlideStorage
) {

  operator fun invoke(offerId: String): Boolean {
    // A timestamp of 0 means the offer was never hidden.
    val time = storage.getHiddenTimestamp(offerId)

    // An offer stays hidden for 14 days, after that the mark is removed
    val isHidden = time != 0L && Days.daysBetween(DateTime(time), DateTime.now()).days < 14
    if (time != 0L && !isHidden) {
      storage.unmarkAsHidden(offerId)
    }

    return isHidden
  }
}
