/*
 * Checks whether credit refill may be used and, if so, preloads the data a transfer needs,
 * reporting progress as an Lcen state stream. The repository's availability flag and the
 * creditRefillFeature toggle must both be true. Otherwise the stream fails with an
 * UnsupportedOperationException.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchTransferDataInteractor @Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> =
        repository.isTransferAvailable()
            .flatMapCompletable { isAvailable ->
                if (isAvailable && flipperPointIsEnabled(Features.creditRefillFeature)) {
                    fetchTransferPrerequisites()
                } else {
                    Completable.error { createDisabledError() }
                }
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    /**
     * mergeArray runs both loads at once and completes when both finish. The fetched source list
     * is discarded, and an error from either load fails the whole call.
     */
    private fun fetchTransferPrerequisites(): Completable =
        Completable.mergeArray(
            repository.fetchSources(true).ignoreElement(),
            repository.fetchLimitations()
        )

    companion object {

        private fun createDisabledError(): Throwable = UnsupportedOperationException("credit refill is disabled")
    }
}
