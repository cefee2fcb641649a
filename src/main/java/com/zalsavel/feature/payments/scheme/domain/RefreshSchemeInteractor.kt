/*
 * Runs a repository refresh of a PaymentScheme and exposes it as an Observable of
 * LcenState<PaymentScheme>. It uses the same conversion and scheduling steps as the other
 * interactors here.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class RefreshSchemeInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The scheme that comes out is whatever the repository's Single emits, not the scheme passed
     * in.
     */
    operator fun invoke(scheme: PaymentScheme): Observable<LcenState<PaymentScheme>> {
        return paymentSchemeRepository.refreshScheme(scheme)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

}
