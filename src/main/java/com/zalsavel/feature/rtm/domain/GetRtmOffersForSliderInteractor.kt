/*
 * Reduces the live, priority-sorted offers for a position to at most one slider offer. On each
 * emission it keeps only the first offer, then drops that offer if the repository already lists it
 * as shown in the slider.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import io.reactivex.Observable
import javax.inject.Inject

class GetRtmOffersForSliderInteractor @Inject constructor(
    private val rtmOffersRepository: RtmOffersRepository,
    private val getRtmOffersInteractor: GetRtmOffersInteractor
) {

    private fun takeFirstOffer(offers: List<RtmOffer>): List<RtmOffer> =
        listOfNotNull(offers.firstOrNull())

    private fun filterNotShownInSlider(offers: List<RtmOffer>): List<RtmOffer> {
        // The shown set is read again on every emission, so offers hidden since the previous
        // emission are excluded.
        val shownInSliderOffers = rtmOffersRepository.getShownInSliderOffers()
        return offers.filterNot { it in shownInSliderOffers }
    }

    /**
     * Trimming happens before filtering, so a hidden first offer gives an empty list rather than
     * the next offer in line.
     */
    operator fun invoke(offerPosition: RtmOfferPosition): Observable<List<RtmOffer>> =
        getRtmOffersInteractor(offerPosition)
            .map(::takeFirstOffer)
            .map(::filterNotShownInSlider)
}
