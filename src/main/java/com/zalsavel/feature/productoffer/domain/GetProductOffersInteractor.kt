/*
 * Exposes the repository's product offers as an Observable of LcenState values, wrapped by
 * toLcenEventObservable and scheduled with the injected ThreadScheduler through scheduleIoToUi.
 */
package com.zalsavel.feature.productoffer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetProductOffersInteractor @Inject constructor(
    private val productOfferRepository: ProductOfferRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<Offer>> {
        // The productOffers property is read again on every invoke, and wrapping happens before
        // scheduling, so the converted states are what get scheduled.
        return productOfferRepository.productOffers
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
