/*
 * Emits the credit cards with an overdue payment from each card list the repository supplies,
 * filtering each list as it arrives and delivering results through the I/O-to-UI scheduling
 * helper.
 */
package com.zalsavel.feature.card.overdue.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import io.reactivex.Observable
import javax.inject.Inject

class GetCardsOverdueInteractor @Inject constructor(
    private val repository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Cards that are not credit cards are dropped before the overdue check, and an empty input
     * yields an empty list.
     */
    private fun filterCardsOverdue(cards: List<Card>) =
        cards.asSequence()
            .filterIsInstance<CreditCard>()
            .filter { it.hasOverduePayment }
            .toList()

    operator fun invoke(): Observable<List<CreditCard>> =
        repository.allSupportedCards()
            .map { filterCardsOverdue(it) }
            .scheduleIoToUi(scheduler)

}
