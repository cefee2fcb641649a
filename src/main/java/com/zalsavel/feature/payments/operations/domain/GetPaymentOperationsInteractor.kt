/*
 * Exposes the repository's live stream of PaymentOperation lists, with scheduler applied through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.payments.operations.domain

import com.zalsavel.feature.payments.operations.domain.entity.PaymentOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPaymentOperationsInteractor @Inject constructor(
    private val repository: PaymentOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * This starts no fetch and has no skipCache choice. It only relays what paymentOperationsLive
     * emits.
     */
    operator fun invoke(): Observable<List<PaymentOperation>> {
        return repository.paymentOperationsLive().scheduleIoToUi(scheduler)
    }
}
