/*
 * Turns the repository's payment category stream into an observable of LcenState values with
 * toLcenEventObservable, then applies the injected ThreadScheduler through scheduleIoToUi.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchCategoriesInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<PaymentCategory>>> {
        // The LcenState conversion comes before scheduling, so the scheduling covers the whole
        // converted chain.
        return repository.getPaymentCategories().toLcenEventObservable().scheduleIoToUi(scheduler)
    }
}
