/*
 * Loads the payment scheme for a provider id from the create-template repository and exposes it as
 * a load-state stream with io-to-ui scheduling. The provider id goes to the repository unchanged,
 * and the interactor keeps no state between calls.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetProviderSchemeInteractor @Inject constructor(
    private val createTemplateRepository: CreateTemplateRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(providerId: String): Observable<LcenState<PaymentScheme>> {
        return createTemplateRepository.getPaymentScheme(providerId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
