/*
 * Sends a payment scheme to the autopayment repository for validation and returns the result
 * inside LcenState, scheduled with the injected scheduler. The content value is the PaymentScheme
 * returned by validateScheme, not the argument passed in.
 */
package com.zalsavel.feature.createproviderautopayment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ValidateSchemeInteractor @Inject constructor(
    private val createProviderAutopaymentRepository: CreateProviderAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(scheme: PaymentScheme): Observable<LcenState<PaymentScheme>> {
        return createProviderAutopaymentRepository.validateScheme(scheme)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
