/*
 * Exposes the repository's reasons list as an Observable of LcenState values, wrapped by
 * toLcenEventObservable and scheduled with the injected ThreadScheduler through scheduleIoToUi.
 */
package com.zalsavel.feature.productoffer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetReasonsInteractor @Inject constructor(
    private val productOfferRepository: ProductOfferRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<Reason>>> {
        // The reasons property is read again on every invoke, and wrapping happens before
        // scheduling, so the converted states are what get scheduled.
        return productOfferRepository.reasons
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
