/*
 * Waits for a delay, then reads the offers once from OffersRepository with get(true) and emits
 * that list as a Single.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpdateOffersStatusInteractor @Inject constructor(
    private val repository: OffersRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(updateIntervalMs: Long = 10_000L): Single<List<DetailedOffer>> {

        // timer emits one item after updateIntervalMs (10 seconds by default), so exactly one
        // fetch runs; a repository error reaches the subscriber as the Single's error.
        return Observable.timer(updateIntervalMs, TimeUnit.MILLISECONDS)
            .flatMapSingle { repository.get(true) }
            .firstOrError()
            .scheduleIoToUi(scheduler)
    }
}
