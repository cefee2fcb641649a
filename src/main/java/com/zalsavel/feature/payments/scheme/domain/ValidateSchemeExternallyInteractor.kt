/*
 * Sends a PaymentScheme to the repository's validateScheme and exposes the returned scheme as an
 * Observable of LcenState<PaymentScheme>.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class ValidateSchemeExternallyInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler
) {
    /**
     * The Single is converted with toLcenEventObservable first. scheduleIoToUi is then applied to
     * that Observable with the injected ThreadScheduler, matching RefreshSchemeInteractor.
     */
    operator fun invoke(scheme: PaymentScheme): Observable<LcenState<PaymentScheme>> {
        return paymentSchemeRepository.validateScheme(scheme)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
