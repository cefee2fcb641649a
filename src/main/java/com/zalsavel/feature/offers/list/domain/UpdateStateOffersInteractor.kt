/*
 * Refetches offers once after a ten second delay, bypassing the cache.
 */
package com.zalsavel.feature.offers.list.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UpdateStateOffersInteractor @Inject constructor(
        private val repository: OffersListRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Completable {
        return Observable
                .timer(10, TimeUnit.SECONDS)
                .flatMapCompletable { repository.fetchOffers(skipCache = true) }
                .scheduleIoToUi(scheduler)
    }
}
