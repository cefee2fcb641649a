/*
 * Reports whether a position has any offers by taking one emission of the filtered live stream and
 * testing it for non-emptiness.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import io.reactivex.Single
import javax.inject.Inject

class ThereAreRtmOffersInteractor @Inject constructor(
    private val getRtmOffersInteractor: GetRtmOffersInteractor
) {

    private fun hasAnyOffers(offers: List<RtmOffer>) = offers.isNotEmpty()

    /**
     * If the stream completes without emitting, firstOrError fails with NoSuchElementException
     * rather than yielding false.
     */
    operator fun invoke(offerPosition: RtmOfferPosition): Single<Boolean> =
        getRtmOffersInteractor(offerPosition)
            .firstOrError()
            .map(::hasAnyOffers)
}
