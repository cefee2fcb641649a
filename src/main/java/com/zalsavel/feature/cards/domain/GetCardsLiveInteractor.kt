/*
 * Merges the sorted card stream with a live stream of accumulations whose status is NORMAL, and
 * re-emits the card list whenever either source changes. If at least one such accumulation exists,
 * debit and credit cards are emitted with their offer cleared. Otherwise the cards pass through
 * exactly as received.
 */
package com.zalsavel.feature.cards.domain

import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.ArrayList
import javax.inject.Inject

/**
 * Интерактор, возвращающий обновляемый список карт для виджета карт.
 */
class GetCardsLiveInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val accumulationStorage: AccumulationStorage,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(): Observable<List<Card>> {
        // combineLatest emits nothing until both sources have emitted at least once, then
        // recomputes on each new value from either side.
        return Observable.combineLatest(
            cardRepository.allSupportedCardsSorted(true),
            accumulationStorage.allLive.filterList { it.status == BankProductStatus.NORMAL },
            BiFunction(this::combineCards),
        ).scheduleIoToUi(scheduler)
    }

    private fun combineCards(
        cards: List<Card>,
        accumulations: List<Accumulation>,
    ): List<Card> {
        // Only whether the filtered accumulation list is empty matters here; its contents are
        // never read.
        return copyCards(cards, accumulations.isEmpty())
    }

    private fun copyCards(
        list: List<Card>,
        doNotCopy: Boolean,
    ): List<Card> {
        // With no NORMAL accumulation, the same list instance is returned untouched and no copies
        // are made.
        if (doNotCopy) {
            return list
        }

        // При наличии активных накоплений у карт сбрасывается предложение накопления
        return ArrayList<Card>(list.size).also {
            // Order and size are kept. For example, [DebitCard(offer=A), other card,
            // CreditCard(offer=B)] with one NORMAL accumulation becomes [DebitCard(offer=null),
            // same other card, CreditCard(offer=null)].
            list.forEach { card ->
                val cardCopy: Card = when (card) {
                    is DebitCard -> card.copy(offer = null)
                    is CreditCard -> card.copy(offer = null)
                    else -> card
                }
                it.add(cardCopy)
            }
        }
    }
}
