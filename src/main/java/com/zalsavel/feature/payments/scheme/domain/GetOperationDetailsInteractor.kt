/*
 * Loads an operation's details by its digital id and exposes them as a payment, wrapped into
 * LcenState events on the injected scheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetOperationDetailsInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        idDigital: String,
    ): Observable<LcenState<DetailedMoneyOperation.Payment>> {
        // cast fails the stream with ClassCastException, before the LcenState wrapping, when the
        // repository returns any DetailedMoneyOperation other than Payment.
        return paymentSchemeRepository.getOperationDetails(idDigital)
            .cast(DetailedMoneyOperation.Payment::class.java)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
