/*
 * Loads the available virtual cards from the repository, keeps only those matching one offer and
 * card tariff, and exposes the result as an LcenState stream scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.offers.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetVirtualCardsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: OfferVirtualCardsRepository
) {
    /**
     * The repository's Single is filtered first and only then wrapped by toLcenEventObservable.
     */
    operator fun invoke(offerId: String, cardTariff: String): Observable<LcenState<List<AvailableCard>>> = repository.cards()
        .map { filterCards(offerId, cardTariff, it) }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)
}
