/*
 * Fetches a payment category by id from the payment scheme repository and schedules it through the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetPaymentCategoryInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
        categoryId: String,
    ): Single<PaymentCategory> {
        // Unlike the other interactors here, the result is not wrapped into LcenState, so errors
        // reach the subscriber directly.
        return paymentSchemeRepository.getPaymentCategory(id = categoryId)
            .scheduleIoToUi(scheduler)
    }
}
