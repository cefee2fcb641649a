/*
 * Repeats a payment by passing the given parameters to the repository's createPaymentRepeat,
 * wrapping the result into LcenState events on the injected scheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class CreatePaymentRepeatInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        createPaymentRepeatParams: CreatePaymentParams,
    ): Observable<LcenState<TransferResult>> {
        // Unlike CreatePaymentInteractor, there is no card lookup and no OTP step here; the params
        // go to the repository unchanged.
        return paymentSchemeRepository.createPaymentRepeat(createPaymentRepeatParams)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
