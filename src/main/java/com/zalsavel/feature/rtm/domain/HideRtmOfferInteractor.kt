/*
 * Hides an offer from the slider by recording it as shown, so the slider interactor filters it out
 * on later emissions.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import javax.inject.Inject

class HideRtmOfferInteractor @Inject constructor(
    private val rtmOffersRepository: RtmOffersRepository
) {

    operator fun invoke(offer: RtmOffer) {
        rtmOffersRepository.markOfferAsShownInSlider(offer)
    }
}
