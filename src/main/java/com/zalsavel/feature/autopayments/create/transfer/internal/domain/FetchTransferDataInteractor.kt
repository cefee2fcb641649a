/*
 * Preloads transfer data by running three repository requests together. Only their joint
 * completion, or the first failure, is reported as LcenState<Unit>.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchTransferDataInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<Unit>> {

        // ignoreElement drops the fetched list so the sources request can be merged with the two
        // Completables. The products themselves are not returned from here.
        val fetchSources = repository.fetchSources(true)
            .ignoreElement()

        val fetchLimitations = repository.fetchLimitations()

        val fetchMoneyOperationsAutopaymentAvailability = repository
            .fetchMoneyOperationsAutopaymentAvailability()

        val fetchTransferData = listOf(
            fetchSources,
            fetchLimitations,
            fetchMoneyOperationsAutopaymentAvailability,
        )

        // Completable.merge subscribes to all three requests at once and completes only after
        // every one completes. The first error ends the merge and disposes the remaining requests.
        return Completable.merge(fetchTransferData)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
