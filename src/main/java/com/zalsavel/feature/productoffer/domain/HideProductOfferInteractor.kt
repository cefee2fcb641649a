/*
 * Hides a product offer for a given reason through the repository, wrapping the call's result as
 * LcenState of Unit and scheduling it with scheduleIoToUi.
 */
package com.zalsavel.feature.productoffer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class HideProductOfferInteractor @Inject constructor(
    private val productOfferRepository: ProductOfferRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(productId: String, reason: String): Observable<LcenState<Unit>> {
        // Both arguments are forwarded unchanged; empty ids or reasons are not checked here, and
        // each call builds a new Observable.
        return productOfferRepository.hideProductOffer(productId, reason)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
