/*
 * Fetches a card by id, paired with whether its requisites may be shown. zip combines the
 * restrictions and the card list, the pair is scheduled, and a virtual card then always counts as
 * available.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class FetchCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val restrictionsRepository: RestrictionsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The pair is (availability, card), and zip fails if either source fails. Example: the
     * restrictions give false and the card is virtual, so the result is (true, card); for a
     * non-virtual card it stays (false, card).
     */
    operator fun invoke(cardId: String): Single<Pair<Boolean, Card>> =
        Single.zip(
            fetchPhysicalCardAvailability(),
            findCardById(cardId),
            zipToPair()
        ).scheduleIoToUi(threadScheduler).map(::withVirtualCardOverride)

    /**
     * first throws NoSuchElementException when no card matches. Because it is thrown inside
     * flatMapSingle, it reaches the caller as a stream error.
     */
    private fun findCardInList(cardId: String, cards: List<Card>): Single<Card> =
        Single.just(cards.first { it.cardId == cardId })

    /**
     * Only the first emitted card list is used. If the source completes without one, firstOrError
     * signals NoSuchElementException.
     */
    private fun findCardById(cardId: String): Single<Card> =
        cardRepository
            .allSupportedCards()
            .flatMapSingle { findCardInList(cardId, it) }
            .firstOrError()

    private fun toPhysicalCardAvailable(it: Restrictions) =
        it.isRequisitesPhysicalCardAvailable

    private fun fetchPhysicalCardAvailability(): Single<Boolean> =
        restrictionsRepository
            .getRestrictions()
            .map(::toPhysicalCardAvailable)

    // Virtual cards always have their requisites available
    private fun withVirtualCardOverride(pair: Pair<Boolean, Card>): Pair<Boolean, Card> =
        (if (pair.second.isVirtual) true else pair.first) to pair.second
}
