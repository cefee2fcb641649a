/*
 * Looks up one card by id, taking the first emission of all supported cards as a Single,
 * scheduling it, then picking the match.
 */
package com.zalsavel.feature.additionalcard.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

class FetchCardInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(cardId: String): Single<Card> {
        return cardRepository.allSupportedCards().firstOrError()
            .scheduleIoToUi(threadScheduler)
            .map { cards ->
                cards.first { it.cardId == cardId }
            }
    }
}
