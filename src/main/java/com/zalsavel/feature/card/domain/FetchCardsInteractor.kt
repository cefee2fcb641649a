/*
 * Starts a fetch of all cards, forwarding forceUpdate to the repository. It exposes the
 * Completable as an Observable of LcenState<Unit> passed through scheduleIoToUi with the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchCardsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(forceUpdate: Boolean): Observable<LcenState<Unit>> =
        cardRepository.fetchAllCards(forceUpdate)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
}
