/*
 * Looks up one debit showcase card by its id and delivers the result as an LcenState stream
 * scheduled through scheduleIoToUi. The repository's debit card list is searched by a private
 * helper, and an id with no match produces an empty Maybe, so that list yields no card item.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedAvailableCardInteractor @Inject constructor(
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(availableCardId: Int): Observable<LcenState<AvailableCard>> {
        return cardShowcaseRepository
            .getAvailableCards(CardShowcaseType.DEBIT)
            .flatMapMaybe { cards -> findAvailableCard(availableCardId, cards) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    private companion object {
        fun findAvailableCard(
            availableCardId: Int,
            cards: List<AvailableCard>
        ): MaybeSource<AvailableCard> {
            // The first matching card wins, so duplicate ids after it are ignored; an empty list
            // gives Maybe.empty().
            val availableCard = cards.firstOrNull() { card -> availableCardId == card.id }
            return if (availableCard != null) {
                Maybe.just(availableCard)
            } else {
                Maybe.empty()
            }
        }
    }
}
