/*
 * Maps the repository's live offer list to the offers for one position, sorted by ascending
 * priority. Credit-cash common offers are dropped when the offers feature reports an existing
 * credit.
 */
package com.zalsavel.feature.rtm.domain

import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.rtm.domain.entity.RtmOffer
import com.zalsavel.feature.rtm.domain.entity.RtmOfferPosition
import com.zalsavel.feature.rtm.domain.entity.isCreditCashCommon
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Lazy

class GetRtmOffersInteractor @Inject constructor(
    private val offersFeature: OffersFeature,
    private val rtmOffersRepository: RtmOffersRepository
) {

    private fun filterAndSortOffers(
        offerPosition: RtmOfferPosition,
        offers: List<RtmOffer>
    ): List<RtmOffer> {
        // The blocking read of isCreditExist is deferred so it happens only if an offer at this
        // position is credit-cash common. It takes the first value, or false if that stream
        // completes empty.
        val shouldHideCreditCashOffersLazy = androidLazy { offersFeature.isCreditExist().blockingFirst(false) }
        // Position is checked first, so the && short-circuits the credit lookup for offers at
        // other positions. sortedBy is stable, so equal priorities keep their repository order.
        return offers
            .filter { it.offerPosition == offerPosition && shouldShowOffer(it, shouldHideCreditCashOffersLazy) }
            .sortedBy { it.priority }
    }

    // Hides credit cash intro offer if user already has credit
    private fun shouldShowOffer(offer: RtmOffer, shouldHideCreditCashOffersLazy: Lazy<Boolean>): Boolean =
        !offer.isCreditCashCommon || !shouldHideCreditCashOffersLazy.value

    operator fun invoke(offerPosition: RtmOfferPosition): Observable<List<RtmOffer>> = rtmOffersRepository
        .getRtmOffersLive()
        .map { filterAndSortOffers(offerPosition, it) }
}
