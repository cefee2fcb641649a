/*
 * Finds the user's main card of the OpenCardInfo brand whose status is NORMAL, taking the first
 * list emitted by the repository and returning it as a Single.
 */
package com.zalsavel.feature.profile.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Single
import javax.inject.Inject

class GetOpenCardInteractor @Inject constructor(
    private val cardsRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Single<Card> = cardsRepository.allSupportedCards()
        .map { cards: List<Card> -> findMainOpenCard(cards) }
        .firstOrError()
        .scheduleIoToUi(threadScheduler)

    private fun findMainOpenCard(cards: List<Card>): Card {
        // first throws NoSuchElementException when no card matches; inside map this becomes the
        // Single's error, as does an empty source through firstOrError.
        return cards.first { card ->
            card.brandInfo is BrandInfo.OpenCardInfo
                    && card.status == CardStatus.NORMAL
                    && card.isMain
        }
    }
}
