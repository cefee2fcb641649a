/*
 * Sends a payment scheme to the create-template repository for validation and reports the scheme
 * it returns as a load-state stream on the io-to-ui schedule. The input scheme is passed on as
 * given, and only the repository's result is emitted as content.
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

class ValidateSchemeInteractor @Inject constructor(
    private val createTemplateRepository: CreateTemplateRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(scheme: PaymentScheme): Observable<LcenState<PaymentScheme>> {
        return createTemplateRepository.validateScheme(scheme)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
