/*
 * Asks the repository to load all cards, passing forceUpdate through unchanged, and exposes the
 * load as an LcenState stream. The stream carries Unit, so subscribers learn the state of the load
 * but not the cards themselves. scheduleIoToUi is applied with the injected scheduler.
 */
package com.zalsavel.feature.cards.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Интерактор для загрузки списка карт.
 */
class FetchCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<Unit>> =
        cardRepository.fetchAllCards(forceUpdate)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
