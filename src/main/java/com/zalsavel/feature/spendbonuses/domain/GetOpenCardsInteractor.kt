/*
 * Refreshes the card list, then emits the user's main open cards that are in normal status as
 * LcenState events.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetOpenCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val threadScheduler: ThreadScheduler
) {

    private fun getOpenCards(): Observable<List<Card>> {
        return this.cardRepository.allSupportedCards()
            .flatMapSingle(::collectOpenCards)
    }

    /**
     * Keeps a card only if its brand info is OpenCardInfo, its status is NORMAL and it is main; an
     * empty input gives an empty list.
     */
    private fun collectOpenCards(cards: List<Card>): Single<List<Card>> {
        return Single.just(cards.filter {
            it.brandInfo is BrandInfo.OpenCardInfo &&
                    it.status == CardStatus.NORMAL &&
                    it.isMain
        })
    }

    /**
     * fetchAllCards must complete before supported cards are read; if it fails, the error ends the
     * chain before any cards are read.
     */
    operator fun invoke(): Observable<LcenState<List<Card>>> {
        return this.cardRepository.fetchAllCards()
            .andThen(getOpenCards())
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
