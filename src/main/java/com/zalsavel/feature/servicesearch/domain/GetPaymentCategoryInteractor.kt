/*
 * Exposes the stored selected payment category as a live Observable, with the work on IO and each
 * emission delivered on the UI thread.
 */
package com.zalsavel.feature.servicesearch.domain

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPaymentCategoryInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val paymentCategoryStorage: SelectedPaymentCategoryStorage,
) {

    operator fun invoke(): Observable<PaymentCategory> {
        // getLive keeps emitting as the stored selection changes, so subscribers receive later
        // selections as well as the current one.
        return paymentCategoryStorage.getLive()
            .scheduleIoToUi(scheduler)
    }
}
