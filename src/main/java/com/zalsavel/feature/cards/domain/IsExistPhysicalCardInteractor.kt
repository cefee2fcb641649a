/*
 * Maps each emission of the repository's supported cards to whether an active physical debit card
 * is present, with scheduleIoToUi applied using the injected scheduler.
 */
package com.zalsavel.feature.cards.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор, проверяющий наличие активной физической дебетовой карты на основании [CardRepository].
 */
class IsExistPhysicalCardInteractor @Inject constructor(
    private val repository: CardRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(): Observable<Boolean> {
        return repository.allSupportedCards()
            .map { hasPhysicalCard(it) }
            .scheduleIoToUi(scheduler)
    }

    private fun hasPhysicalCard(cards: List<Card>): Boolean {
        // A card counts only if all three checks hold at once: status NORMAL, type DebitCard, and
        // isVirtual false. An empty list gives false. A NORMAL virtual DebitCard together with a
        // non-NORMAL non-virtual one also gives false.
        return cards.any {
            it.status == CardStatus.NORMAL
                    && it is DebitCard
                    && !it.isVirtual
        }
    }
}
