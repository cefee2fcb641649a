/*
 * Turns the user's cards into salary-card candidates. It reads the cached card stream once and
 * starts a remote fetch only if that list is empty, ignoring errors. It then takes the first value
 * from a fresh read of the cache. It keeps main debit cards whose product group is not excluded
 * and maps each to its id and account number. The card matching the requested id becomes the
 * target, or the first card if no id is given.
 */
package com.zalsavel.feature.card.salary.benefits.domain

import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

internal class GetSalaryCardCandidatesInteractor @Inject constructor(
    private val cardFeature: CardFeature
) {

    operator fun invoke(cardId: String?): Maybe<SalaryCardCandidateList> {
        return getOrFetchCards(cardFeature::allCardsLive, cardFeature::fetchCards)
            .firstOrError()
            .map(::filterEligible)
            .map(::toCandidates)
            .flatMapMaybe { cards -> toCandidateList(cardId, cards) }
    }

    /**
     * onErrorComplete also hides an error from the first cache read, so the second read still
     * runs; only an error from that read reaches the caller.
     */
    private fun getOrFetchCards(
        localSource: () -> Observable<List<Card>>,
        remoteFetcher: () -> Completable,
    ): Observable<List<Card>> = localSource()
        .take(1)
        .flatMapCompletable { cards -> fetchIfEmpty(remoteFetcher, cards) }
        .onErrorComplete()
        .andThen(localSource())

    private fun fetchIfEmpty(
        remoteFetcher: () -> Completable,
        cards: List<Card>,
    ): CompletableSource {
        val isEmpty = cards.isEmpty()
        // The emptiness check runs eagerly, but the fetch itself is deferred until subscription.
        return Completable.defer {
            if (isEmpty) remoteFetcher() else Completable.complete()
        }
    }

    private fun filterEligible(cards: List<Card>): List<Card> =
        cards.filter(::isCandidate)

    private fun isCandidate(card: Card): Boolean {
        return card is DebitCard &&
            card.isMain &&
            hasAllowedProdGroup(card)
    }

    /**
     * A null prodGroup trims to null, which is not in the array, so such cards pass.
     */
    private fun hasAllowedProdGroup(card: Card): Boolean =
        card.prodGroup?.trim() !in excludedProdGroups

    private fun toCandidates(cards: List<Card>): List<SalaryCardCandidate> =
        cards.map(::toCandidate)

    private fun toCandidate(card: Card): SalaryCardCandidate =
        SalaryCardCandidate(id = card.cardId, accountNumber = card.accountNumber)

    private fun toCandidateList(
        cardId: String?,
        cards: List<SalaryCardCandidate>,
    ): Maybe<SalaryCardCandidateList> {
        // No candidates gives an empty Maybe rather than an empty list with a null target.
        if (cards.isEmpty()) {
            return Maybe.empty()
        }

        return Maybe.just(
            SalaryCardCandidateList(
                target = findCandidate(cards, cardId),
                cards = cards
            )
        )
    }

    private fun findCandidate(
        cards: List<SalaryCardCandidate>,
        cardId: String?,
    ): SalaryCardCandidate? {
        if (cards.isEmpty()) {
            return null
        }

        return if (cardId.isNullOrBlank()) {
            cards.first()
        } else {
            // An id that matches no candidate leaves target null while the list is still returned.
            cards.firstOrNull { it.id == cardId }
        }
    }
}

private val excludedProdGroups = arrayOf(
    "627",
    "629",
    "718",
    "719",
)
