/*
 * Exposes the selected payment category as a live Observable from SelectedPaymentCategoryStorage.
 * Nothing is mapped, and the stream is only rescheduled through the injected ThreadScheduler, so
 * each value the storage emits reaches the subscriber.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Observable

import javax.inject.Inject

class GetPaymentCategoryInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val paymentCategoryStorage: SelectedPaymentCategoryStorage
) {
    operator fun invoke(): Observable<PaymentCategory> {
        return paymentCategoryStorage
            .getLive()
            .scheduleIoToUi(scheduler)
    }
}
