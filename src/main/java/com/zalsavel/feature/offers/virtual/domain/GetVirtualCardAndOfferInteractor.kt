/*
 * Fetches one detailed offer and the list of available virtual cards, pairs them with zip, then
 * picks the card that matches this offer id and the offer's tariff. The resulting offer-card pair
 * is returned as a Single whose threading is set by scheduleIoToUi.
 */
package com.zalsavel.feature.offers.virtual.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.feature.offers.showcase.domain.OfferVirtualCardsRepository
import com.zalsavel.feature.offers.showcase.domain.filterCards
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import javax.inject.Inject

class GetVirtualCardAndOfferInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repositoryOffer: OffersRepository,
    private val repositoryCard: OfferVirtualCardsRepository
) {

    private fun combineOfferWithCard(
        offerId: String,
        offerAndCards: Pair<DetailedOffer, List<AvailableCard>>
    ): Pair<DetailedOffer, AvailableCard> {
        val offer = offerAndCards.first
        // A null tariff is passed to filterCards as an empty string rather than null.
        val cardTariff = offer.cardTariff ?: ""
        // first() throws NoSuchElementException when filterCards leaves no card, and that
        // exception reaches subscribers as the Single's error.
        val card = filterCards(offerId, cardTariff, offerAndCards.second).first()
        return offer to card
    }

    /**
     * Zip emits only once both sources succeed; if either the offer or the card list fails, the
     * whole Single fails and combineOfferWithCard never runs.
     */
    operator fun invoke(offerId: String): Single<Pair<DetailedOffer, AvailableCard>> =
        Single
            .zip(
                repositoryOffer.getById(offerId),
                repositoryCard.cards(),
                zipToPair()
            ).map { combineOfferWithCard(offerId, it) }
            .scheduleIoToUi(scheduler)
}
