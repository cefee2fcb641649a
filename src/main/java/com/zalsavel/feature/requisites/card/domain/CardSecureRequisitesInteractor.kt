/*
 * Loads a card's secure requisites and exposes the load as a stream of LcenState values for the
 * screen.
 */
package com.zalsavel.feature.requisites.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CardSecureRequisitesInteractor @Inject constructor(
    private val repository: CardSecureRequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * toLcenEventObservable turns the repository's one-shot Single into an Observable of
     * LcenState, which is then passed through scheduleIoToUi with the injected scheduler.
     */
    operator fun invoke(cardId: String): Observable<LcenState<CardSecureRequisites>> =
        repository.getCardRequisites(cardId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
