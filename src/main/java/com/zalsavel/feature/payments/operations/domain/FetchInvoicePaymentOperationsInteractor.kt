/*
 * Refreshes invoice payment operations in two sequential repository calls and reports their
 * combined progress as one LcenState<Unit> stream, with threadScheduler applied through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.payments.operations.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchInvoicePaymentOperationsInteractor @Inject constructor(
    private val paymentOperationsRepository: PaymentOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        forceUpdate: Boolean = false
    ): Observable<LcenState<Unit>> {
        // andThen subscribes to the executed-invoices fetch only after the first Completable
        // completes. If the first fails, the second never starts and the error goes on to
        // toLcenEventObservable. Both calls get the same skipCache value.
        return paymentOperationsRepository.fetchInvoiceOperations(
            skipCache = forceUpdate
        ).andThen(
            paymentOperationsRepository.fetchExecutedInvoicesOperations(
                skipCache = forceUpdate
            )
        ).toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }
}
