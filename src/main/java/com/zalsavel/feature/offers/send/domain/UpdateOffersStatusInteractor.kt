/*
 * Polls one offer on a fixed interval and emits whether its status is LONG_ACCEPTED.
 * Observable.interval waits one full interval before the first tick, ten seconds by default, and
 * each tick reloads the offer with true passed to getById. flatMap lets slow requests overlap, and
 * an error from any request ends the stream. Otherwise the stream never completes, so the
 * subscriber must dispose of it.
 */
package com.zalsavel.feature.offers.send.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class UpdateOffersStatusInteractor @Inject constructor(
    private val repository: OffersRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(offerId: String, updateIntervalMs: Long = 10_000): Observable<Boolean> {
        return Observable.interval(updateIntervalMs, TimeUnit.MILLISECONDS)
            .flatMap { pollOfferStatus(offerId, it) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun pollOfferStatus(offerId: String, tick: Long): Observable<Boolean> {
        return repository.getById(offerId, true)
            .map(::isLongAccepted)
            .toObservable()
    }

    private fun isLongAccepted(offer: DetailedOffer): Boolean {
        return offer.status == DetailedOffer.StatusOffer.LONG_ACCEPTED
    }
}
