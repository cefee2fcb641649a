/*
 * Streams the repository's sorted list of supported cards, with scheduleIoToUi applied using the
 * injected scheduler.
 */
package com.zalsavel.feature.cards.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для получения списка всех карт.
 */
class GetCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {

    /**
     * Empty lists are dropped rather than emitted, so subscribers only receive lists with at least
     * one card. If the repository only ever emits empty lists, this stream emits nothing.
     */
    operator fun invoke(): Observable<List<Card>> =
        cardRepository.allSupportedCardsSorted(true)
            .filter { hasCards(it) }
            .scheduleIoToUi(scheduler)

    private fun hasCards(cards: List<Card>): Boolean {
        return cards.isNotEmpty()
    }
}
