/*
 * Loads a card and its tariff together for one screen. The card is looked up by productId and the
 * tariff by cardId, and zipToPair combines them into one Pair. The result is then wrapped as an
 * LcenState stream and given scheduleIoToUi.
 */
package com.zalsavel.feature.cardtariff.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject

class TariffInfoInteractor @Inject constructor(
    private val tariffRepository: TariffRepository,
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        cardId: String,
        productId: String,
        fromCache: Boolean
    ): Observable<LcenState<Pair<Card, Tariff>>> {
        // Zip emits only once both sources have a value, and it emits no more items than its
        // shortest source. The tariff Single gives a single value, so at most one pair is
        // produced. An error from either source fails the whole stream.
        val observable = Observable.zip(
            cardRepository.card(productId),
            tariffRepository.getTariff(cardId, fromCache).toObservable(),
            zipToPair()
        )
        return observable.toLcenEventObservable().scheduleIoToUi(scheduler)
    }

}
