/*
 * Loads a card's requisites by card id and exposes them as an Observable of LcenState.
 * toLcenEventObservable converts the repository's Single, which is scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.requisites.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardRequisitesInteractor @Inject constructor(
    private val repository: RequisitesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The card id becomes the path segment of the v1.3 card endpoint.
     */
    operator fun invoke(cardId: String): Observable<LcenState<CardRequisites>> {
        return repository.getCardRequisites(cardId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
