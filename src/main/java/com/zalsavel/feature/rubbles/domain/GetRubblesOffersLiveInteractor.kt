/*
 * Exposes the repository's offer list as an Observable with the scheduleIoToUi threading applied.
 * Each list the repository emits reaches subscribers unchanged. Pairs with
 * FetchRubblesOffersInteractor, which requests new data.
 */
package com.zalsavel.feature.rubbles.domain

import com.zalsavel.feature.rubbles.domain.entity.RubblesOffer
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetRubblesOffersLiveInteractor @Inject constructor(
    private val repository: RubblesOffersRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<RubblesOffer>> {
        return repository.getRubblesOffers()
            .scheduleIoToUi(threadScheduler)
    }
}
