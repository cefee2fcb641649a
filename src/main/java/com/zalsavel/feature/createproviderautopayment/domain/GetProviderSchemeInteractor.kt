/*
 * Loads one provider's payment scheme from the autopayment repository and exposes it as
 * LcenState<PaymentScheme>, scheduled through scheduleIoToUi. The providerId is forwarded
 * unchanged with no check or mapping here, so any error comes from the repository call.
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

class GetProviderSchemeInteractor @Inject constructor(
    private val createProviderAutopaymentRepository: CreateProviderAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(providerId: String): Observable<LcenState<PaymentScheme>> {
        return createProviderAutopaymentRepository.getPaymentScheme(providerId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
