/*
 * Checks whether a card can be closed and, if it can, which of the user's cards are tied to it.
 * The closeability check and the first emission of the live card list are combined into one pair.
 * The related cards are chosen by matching card ids against the card-type related products in the
 * conditions. A refused result is saved to the condition storage. The pair is then turned into an
 * LcenState event stream, scheduled from io to ui.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseableCondition
import com.zalsavel.feature.cardclose.close.domain.entity.RelatedProductType
import com.zalsavel.feature.cards.domain.GetCardsLiveInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CheckCardCloseableInteractor @Inject constructor(
    private val cardCloseRepository: CardCloseRepository,
    private val cardCloseConditionStorage: CardCloseConditionStorage,
    private val getAllCard: GetCardsLiveInteractor,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * firstOrError uses only the current card list, and a live stream that completes empty makes
     * the whole zip fail.
     */
    operator fun invoke(cardId: String): Observable<LcenState<Pair<CardCloseable, List<Card>>>> =
        Single.zip(
            cardCloseRepository.checkCardCloseable(cardId),
            getAllCard().firstOrError(),
            zipToPair()
        )
            .map { (cardCloseable, cards) ->
                val closableConditions = cardCloseable.conditions
                // When closing is refused the list is always empty, so related cards are only
                // looked up for closable cards.
                val cardsToClose = if (cardCloseable.canBeClosed) {
                    val cardRelatedProductIds = collectCardRelatedProductIds(closableConditions)
                    cards.filter { cardRelatedProductIds.contains(it.cardId) }
                } else {
                    emptyList()
                }
                cardCloseable to cardsToClose
            }
            .doOnSuccess { (cardCloseable) ->
                if (cardCloseable.canBeClosed.not()) {
                    // Only refused results are written here, and an allowed result never clears
                    // the slot, so an earlier refusal can remain stored.
                    cardCloseConditionStorage.cardClosable = cardCloseable
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

    // Ids of all card-type related products across the given conditions
    private fun collectCardRelatedProductIds(closableConditions: List<CardCloseableCondition>): List<String> {
        // Ids can repeat across conditions. That does no harm, because the list is only used for
        // contains checks.
        val cardRelatedProductIds = mutableListOf<String>()
        closableConditions.forEach {
            cardRelatedProductIds.addAll(
                it.relatedProducts.filter {
                    it.type == RelatedProductType.CARD
                }.map {
                    it.id
                }
            )
        }
        return cardRelatedProductIds
    }

}
