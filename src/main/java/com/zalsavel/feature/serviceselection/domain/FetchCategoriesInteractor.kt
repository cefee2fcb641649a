/*
 * Exposes the repository's payment categories to the presentation layer as an LcenState stream. It
 * converts the repository's Single with toLcenEventObservable and then applies the shared
 * ThreadScheduler through scheduleIoToUi.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchCategoriesInteractor @Inject constructor(
    private val serviceSelectionRepository: ServiceSelectionRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Reads the paymentCategories property again on each call and builds a new Observable from it.
     */
    operator fun invoke(): Observable<LcenState<List<PaymentCategory>>> {
        return serviceSelectionRepository
            .paymentCategories
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
