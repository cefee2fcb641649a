/*
 * Starts a refresh of regular autopayment operations and reports its progress as a stream of
 * LcenState<Unit> values. The repository's Completable goes through toLcenEventObservable, and
 * threadScheduler is then applied through scheduleIoToUi.
 */
package com.zalsavel.feature.payments.operations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchAutopaymentOperationsInteractor @Inject constructor(
    private val paymentOperationsRepository: PaymentOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * Omitting forceUpdate passes skipCache = false to the repository.
     */
    operator fun invoke(
        forceUpdate: Boolean = false
    ): Observable<LcenState<Unit>> {
        return paymentOperationsRepository.fetchRegularAutopaymentOperations(
            skipCache = forceUpdate
        ).toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
